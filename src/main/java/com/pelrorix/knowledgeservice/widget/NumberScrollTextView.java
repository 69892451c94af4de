/*
 * Intercepts every setText. Text that parses as a BigDecimal starts an 800 ms animator whose
 * frames write scaled values back through the superclass. A flag keeps those writes from
 * restarting the animation. A new number cancels any running animation first.
 */
package com.pelrorix.knowledgeservice.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * TextView for an amount: a numeric text set on it counts up from 0 to the value, keeping the
 * value's decimal places; any other text is shown as is.
 */
public class NumberScrollTextView extends AppCompatTextView {
    private static final long DURATION = 800;
    private ValueAnimator animator;
    private boolean animating;

    public NumberScrollTextView(Context context) {
        super(context);
    }

    public NumberScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Writes made from the animator set animating, so they pass straight through here.
        if (animating || text == null) {
            super.setText(text, type);
            return;
        }
        final BigDecimal target;
        try {
            target = new BigDecimal(text.toString().trim());
        } catch (NumberFormatException e) {
            super.setText(text, type);
            return;
        }
        // A negative scale, as for "1E+3", is clamped to 0, so frames show whole numbers and the
        // final text is 1000.
        final int scale = Math.max(target.scale(), 0);
        final BufferType bufferType = type;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // For a target of 12.50 at fraction 0.5 this gives 6.25, rounded half-up to the
                // target's two decimal places.
                BigDecimal value = target.multiply(BigDecimal.valueOf((Float) animation.getAnimatedValue()))
                        .setScale(scale, BigDecimal.ROUND_HALF_UP);
                // The last frame shows the exact target, so float rounding cannot leave a value
                // such as 12.49 on screen.
                if (animation.getAnimatedFraction() >= 1f) {
                    value = target;
                }
                animating = true;
                NumberScrollTextView.super.setText(value.toPlainString(), bufferType);
                animating = false;
            }
        });
        animator.start();
    }
}
