/*
 * Shows a list of CollectionItemData rows through ArticalLvSwipeAdapter, filled by parsing the
 * JsonTestData.collectionList string with GsonUtil. initView wires pull-to-refresh, load-more and
 * the scroll listener, then loads once. Refresh clears the list and reloads it; load-more appends
 * through the same getData path. collectionItemDatas is shared with the adapter and changed in
 * place.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.ArticalLvSwipeAdapter;
import com.pelrorix.knowledgeservice.model.CollectionItemData;
import com.pelrorix.knowledgeservice.model.GetUserCollectionListRspData;
import com.pelrorix.knowledgeservice.test.JsonTestData;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UserDownArticalListFragment extends Fragment implements CanRefreshLayout.OnLoadMoreListener {
    SwipeRefreshLayout sf_container;
    CanRefreshLayout cf_container;
    ListView can_content_view;

    private int page = 1;
    private int rowsPerPage = 10;

    ArticalLvSwipeAdapter adapter;
    List<CollectionItemData> collectionItemDatas = new ArrayList<>();

    void initView() {
        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before loadDatas leaves the list holding one parsed copy after a
                // refresh.
                cf_container.loadMoreComplete();
                collectionItemDatas.clear();
                adapter.notifyDataSetChanged();
                loadDatas();
            }
        });
        // Pull-down refresh belongs to sf_container, so the inner layout only handles load-more.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);
        adapter = new ArticalLvSwipeAdapter(getActivity(), this.collectionItemDatas);
        can_content_view.setAdapter(adapter);
        can_content_view.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                boolean enable = true;
                // With no child views, swipe-to-refresh stays enabled. Otherwise it is enabled
                // only when item 0 is first and its top is at 0, so dragging down in a scrolled
                // list scrolls it.
                if (can_content_view != null && can_content_view.getChildCount() > 0) {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = firstVisibleItem == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = can_content_view.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                sf_container.setEnabled(enable);
            }
        });
        // The first load runs only after the adapter and listeners are in place.
        loadDatas();
    }

    private void getData(){
        // Each call parses the whole string and appends all of its items. page is not consulted,
        // so every call appends the same items again.
        GetUserCollectionListRspData rspData = GsonUtil.parseJsonString(JsonTestData.collectionList, GetUserCollectionListRspData.class);
        collectionItemDatas.addAll(rspData.getCollectionList());
        adapter.notifyDataSetChanged();
    };

    private void loadDatas() {
        if (sf_container.isRefreshing())
            sf_container.setRefreshing(false);
        getData();
    }

    @Override
    public void onLoadMore() {
        // loadMoreComplete is called after the append has been made and the adapter notified.
        getData();
        cf_container.loadMoreComplete();
    }
}
