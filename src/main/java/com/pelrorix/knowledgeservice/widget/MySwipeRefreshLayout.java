/*
 * SwipeRefreshLayout that stops intercepting a gesture once it turns mainly horizontal, so
 * horizontally scrolling children keep receiving it. The down position is recorded, and each move
 * is compared with it. Once a gesture is judged horizontal, it stays with the child until up or
 * cancel resets the flag. Otherwise the normal pull-to-refresh logic decides.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.util.ScreenUtils;

/**
 * Description:下拉刷新，垂直和水平滑动的处理
 */

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    private float startY;
    private float startX;
    private boolean mIsNotMyDragger;
    /**
     * Horizontal threshold in pixels; both constructors replace the 100 with 30 dp.
     */
    private int mTouchSlop = 100;

    public MySwipeRefreshLayout(@NonNull Context context) {
        super(context);
        mTouchSlop = ScreenUtils.dip2px(context, 30);
    }

    public MySwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ScreenUtils.dip2px(context, 30);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: // 手指按下
                startY = ev.getY(); // 记录手指按下的位置
                startX = ev.getX(); // 记录手指按下的位置
                // 初始化标记
                mIsNotMyDragger = false;
                break;
            case MotionEvent.ACTION_MOVE: // 手指移动
                if (mIsNotMyDragger) { // 手势不属于下拉刷新
                    return false;
                }
                float endY = ev.getY(); // 手指移动时的位置
                float endX = ev.getX(); // 手指移动时的位置
                // Example at 30 dp = 90 px: down at (100,100) and a move to (200,130) give dx 100
                // > 90 and dx > dy 30, so the gesture is handed off. A move to (150,300) stays
                // with the refresh logic.
                float distanceX = Math.abs(endX - startX); // 手指滑动的距离
                float distanceY = Math.abs(endY - startY); // 手指滑动的距离
                // 如果X轴位移大于Y轴位移，则不拦截
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsNotMyDragger = true; // 设置标记，不是下拉刷新的拖动
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL: // 事件取消
            case MotionEvent.ACTION_UP: // 手指松开
                mIsNotMyDragger = false;
                break;
            default:
                break;
        }
        // Down, up, cancel, vertical moves and undecided moves all go to the superclass, so
        // refreshing still works.
        return super.onInterceptTouchEvent(ev);
    }
}
