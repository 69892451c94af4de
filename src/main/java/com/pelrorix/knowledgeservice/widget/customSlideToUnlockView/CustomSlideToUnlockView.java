/*
 * Builds its track, centred hint and knob in code, and handles dragging only through the knob's
 * own touch listener, moving it by translationX. Down records the start point, and move clamps the
 * offset and reports it. Up or cancel either unlocks, when the knob is past 90% of its travel, or
 * animates it back. After unlocking, the flag swallows all knob touches until resetView. While
 * dragging, the direct parent and the stored scroll view are asked not to intercept.
 */
package com.pelrorix.knowledgeservice.widget.customSlideToUnlockView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Slide-to-confirm bar: the knob is dragged to the right end to unlock. The callback hears every
 * move (onSlide) and the unlock; a knob let go before the end slides back. After unlocking the knob
 * stays at the end until resetView. While dragging, the given scroll view does not take the touch.
 */
public class CustomSlideToUnlockView extends FrameLayout {
    /**
     * Fraction of the full travel the knob must have reached on release to count as unlocked.
     */
    private static final float UNLOCK_RATIO = 0.9f;
    private TextView tv_hint;
    private TextView tv_slider;
    private CallBack mCallBack;
    private ViewGroup scrollParent;
    private float downX;
    private boolean dragging;
    private boolean unlocked;

    public CustomSlideToUnlockView(Context context) {
        super(context);
        init(context);
    }

    public CustomSlideToUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSlideToUnlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable track = new GradientDrawable();
        track.setColor(Color.parseColor("#E6E1D3"));
        track.setCornerRadius(24 * density);
        setBackground(track);

        tv_hint = new TextView(context);
        tv_hint.setText("向右滑动完成兑换");
        tv_hint.setTextColor(Color.parseColor("#757164"));
        tv_hint.setGravity(Gravity.CENTER);
        addView(tv_hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tv_slider = new TextView(context);
        tv_slider.setText(">>");
        tv_slider.setTextColor(Color.WHITE);
        tv_slider.setGravity(Gravity.CENTER);
        GradientDrawable knob = new GradientDrawable();
        knob.setColor(Color.parseColor("#5A7962"));
        knob.setCornerRadius(24 * density);
        tv_slider.setBackground(knob);
        // The knob is 64 dp wide and as tall as the bar. It is added after the hint, so it draws
        // above it.
        addView(tv_slider, new LayoutParams(Math.round(64 * density), LayoutParams.MATCH_PARENT));
        tv_slider.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onSliderTouch(event);
            }
        });
    }

    /**
     * The travel available to the knob. It is zero before layout, when both widths are still zero.
     */
    private int maxDistance() {
        return Math.max(getWidth() - tv_slider.getWidth(), 0);
    }

    private boolean onSliderTouch(MotionEvent event) {
        if (unlocked) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Subtracting the current offset lets a drag that starts with the knob away from
                // the start continue from where the knob is, instead of jumping.
                downX = event.getRawX() - tv_slider.getTranslationX();
                dragging = true;
                disallowScroll(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return true;
                }
                // Clamped to 0..maxDistance. With a 364 px bar and a 64 px knob the travel is 300,
                // so a finger 320 px right of the start still gives 300.
                int distance = (int) Math.max(0, Math.min(maxDistance(), event.getRawX() - downX));
                tv_slider.setTranslationX(distance);
                if (mCallBack != null) {
                    mCallBack.onSlide(distance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                disallowScroll(false);
                // With travel 300, a release at 270 or more unlocks and snaps the knob to 300; at
                // 269 it slides back over 200 ms. The maxDistance check stops a release before
                // layout from unlocking through 0 >= 0.
                if (maxDistance() > 0 && tv_slider.getTranslationX() >= maxDistance() * UNLOCK_RATIO) {
                    unlocked = true;
                    tv_slider.setTranslationX(maxDistance());
                    if (mCallBack != null) {
                        mCallBack.onUnlocked();
                    }
                } else {
                    tv_slider.animate().translationX(0).setDuration(200).start();
                }
                return true;
            default:
                return true;
        }
    }

    private void disallowScroll(boolean disallow) {
        // Press and release pass opposite flags, so the release re-enables the interception that
        // the press disabled.
        getParent().requestDisallowInterceptTouchEvent(disallow);
        if (scrollParent != null) {
            scrollParent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /**
     * Puts the knob back at the start so the bar can be used again.
     */
    public void resetView() {
        unlocked = false;
        dragging = false;
        // Cancelling first stops a running slide-back animation from overwriting the reset offset.
        tv_slider.animate().cancel();
        tv_slider.setTranslationX(0);
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * This and setScrollView share one field, so only the view set last is told not to intercept.
     */
    public void setNestedScrollView(NestedScrollView scrollView) {
        this.scrollParent = scrollView;
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollParent = scrollView;
    }

    public interface CallBack {
        void onSlide(int distance);

        void onUnlocked();
    }
}
