package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayDeque;

// Stand-in for SmartRefreshLayout 1.0.x: hosts one content view between a ClassicsHeader and a
// ClassicsFooter (its own, or made here). Pulling down at the top refreshes, pulling up at the end
// (or a list scrolled to its end) loads more; it tracks refreshing / loading / no-more-data.
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int NONE = 0, PULL_DOWN = 1, REFRESHING = 2, PULL_UP = 3, LOADING = 4;

    private View content;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore;
    private boolean manualLoadmore;
    private boolean noMoreData;
    private int state = NONE;
    private int spinner;
    private float downY;
    private int dragging = NONE;
    private ValueAnimator animator;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader && header == null) header = (ClassicsHeader) child;
            else if (child instanceof ClassicsFooter && footer == null) footer = (ClassicsFooter) child;
            else if (content == null) content = child;
        }
        if (header == null) {
            header = new ClassicsHeader(getContext());
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        View target = scrollTarget();
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) autoLoadmore();
                }
            });
        }
    }

    // ---- RefreshLayout ----

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        enableLoadmore = enableLoadmore || (!manualLoadmore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        return setOnLoadmoreListener(listener);
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        manualLoadmore = true;
        enableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            header.setText(ClassicsHeader.REFRESH_HEADER_FINISH);
            state = NONE;
            // Closes the header at once, where the library first keeps the finished header on
            // screen for a short while.
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (state == LOADING) {
            footer.setText(noMoreData ? ClassicsFooter.REFRESH_FOOTER_ALLLOADED : ClassicsFooter.REFRESH_FOOTER_FINISH);
            state = NONE;
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        noMoreData = true;
        footer.setText(ClassicsFooter.REFRESH_FOOTER_ALLLOADED);
        return finishLoadmore();
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        footer.setText(ClassicsFooter.REFRESH_FOOTER_PULLUP);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != NONE || !enableRefresh) return false;
        state = REFRESHING;
        post(() -> {
            if (state != REFRESHING) return;
            header.setText(ClassicsHeader.REFRESH_HEADER_REFRESHING);
            animateSpinner(header.getMeasuredHeight());
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        if (state != NONE || !enableLoadmore || noMoreData || loadmoreListener == null) return false;
        startLoad();
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == LOADING;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            contentHeight = content.getMeasuredHeight();
        }
        int width = resolveSize(content != null ? content.getMeasuredWidth() : 0, widthMeasureSpec);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (header != null) header.measure(exactWidth, unspecified);
        if (footer != null) footer.measure(exactWidth, unspecified);
        setMeasuredDimension(width, resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + content.getMeasuredWidth(),
                    getPaddingTop() + content.getMeasuredHeight());
        }
        if (header != null) header.layout(0, -header.getMeasuredHeight(), w, 0);
        if (footer != null) footer.layout(0, h, w, h + footer.getMeasuredHeight());
        moveSpinner(spinner);
    }

    private void moveSpinner(int value) {
        spinner = value;
        if (content != null) content.setTranslationY(value);
        if (header != null) header.setTranslationY(value);
        if (footer != null) footer.setTranslationY(value);
    }

    private void animateSpinner(int to) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, to);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private void startRefresh() {
        state = REFRESHING;
        header.setText(ClassicsHeader.REFRESH_HEADER_REFRESHING);
        animateSpinner(header.getMeasuredHeight());
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoad() {
        state = LOADING;
        footer.setText(ClassicsFooter.REFRESH_FOOTER_LOADING);
        animateSpinner(-footer.getMeasuredHeight());
        loadmoreListener.onLoadmore(this);
    }

    // ---- touch ----

    /** The list (or other scrolling view) inside the content that decides whether a pull starts. */
    private View scrollTarget() {
        if (content == null) return null;
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView || v instanceof WebView) {
                return v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return content;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // The pull is decided here from the content's scroll position, so children can't turn it off.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != NONE || content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragging == NONE && Math.abs(dy) > touchSlop) {
                    View target = scrollTarget();
                    if (dy > 0 && enableRefresh && !target.canScrollVertically(-1)) {
                        dragging = PULL_DOWN;
                    } else if (dy < 0 && enableLoadmore && !target.canScrollVertically(1)) {
                        dragging = PULL_UP;
                    }
                    if (dragging != NONE) downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return state == NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragging == NONE) return onInterceptTouchEvent(ev);
                int offset = (int) ((ev.getY() - downY) / 2);
                if (dragging == PULL_DOWN) {
                    // Caps the pull at twice the header height, where the library's default
                    // maximum drag is 2.5 times.
                    offset = Math.max(0, Math.min(offset, header.getMeasuredHeight() * 2));
                    header.setText(offset >= header.getMeasuredHeight()
                            ? ClassicsHeader.REFRESH_HEADER_RELEASE : ClassicsHeader.REFRESH_HEADER_PULLDOWN);
                } else {
                    offset = Math.min(0, Math.max(offset, -footer.getMeasuredHeight() * 2));
                    if (!noMoreData) {
                        footer.setText(-offset >= footer.getMeasuredHeight()
                                ? ClassicsFooter.REFRESH_FOOTER_RELEASE : ClassicsFooter.REFRESH_FOOTER_PULLUP);
                    }
                }
                moveSpinner(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pulled = dragging;
                dragging = NONE;
                if (pulled == PULL_DOWN && spinner >= header.getMeasuredHeight()) {
                    startRefresh();
                } else if (pulled == PULL_UP && -spinner >= footer.getMeasuredHeight() && !noMoreData && loadmoreListener != null) {
                    startLoad();
                } else {
                    animateSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }
}
