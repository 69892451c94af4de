/*
 * Shows the user's collected videos as a paged, searchable list inside a host
 * UserCollectionListActivity. initView wires the swipe-to-refresh and load-more containers and the
 * adapter. Each reload path (swipe, onRefreash, onLoadMore, and comeBackRF on resume or when the
 * fragment is shown) ends in getUserCollectionList. That method fetches page + 1 over HTTP, maps
 * the result into CollectionItemData and appends it to videoTopicDataList. The page counter is
 * shared state: setting it to 0 makes the next non-empty response replace the list, and it
 * advances only when a response carries items.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.UserCollectionListActivity;
import com.pelrorix.knowledgeservice.activity.VideoDetailActivity_;
import com.pelrorix.knowledgeservice.adapter.VideoCollectionLvSwipeAdapter;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.coominterface.IA2FTansfer;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.CollectionItemData;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.GetUserCollectioinListBean;
import com.pelrorix.knowledgeservice.model.GetUserCollectionListReqData;
import com.pelrorix.knowledgeservice.model.GetUserCollectionListRspData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's item-action callback and as the host activity's IA2FTansfer target, so
 * the activity can push a keyword or a reload through onRefreash.
 */
public class UserCollectionVideoListFragment extends Fragment implements CanRefreshLayout.OnLoadMoreListener, VideoCollectionLvSwipeAdapter.ItoDoVideo, IA2FTansfer {

    /**
     * Number of pages already appended; the request asks for page + 1, so 0 means the next
     * non-empty response starts a fresh list.
     */
    private int page = 0;

    private int rowsPerPage = 10;

    /**
     * Current search keyword; comeBackRF compares it with the activity's keyWord to decide whether
     * to reload with a new search.
     */
    private String myKeyWord = "";
    /**
     * Holds the last mapped page; its collection list is read only right after a non-empty
     * response has replaced it.
     */
    GetUserCollectionListRspData getUserCollectionListRspData;
    GetUserCollectionListReqData getUserCollectionListReqData;

    LinearLayout ll_empty_list;

    ImageView iv_empty_list;

    TextView tv_empty_list;

    SwipeRefreshLayout sf_container;

    CanRefreshLayout cf_container;

    ListView can_content_view;

    TextView tv_search_number;// 搜索结果的数量
    VideoCollectionLvSwipeAdapter adapter;

