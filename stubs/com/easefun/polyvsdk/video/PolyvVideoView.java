package com.easefun.polyvsdk.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Polyv VOD SDK's video view. The Polyv player engine isn't available, so this is a
 * FrameLayout that never plays: position and duration stay 0 and pause does nothing; given a video
 * (setVid) it says that it can't play here.
 */
public class PolyvVideoView extends FrameLayout implements IPolyvVideoView {

    public PolyvVideoView(Context context) {
        super(context);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The SDK loads and plays the video of this vid; without its engine the view shows that it can't. */
    public void setVid(String vid) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setText("此处无法播放视频（没有播放器）");
        removeAllViews();
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public void pause() {
    }

    /** The SDK releases its player here; this stand-in holds none. */
    public void destroy() {
    }
}
