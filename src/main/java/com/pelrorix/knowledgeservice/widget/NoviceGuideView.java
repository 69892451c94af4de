/*
 * Draws a full-screen translucent overlay with a rounded-rectangle hole cut at the rectangle
 * passed to the constructor. It then draws one of three guide bitmaps beside that hole, chosen by
 * the type value. Each draw recomputes the bitmap's bounds into the touch fields. onTouchEvent
 * tests ACTION_DOWN points against those bounds before calling the listener, so the hit area is
 * valid only after the view has drawn once. The view consumes every touch, so views beneath it
 * receive none.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.util.ScreenUtils;

/**
 * 从传入的View的位置来绘制矩形区域
 */
public class NoviceGuideView extends View {
    //分别是矩形左边顶部位置坐标
    int startX = 0;
    int startY = 0;
    //分别是矩形右边底部位置坐标
    int endX = 0;
    int endY = 0;
    //标志是那个新手引导页
    int mType = 0;
    Paint paint;

    //点击区域的范围
    int touchSX = 0;
    int touchSY = 0;
    int touchEX = 0;
    int touchEY = 0;

    //构造方法
    public NoviceGuideView(Context context, int _startX, int _startY, int _endX, int _endY, int type, OnClickLisener lisener) {
        super(context);
        this.startX = _startX;
        this.startY = _startY;
        this.endX = _endX;
        this.endY = _endY;
        this.mType = type;
        this.lisener = lisener;
        paint = new Paint();
        paint.setColor(Color.parseColor("#ff0000"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //构造矩形框，这里向上偏移了10个Y坐标
        RectF rect = new RectF(startX, startY, endX, endY - 10);
        //绘制一个透明背景，隐藏真个View
        canvas.drawColor(Color.TRANSPARENT);
        canvas.save();
        canvas.clipRect(0, 0, ScreenUtils.getScreenWidth(getContext()) + ScreenUtils.getStatusHeight(getContext()), ScreenUtils.getScreenHeight(getContext()) + ScreenUtils.getStatusHeight(getContext()));
        //路径
        Path path = new Path();
        //加入一个圆角矩形
        path.addRoundRect(rect, 10, 10, Path.Direction.CCW);
        //排除需要绘制的区域
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        //绘制遮罩
        canvas.drawColor(Color.parseColor("#4D000000"));
        canvas.restore();
        //绘制图片
        drawPic(canvas);
    }

    /**
     * Shifts the bitmap left of startX by a fixed fraction of its own width and stores its bounds
     * as the touch area. Example for type 1 with a 350-pixel-wide bitmap, startY 100 and endY 400:
     * touchSX = startX - 350*13/35 = startX - 130, and touchSY = 100 + 300*2/3 = 300.
     */
    private void drawPic(Canvas canvas) {
        if (mType == 1) {
            Bitmap b = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_yd_1)).getBitmap();
            touchSX = startX - b.getWidth() * 13 / 35;
            touchSY = startY + (endY - startY) * 2 / 3;
            touchEX = touchSX + b.getWidth();
            touchEY = touchSY + b.getHeight();
            canvas.drawBitmap(b, touchSX, touchSY, this.paint);
        } else if (mType == 2) {
            Bitmap b = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_yd_2)).getBitmap();
            touchSX = startX - b.getWidth() * 43 / 102;
            touchSY = startY + (endY - startY) * 2 / 3;
            touchEX = touchSX + b.getWidth();
            touchEY = touchSY + b.getHeight();
            canvas.drawBitmap(b, touchSX, touchSY, this.paint);
        } else {
            Bitmap b = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_yd_3)).getBitmap();
            touchSX = startX - b.getWidth() * 43 / 102;
            // Here the bitmap's bottom edge sits one third of the way down the rectangle. For
            // example, startY 100, endY 400 and height 80 give touchSY = 100 + 100 - 80 = 120.
            touchSY = startY + (endY - startY) / 3 - b.getHeight();
            touchEX = touchSX + b.getWidth();
            touchEY = touchSY + b.getHeight();
            canvas.drawBitmap(b, touchSX, touchSY, this.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press is tested, so the click fires on touch down, not on release. lisener is
        // called without a null check.
        if (event.getAction() == MotionEvent.ACTION_DOWN && clickOnBitmap(event.getX(), event.getY())) {
            lisener.click(this);
        }
        // Returning true for every event keeps each whole gesture in this view, so nothing under
        // the overlay gets touches.
        return true;
    }


    /**
     * 判断当前点击的点是否点击到图片来
     */
    private boolean clickOnBitmap(float cX, float cY) {
        // Bounds are inclusive on all four sides.
        if (cX >= touchSX && cX <= touchEX && cY >= touchSY && cY <= touchEY) {
            return true;
        } else {
            return false;
        }
    }

    private OnClickLisener lisener;

    public interface OnClickLisener {
        void click(View view);
    }
}
