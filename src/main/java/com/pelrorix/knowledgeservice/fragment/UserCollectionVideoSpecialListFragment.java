/*
 * Shows the user's collected video special topics in a paged list, filtered by a search keyword
 * held by the host UserCollectionListActivity. Pull-to-refresh, keyword changes and returning to
 * the screen set page to 0 and call getUserCollectionList. Load-more requests the next page. Each
 * successful response is mapped into CollectionItemData rows and appended to videoTopicDataList,
 * which the adapter displays. page (pages already loaded) and myKeyWord (keyword last used) are
 * shared by every one of these paths, and refreshView switches between the list and the empty view
 * according to the server's total count.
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
import com.pelrorix.knowledgeservice.activity.VideoSpecialTopicActivity_;
import com.pelrorix.knowledgeservice.adapter.VideoSpecialCollectionLvSwipeAdapter;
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

public class UserCollectionVideoSpecialListFragment extends Fragment implements CanRefreshLayout.OnLoadMoreListener, VideoSpecialCollectionLvSwipeAdapter.ItoDoSpecial, IA2FTansfer {
    LinearLayout ll_empty_list;
    ImageView iv_empty_list;
    TextView tv_empty_list;
    SwipeRefreshLayout sf_container;
    CanRefreshLayout cf_container;
    ListView can_content_view;
    TextView tv_search_number;

    private int selectPosition;
    /**
     * Counts pages already appended. The request asks for page + 1, and page only advances when a
     * response brings rows.
     */
    private int page = 0;
    private int rowsPerPage = 10;
    /**
     * Never null, so comeBackRF can call equals on it directly.
     */
    private String myKeyWord = "";
    GetUserCollectionListReqData getUserCollectionListReqData;
    /**
     * Holder for the latest batch, created on the first successful response and reused afterwards.
     */
    GetUserCollectionListRspData getUserCollectionListRspData;
    /**
     * Backing list shared with the adapter. It is changed in place and each change is followed by
     * notifyDataSetChanged so the adapter sees it.
     */
    List<CollectionItemData> videoTopicDataList = new ArrayList<>();
    VideoSpecialCollectionLvSwipeAdapter adapter;

    private final int toVideoSpecial = 1;
    private boolean isFrish = true;
    /**
     * Total element count from the last successful response; it decides whether refreshView shows
     * the list or the empty view.
     */
    private int searchListNumber = 0;

    public UserCollectionVideoSpecialListFragment() {
    }

    /**
     * Runs once the view fields are bound (from onViewChanged in the subclass). Every field used
     * here must already be non-null.
     */
    void initView() {
        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_null_collection));
        tv_empty_list.setText("您还没有收藏视频专题");
        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ends any pending load-more state before starting over at page 0. The existing
                // rows stay until the first page's rows arrive.
                cf_container.loadMoreComplete();
                page = 0;
                adapter.notifyDataSetChanged();
                loadDatas();
            }
        });
        // Pull-down refresh belongs to sf_container, so the inner layout only handles load-more.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);
        // Row heights come from the screen width through integer steps that each truncate. For a
        // width of 1080: 1080/4=270, *9=2430, /10=243, *4=972, /3=324, then heightFull = 324*16/9
        // = 576.
        int height = getResources().getDisplayMetrics().widthPixels / 4 * 9 / 10 * 4 / 3;
        int heightFull = height * 16 / 9;
        adapter = new VideoSpecialCollectionLvSwipeAdapter(getActivity(), videoTopicDataList, height, heightFull);
        adapter.setItoDoSpecial(this);
        can_content_view.setAdapter(adapter);
        can_content_view.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                boolean enable = true;
                // With no child views, swipe-to-refresh stays enabled. Otherwise it is enabled
                // only when item 0 is first and its top sits at 0, so a downward drag in a
                // scrolled list scrolls it instead of starting a refresh.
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

    private void loadDatas() {
        // The spinner is stopped before the request is sent, not when the response arrives.
        if (sf_container.isRefreshing())
            sf_container.setRefreshing(false);
        getUserCollectionList();
    }

    private void getUserCollectionList() {

        // page + 1 is requested because page counts pages already loaded, so page 0 fetches the
        // first one. The page size is fixed at 10 here, and an empty keyword is sent as empty
        // text.
        HttpRequest r = new HttpRequest(ConstantValue.getCollectList(ConstantValue.userId, TextUtils.isEmpty(myKeyWord)? "": myKeyWord, 1011302, page + 1, 10));
        r.httpGet(new HttpCallback() {
            @Override
            public void callback(String data) {
                super.callback(data);
                // Status 0 is treated as success. Any other status shows the server's message as a
                // toast and leaves the list and page unchanged.
                BaseContentDataObject bco = new Gson().fromJson(data, BaseContentDataObject.class);
                if (bco.getStatus() == 0) {
                    // The loosely typed payload from bco.getData() is serialised back to JSON and
                    // parsed again to get the typed bean.
                    GetUserCollectioinListBean resultBean = new Gson().fromJson(new Gson().toJson(bco.getData()), GetUserCollectioinListBean.class);
                    if (resultBean != null) {
                        tv_search_number.setText(Html.fromHtml("为您检索到<font color=\"#9B3C36\">" + resultBean.getTotalElements() + "</font>个结果"));
                        searchListNumber = resultBean.getTotalElements();
                        if (getUserCollectionListRspData == null) {
                            getUserCollectionListRspData = new GetUserCollectionListRspData();
                        }
                        // Copies each server record into a CollectionItemData, mapping fields as
                        // they stand (for example getContent into author). The holder's list is
                        // replaced only when rows arrived.
                        if (resultBean.getContent() != null && resultBean.getContent().size() > 0) {
                            List<CollectionItemData> collectionItemDatas = new ArrayList<>();
                            for (int i = 0; i < resultBean.getContent().size(); i++) {
                                CollectionItemData collectionItemData = new CollectionItemData();
                                collectionItemData.setId(resultBean.getContent().get(i).getId());
                                collectionItemData.setTitle(resultBean.getContent().get(i).getProductTypeName());
                                collectionItemData.setAuthor(resultBean.getContent().get(i).getContent());
                                collectionItemData.setSource(resultBean.getContent().get(i).getProductSource());
                                collectionItemData.setThumbImgUrl(resultBean.getContent().get(i).getProductCover());
                                collectionItemDatas.add(collectionItemData);
                            }
                            getUserCollectionListRspData.setCollectionList(collectionItemDatas);
                        }
                        // An empty batch never touches videoTopicDataList or page. On page 0 with
                        // a keyword, it swaps the empty-view text for the no-match message; on
                        // later pages, it shows a toast saying there is nothing more.
                        if (resultBean.getContent() == null || resultBean.getContent().size() == 0) {
                            if(page == 0) {
                                if (!TextUtils.isEmpty(myKeyWord)) {
                                    tv_empty_list.setText("没有找到您想要的视频专题");
                                }
                            } else {
                                ToastUtil.showToastShort(getContext(), "没有更多了");
                            }
                        } else {
                            // The list is cleared only here, once page 0 returns rows, so a
                            // refresh keeps showing the old rows until replacements arrive.
                            if (page == 0) {
                                videoTopicDataList.clear();
                                can_content_view.smoothScrollToPosition(0);
                            }
                            // This branch needs non-empty content, so the holder's list is the
                            // batch set earlier in this same response.
                            videoTopicDataList.addAll(getUserCollectionListRspData.getCollectionList());
                            adapter.notifyDataSetChanged();
                            // For example, after a refresh page is 0; the first page arrives and
                            // page becomes 1, so the next load-more asks for page 2.
                            page++;
                        }
                        // Visibility follows the server's total count, not the size of the local
                        // list.
                        refreshView(searchListNumber > 0);
                    }
                } else {
                    ToastUtil.showToastShort(getContext(), bco.getMessage());
                }
            }
        });
    }

    @Override
    public void toDeleteSpecial(int position) {
        FavorData favorData = new FavorData(ConstantValue.userId);
        favorData.setBizId(videoTopicDataList.get(position).getId());
        favorData.setBizType(18);
        delFavorite(favorData, position);
    }

    @Override
    public void toContent(int position) {
        // Calls updateRf on the host activity before opening the topic screen with the row id
        // under the key "id".
        Bundle bundle = new Bundle();
        ((UserCollectionListActivity) getActivity()).updateRf();
        bundle.putString("id", videoTopicDataList.get(position).getId());
        Intent intent = new Intent(HttpRequest.mContext, VideoSpecialTopicActivity_.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void refreshView(boolean show) {
        if (show) {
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
    public void onRefreash(Object objData) {
        if (objData != null) {
            myKeyWord = (String) objData;
        }
        page = 0;
        adapter.notifyDataSetChanged();
        getUserCollectionList();
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onLoadMore() {
        // loadMoreComplete is called right after the request is issued, not from the response
        // callback.
        getUserCollectionList();
        cf_container.loadMoreComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume checks whether the host's keyword or refresh flag has changed.
        comeBackRF();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The getActivity check covers calls made before the fragment is attached.
        if(isVisibleToUser && ((UserCollectionListActivity)getActivity()) != null){
            comeBackRF();
        }
    }

    /**
     * Compares against the host activity's keyWord, and an unequal keyword reloads with it.
     * Otherwise a set rfVideoSpecial flag is cleared first and then triggers a reload with the
     * same keyword. The unchecked casts require the host to be a UserCollectionListActivity.
     */
    private void comeBackRF(){
        if (!myKeyWord.equals(((UserCollectionListActivity) getActivity()).keyWord)){
            this.onRefreash(((UserCollectionListActivity) getActivity()).keyWord);
        } else {
            if (((UserCollectionListActivity) getActivity()).rfVideoSpecial) {
                ((UserCollectionListActivity) getActivity()).rfVideoSpecial = false;
                this.onRefreash(null);
            }
        }
    }

    private void delFavorite(FavorData favorData, final int position) {
    }

}
