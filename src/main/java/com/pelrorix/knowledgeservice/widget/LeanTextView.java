/*
 * Draws the normal TextView content on a canvas turned 45 degrees counter-clockwise about the
 * view's centre. Measuring and layout stay those of an unrotated TextView.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn tilted by 45 degrees about its centre (corner tag such as the year on a card).
 */
public class LeanTextView extends AppCompatTextView {
    private static final float DEGREES = -45f;

    public LeanTextView(Context context) {
        super(context);
    }

    public LeanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keep the rotation confined to this text, so anything drawn
        // afterwards on the same canvas is not tilted.
        canvas.save();
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
