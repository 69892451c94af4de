/*
 * ImageView that draws a drop shadow under bitmap content. After normal drawing, onDraw paints the
 * bitmap again with a paint that carries a shadow layer scaled to the view height. The software
 * layer set at construction is needed because shadow layers on bitmap drawing are not rendered
 * under hardware acceleration on many API levels.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Description:有阴影的ImageView
 */

public class MyShadowImageView extends AppCompatImageView {
    /**
     * Shared by every draw. onDraw resets its shadow layer each time, so a change in height takes
     * effect.
     */
    private Paint mPaint;
    private int step = 30;
    private int colorStart = 0xD7D7D7;
    private int colorEnd = 0xEFEFEF;

    public MyShadowImageView(Context context) {
        super(context);
        initPaint();
    }

    public MyShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MyShadowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public void initPaint() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        new Color();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Blur radius is height/12 capped at 40 px, and the downward offset is height/16 capped at
        // 28 px, both by integer division. Example: height 240 gives radius 20 and offset 15.
        // Height 600 gives 50 and 37, which are capped to 40 and 28.
        int shadowWidth = this.getHeight() / 12 <= 40 ? this.getHeight() / 12 : 40;
        int dy = this.getHeight() / 16 <= 28 ? this.getHeight() / 16 : 28;
        mPaint.setShadowLayer(shadowWidth, 0f, dy, Color.DKGRAY);
        Drawable drawable = this.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Draws the bitmap again with the same padding offset and image matrix as the view, so
            // the shadow falls under it. Non-bitmap drawables get no shadow.
            int saveCount = canvas.save();
            canvas.translate(this.getPaddingLeft(), this.getPaddingTop());
            canvas.concat(this.getImageMatrix());
            // A null source rectangle means the whole bitmap, scaled into the drawable's bounds,
            // which is the same rectangle the image view drew it into.
            canvas.drawBitmap(bitmap, null, drawable.getBounds(), mPaint);
            canvas.restoreToCount(saveCount);
        }
    }
}
