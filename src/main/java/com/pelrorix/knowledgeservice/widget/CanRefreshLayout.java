/*
 * Vertical LinearLayout that watches the touches passing to its content view and turns a pull at
 * either end into a refresh or load-more callback. dispatchTouchEvent measures the drag from the
 * down point, and canRefresh and canLoadMore check the flags, the listeners and whether the
 * content can still scroll that way. The start methods then set a busy flag, show the header or
 * footer and call the listener. Either busy flag blocks both directions, so only one operation
 * runs at a time. The caller has to end it with refreshComplete or loadMoreComplete, or no further
 * callback fires.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.pelrorix.knowledgeservice.R;

/**
 * Pull-down refresh and pull-up load-more around one content view. Children are found by id:
 * can_refresh_header (optional), can_content_view and can_refresh_footer (optional). A pull down
 * while the content is at its top calls onRefresh, a pull up while it is at its bottom calls
 * onLoadMore; each runs once until refreshComplete / loadMoreComplete.
 */
public class CanRefreshLayout extends LinearLayout {
    private View headerView;
    private View contentView;
    private View footerView;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoading;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Y of the last ACTION_DOWN in this layout's coordinates; every move is measured against it.
     */
    private float downY;
    /**
     * Minimum drag in pixels before a move counts as a pull, so small finger jitter triggers
     * nothing.
     */
    private final int touchSlop;

    public CanRefreshLayout(Context context) {
        this(context, null);
    }

    public CanRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = findViewById(R.id.can_refresh_header);
        contentView = findViewById(R.id.can_content_view);
        footerView = findViewById(R.id.can_refresh_footer);
        // Children stack top to bottom (header, content, footer); the content takes the room the
        // others leave, and header and footer show only while they work.
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
        // Only a direct child gets these params. Height 0 with weight 1 makes it fill whatever
        // height the header and footer leave.
        if (contentView != null && contentView.getParent() == this) {
            contentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        if (footerView != null) {
            footerView.setVisibility(GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watches the gesture without taking it, so the content keeps scrolling as usual.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive dy is a downward drag. Example: with touchSlop 24, a down at 300 and
                // a move to 330 give 30 > 24, so a refresh starts if the content is at its top.
                // Later moves in the same gesture fire nothing more because isRefreshing is now
                // set.
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canRefresh()) {
                    startRefresh();
                } else if (dy < -touchSlop && canLoadMore()) {
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        // Always forwarded, so the content still receives the same events and scrolls with them.
        return super.dispatchTouchEvent(ev);
    }

    private boolean canRefresh() {
        return refreshEnabled && !isRefreshing && !isLoading && onRefreshListener != null
                && contentView != null && !contentView.canScrollVertically(-1);
    }

    private boolean canLoadMore() {
        return loadMoreEnabled && !isLoading && !isRefreshing && onLoadMoreListener != null
                && contentView != null && !contentView.canScrollVertically(1);
    }

    private void startRefresh() {
        isRefreshing = true;
        if (headerView != null) {
            // Only a RotateRefreshView header is told to show its loading state; any other header
            // is just made visible.
            if (headerView instanceof RotateRefreshView) {
                ((RotateRefreshView) headerView).onLoading();
            }
            headerView.setVisibility(VISIBLE);
        }
        // The flag is set before the listener runs, so a listener that calls refreshComplete
        // synchronously still leaves the state cleared.
        onRefreshListener.onRefresh();
    }

    private void startLoadMore() {
        isLoading = true;
        if (footerView != null) {
            if (footerView instanceof RotateRefreshView) {
                ((RotateRefreshView) footerView).onLoading();
            }
            footerView.setVisibility(VISIBLE);
        }
        onLoadMoreListener.onLoadMore();
    }

    public void refreshComplete() {
        isRefreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    /**
     * Ends a load. A footer told onEnd keeps showing its no-more text; otherwise it is hidden.
     */
    public void loadMoreComplete() {
        isLoading = false;
        if (footerView != null) {
            // The footer stays visible only when it is a RotateRefreshView whose isEnd is true.
            boolean keep = footerView instanceof RotateRefreshView && ((RotateRefreshView) footerView).isEnd();
            footerView.setVisibility(keep ? VISIBLE : GONE);
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
