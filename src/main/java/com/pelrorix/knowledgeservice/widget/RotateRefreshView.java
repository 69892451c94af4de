/*
 * Builds, in code, a horizontal row of a small spinner and a grey state label, starting in the
 * loading state. Three state methods switch the spinner's visibility and the label text. An end
 * flag records whether the last result was the no-more-data state. isEnd and onLoading are
 * package-private, for use within the widget package.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.util.ScreenUtils;

/**
 * Header or footer of a CanRefreshLayout: a spinner with a state text. The layout puts it in the
 * loading state when it starts a refresh or a load; callers report the result with onSuccess or
 * onEnd (no more data).
 */
public class RotateRefreshView extends LinearLayout {
    private ProgressBar pb_rotate;
    private TextView tv_state;
    private boolean isEnd;

    public RotateRefreshView(Context context) {
        super(context);
        initView(context);
    }

    public RotateRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RotateRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Vertical padding, spinner size and spinner gap all come from ScreenUtils.dip2px.
        int padding = ScreenUtils.dip2px(context, 10);
        setPadding(0, padding, 0, padding);
        pb_rotate = new ProgressBar(context);
        int size = ScreenUtils.dip2px(context, 20);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = ScreenUtils.dip2px(context, 8);
        addView(pb_rotate, params);
        tv_state = new TextView(context);
        tv_state.setTextColor(Color.GRAY);
        tv_state.setTextSize(13);
        addView(tv_state);
        // Without this call the label would stay empty until the first state change.
        onLoading();
    }

    /**
     * Shown while a refresh or a load runs.
     */
    void onLoading() {
        // Starting a load clears the end flag, so an earlier no-more-data state does not carry
        // over.
        isEnd = false;
        pb_rotate.setVisibility(VISIBLE);
        tv_state.setText("加载中......");
    }

    public void onSuccess() {
        isEnd = false;
        pb_rotate.setVisibility(GONE);
        tv_state.setText("加载完成");
    }

    /**
     * No more data: the text stays until the next load starts.
     */
    public void onEnd() {
        isEnd = true;
        pb_rotate.setVisibility(GONE);
        tv_state.setText("没有更多了");
    }

    /**
     * Returns true only after onEnd, until onLoading or onSuccess is called.
     */
    boolean isEnd() {
        return isEnd;
    }
}
