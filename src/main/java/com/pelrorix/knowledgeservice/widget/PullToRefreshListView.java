/*
 * Extends ListView with a footer progress view and a trigger that loads more rows at the end of
 * the list. It toggles an optional SwipeRefreshLayout so pull-to-refresh is enabled only when the
 * list sits at its very top. onScroll records the last visible position and the item count.
 * onScrollStateChanged calls OnLoad when scrolling stops with the last row visible, and clears
 * canLoadMore. The caller must then call loadMoreComplete to allow another load, or loadMoreEnd to
 * stop loading.
 */
package com.pelrorix.knowledgeservice.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;

public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener{
    private View footerView;
    /**
     * These two flags gate the callback: it fires only while loadMoreEnd is false and canLoadMore
     * is true.
     */
    private boolean loadMoreEnd=false;
    private OnLoad onLoad;
    /**
     * The position just past the last visible row, and the total row count including the footer,
     * as last reported by onScroll.
     */
    private int currentItemCount;
    private int totalCount;
    private View pbRefresh;
    private boolean canLoadMore=true;
    private SwipeRefreshLayout sf_container;

    public PullToRefreshListView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(21)
    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }
    public void loadMoreEnd(){
        loadMoreEnd=true;
        canLoadMore=false;
        // Keeps the footer visible with a final message. canLoadMore is false, so no further
        // callbacks fire until loadMoreComplete.
        pbRefresh.setVisibility(VISIBLE);
        TextView textView=pbRefresh.findViewById(R.id.tv_hint);
        textView.setText("没有更多数据了");
    }
    public void loadMoreComplete(){
        loadMoreEnd=false;
        canLoadMore=true;
        // Re-arms loading; the footer stays visible and shows the loading text.
        pbRefresh.setVisibility(VISIBLE);
        TextView textView=pbRefresh.findViewById(R.id.tv_hint);
        textView.setText("加载中......");
    }
    private void init() {
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot_load_listview, null);
        pbRefresh=footerView.findViewById(R.id.pbRefresh);
        // The footer row is always in the list; only its progress view is hidden until the first
        // load attempt.
        pbRefresh.setVisibility(GONE);
        addFooterView(footerView);
        setOnScrollListener(this);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        android.util.Log.i("myListview", "onScroll   currentItemCount:"+currentItemCount+"   totalCount:"+totalCount);
        // For example, with rows 5 to 14 visible out of 15 this gives 5 + 10 = 15. That equals
        // totalCount, which counts the footer, so the bottom is reached once the footer row is on
        // screen.
        currentItemCount = firstVisibleItem + visibleItemCount;
        totalCount=totalItemCount;

        boolean enable = true;
        // With no children, such as an empty list, enable stays true.
        if(getChildCount() > 0){
            // check if the first item of the list is visible
            boolean firstItemVisible = firstVisibleItem == 0;
            // check if the top of the first item is visible
            boolean topOfFirstItemVisible = getChildAt(0).getTop() == 0;
            // enabling or disabling the refresh layout
            enable = firstItemVisible && topOfFirstItemVisible;
        }
        if (null != sf_container) {
            sf_container.setEnabled(enable);
        }
        }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        android.util.Log.i("myListview", "onScrollStateChanged: currentItemCount:"+currentItemCount+"  totalCount:"+totalCount+"  scrollState:"+scrollState);
        // Tested only when scrolling goes idle, so a fling that reaches the bottom triggers after
        // it settles. The footer is shown even when the load is blocked.
        if(currentItemCount==totalCount&&scrollState==SCROLL_STATE_IDLE){
            android.util.Log.i("myListview", "已经调用加载更多");
            pbRefresh.setVisibility(VISIBLE);
            if(onLoad!=null&&!loadMoreEnd&&canLoadMore){
                // Cleared before the callback so that another idle event at the bottom cannot
                // start an overlapping load.
                canLoadMore=false;
                // If no other header or footer was added, this count includes the footer row and
                // so is one more than the number of data rows.
                onLoad.loadData(currentItemCount,pbRefresh);
            }
        }
    }



    public void setOnLoad(OnLoad onLoad){
        this.onLoad=onLoad;
    }

    public void setSf_container(SwipeRefreshLayout sf_container) {
        this.sf_container = sf_container;
    }

    public interface OnLoad{
        void loadData(int count,View view);
    }
}