    /**
     * Backing list shared with the adapter; it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    List<CollectionItemData> videoTopicDataList = new ArrayList<>();

    private int selectPosition;

    private final int toVideo = 1;

    private boolean isFrish = true;

    /**
     * Must run after the view fields are assigned, since it dereferences each of them and creates
     * the adapter the other methods use.
     */
    void initView() {
        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_null_collection));
        tv_empty_list.setText("您还没有收藏过视频");

        sf_container.setColorSchemeResources(R.color.loading_1,
                R.color.loading_2,
                R.color.loading_3,
                R.color.loading_4
        );
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                cf_container.loadMoreComplete();
                // Resetting paging makes the response replace the list instead of appending to it.
                page = 0;
                adapter.notifyDataSetChanged();
                loadDatas();
            }
        });
        // Pull-down refresh belongs to sf_container; cf_container only supplies load-more at the
        // bottom.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);
        // Integer arithmetic, e.g. 1080 px: 1080/4 = 270, *9 = 2430, /10 = 243, *4 = 972, /3 = 324
        // wide, and 324*16/9 = 576 high.
        int width = getResources().getDisplayMetrics().widthPixels / 4 * 9 / 10 * 4 / 3;
        adapter = new VideoCollectionLvSwipeAdapter(getActivity(),
                videoTopicDataList,
                width,
                width * 16 / 9
        );
        adapter.setItoDoVideo(this);
        can_content_view.setAdapter(adapter);
        can_content_view.setOnScrollListener(new AbsListView.OnScrollListener() {//设置刷新手势是否生效
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Swipe refresh is allowed only when the list sits at its very top, so pulling
                // down mid-list scrolls instead of reloading; with no rows it stays enabled.
                boolean enable = true;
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
    }


    @Override
    public void onClear() {

    }

    private void loadDatas() {
        // Stops the swipe spinner at once, because the request below completes asynchronously.
        if (sf_container.isRefreshing()) {
            sf_container.setRefreshing(false);
        }
        getUserCollectionList();
    }

    private int searchListNumber = 0;

    /**
     * 获取用户收藏的视频列表
     */
    private void getUserCollectionList() {
        // Requests page + 1 with 10 rows, so with page 0 the first call asks for page 1; an empty
        // keyword is sent as an empty string.
        new HttpRequest(ConstantValue.getCollectList(ConstantValue.userId, TextUtils.isEmpty(myKeyWord) ? "" : myKeyWord, 1011302, page +1, 10)).httpGet(new HttpCallback() {
            @Override
            public void callback(String response) {
                super.callback(response);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(response, BaseContentDataObject.class);
                // Any non-zero status shows the server message and leaves the list and page
                // unchanged.
                if (baseContentDataObject.getStatus() == 0) {
                    // Re-serialises the generic data field to JSON and parses it again as
                    // GetUserCollectioinListBean.
                    GetUserCollectioinListBean collectioinListBean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), GetUserCollectioinListBean.class);
                    // The result count is shown only once collectioinListBean is known to be non-null.
                    if (collectioinListBean != null) {
                        tv_search_number.setText(Html.fromHtml("为您检索到<font color=\"#9B3C36\">" + collectioinListBean.getTotalElements() + "</font>个结果"));
                        searchListNumber = collectioinListBean.getTotalElements();
                        if (getUserCollectionListRspData == null) {
                            getUserCollectionListRspData = new GetUserCollectionListRspData();
                        }
                        if (collectioinListBean.getContent() != null && collectioinListBean.getContent().size() > 0) {
                            List<CollectionItemData> collectionItemDataList = new ArrayList<>();
                            // Maps each entry: productTypeName becomes the title, content the
                            // author, productSource the source and productCover the thumbnail.
                            for (int i = 0; i < collectioinListBean.getContent().size(); i++) {
                                CollectionItemData collectionItemData = new CollectionItemData();
                                collectionItemData.setId(collectioinListBean.getContent().get(i).getId());
                                collectionItemData.setTitle(collectioinListBean.getContent().get(i).getProductTypeName());
                                collectionItemData.setAuthor(collectioinListBean.getContent().get(i).getContent());
                                collectionItemData.setSource(collectioinListBean.getContent().get(i).getProductSource());
                                collectionItemData.setThumbImgUrl(collectioinListBean.getContent().get(i).getProductCover());
                                collectionItemDataList.add(collectionItemData);
                            }
                            getUserCollectionListRspData.setCollectionList(collectionItemDataList);
                        }
                        // An empty page 0 with a keyword switches the empty message to a no-match
                        // text; an empty later page only shows a no-more toast.
                        if (collectioinListBean.getContent() == null || collectioinListBean.getContent().size() == 0) {
                            if (page == 0) {
                                if (!TextUtils.isEmpty(myKeyWord)) {
                                    tv_empty_list.setText("没有找到您想要的视频");
                                }
                            } else {
                                ToastUtil.showToastShort(getContext(), "没有更多了");
                            }
                        } else {
                            // On page 0 the old rows are dropped and the list scrolls to the top
                            // before the new rows go in.
                            if (page == 0) {
                                videoTopicDataList.clear();
                                can_content_view.smoothScrollToPosition(0);
                            }
                            videoTopicDataList.addAll(getUserCollectionListRspData.getCollectionList());
                            adapter.notifyDataSetChanged();
                            // Advances only after rows were appended, so an empty or failed load
                            // repeats the same page next time; e.g. page 0 requests 1, gets rows,
                            // becomes 1, and the next load requests 2.
                            page++;
                        }
                        // The list or the empty view is chosen by the server's total count, not by
                        // the size of this page.
                        refreshView(searchListNumber > 0 ? true : false);
                    }
                } else {
                    ToastUtil.showToastShort(getContext(), baseContentDataObject.getMessage());
                }
            }
        });
    }


    @Override
    public void toDeleteVideo(int position) {
        // Builds the delete request from the user id, the row's id and biz type 6, passing the row
        // position along to delFavorite.
        FavorData favor = new FavorData(ConstantValue.userId);
        favor.setBizId(videoTopicDataList.get(position).getId());
        favor.setBizType(6);
        delFavorite(favor, position);
    }

    @Override
    public void toContent(int position) {
        // The activity's updateRf is called first; the detail screen receives only the row id
        // under the key "id".
        Bundle bundle = new Bundle();
        ((UserCollectionListActivity) getActivity()).updateRf();
        bundle.putString("id", videoTopicDataList.get(position).getId());
        // Remembers which row was opened.
        selectPosition = position;
        // HttpRequest.mContext, not the fragment's activity, is used as the Intent's context.
        Intent intent = new Intent(HttpRequest.mContext,VideoDetailActivity_.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * true shows the count header and the list; false hides both and shows the empty view.
     */
    public void refreshView(boolean flag) {
        if (flag) {
            tv_search_number.setVisibility(View.VISIBLE);
            tv_search_number.setText(Html.fromHtml("为您检索到<font color=\"#9B3C36\">" + searchListNumber + "</font>个结果"));
            ll_empty_list.setVisibility(View.GONE);
            cf_container.setVisibility(View.VISIBLE);
        } else {
            tv_search_number.setVisibility(View.GONE);
            ll_empty_list.setVisibility(View.VISIBLE);
            cf_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreash(Object param) {
        // A null param keeps the current keyword, which lets comeBackRF reload without changing
        // the search.
        if (param != null) {
            myKeyWord = (String) param;
        }
        // Only the counter is reset; the old rows stay until a non-empty response clears them.
        page = 0;
        adapter.notifyDataSetChanged();
        getUserCollectionList();
    }

    @Override
    public void onLoadMore() {
        // The request returns asynchronously, so loadMoreComplete runs before the new page
        // arrives.
        getUserCollectionList();
        cf_container.loadMoreComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rechecks the activity's keyword and reload flag.
        comeBackRF();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads when the tab becomes visible, but only once attached; the cast requires the host
        // to be UserCollectionListActivity.
        if (isVisibleToUser && (UserCollectionListActivity) getActivity() != null) {
            comeBackRF();
        }
    }

    //关键词变化或页面标记需要刷新时重新加载列表
    private void comeBackRF() {
        // A changed keyword triggers a reload with it; otherwise rfVideo requests a plain reload
        // and is cleared first so later resumes don't reload again.
        if (!myKeyWord.equals(((UserCollectionListActivity) getActivity()).keyWord)) {
            onRefreash(((UserCollectionListActivity) getActivity()).keyWord);
        } else if (((UserCollectionListActivity) getActivity()).rfVideo) {
            //  重置刷新标记后刷新
            ((UserCollectionListActivity) getActivity()).rfVideo = false;
            onRefreash(null);
        }
    }

    private void delFavorite(FavorData favor, final int position) {
    }
}
