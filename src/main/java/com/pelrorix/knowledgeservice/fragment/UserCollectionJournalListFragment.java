/*
 * Shows the signed-in user's journal collections as a paged, keyword-filterable list inside
 * UserCollectionListActivity. getUserCollectionList is the single loader: swipe-to-refresh,
 * scroll-to-bottom, onLoadMore and onRefreash all reset or keep the shared page counter and then
 * call it, and its callback fills collectionItemDatas, which the adapter renders. Un-collecting is
 * a two-request chain: delFavoriteNew looks up the member-behaviour records for the journal, and
 * doCancleCollection deletes them by id and then reloads from the first page. initView must run
 * after the view fields are set, because it dereferences them and creates the adapter that every
 * later callback uses.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.JournalCurIssueAdActivity_;
import com.pelrorix.knowledgeservice.activity.UserCollectionListActivity;
import com.pelrorix.knowledgeservice.adapter.JournalCollectionLvSwipeAdapter;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.coominterface.IA2FTansfer;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.Res;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.CollectionItemData;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.model.DataContent;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.GetUserCollectionListReqData;
import com.pelrorix.knowledgeservice.model.GetUserCollectionListRspData;
import com.pelrorix.knowledgeservice.model.ParaForList;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.PullToRefreshListView;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's delete/open handler and as the activity's refresh target, so the activity
 * can push a new keyword into the list.
 */
public class UserCollectionJournalListFragment extends Fragment implements
        CanRefreshLayout.OnLoadMoreListener,
        JournalCollectionLvSwipeAdapter.ItoDoJournal,
        IA2FTansfer{
    LinearLayout ll_empty_list;
    ImageView iv_empty_list;
    TextView tv_empty_list;
    TextView tv_search_number;
    PullToRefreshListView can_content_view;
    SwipeRefreshLayout sf_container;
    /**
     * Current search filter; starts empty and is only ever replaced with a non-null value, so the
     * equals call in comeBackRF is always on a non-null string.
     */
    private String myKeyWord = "";
    /**
     * Count of pages already loaded, zero-based; the request sends page + 1, so 0 means the next
     * response replaces the list rather than appending to it.
     */
    private int page = 0;
    private int rowsPerPage = 10;
    JournalCollectionLvSwipeAdapter adapter;
    GetUserCollectionListReqData getUserCollectionListReqData;
    GetUserCollectionListRspData getUserCollectionListRspData;
    /**
     * Backing list handed to the adapter by reference; it must be changed in place (clear, addAll,
     * remove) and followed by notifyDataSetChanged.
     */
    List<CollectionItemData> collectionItemDatas = new ArrayList<>();
    private final int toJournal = 0x1;
    private int selectPosition;
    private boolean isFrish = true;
    /**
     * Server-reported total, used for the result counter and for choosing between the list and the
     * empty view.
     */
    private int searchListNumber = 0;
    UserCollectionListActivity superActivity;

    void initView() {
        superActivity = (UserCollectionListActivity) getActivity();
        superActivity.showLoading();
        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_null_collection));
        tv_empty_list.setText("您还没有收藏过任何资源");
        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                adapter.notifyDataSetChanged();
                loadDatas();
            }
        });

        // Integer steps in order: a 1080 px screen gives 1080/4=270, *9=2430, /10=243, *4=972,
        // /3=324 px wide, and the height passed next is 324*61/81=244 px.
        int width = getResources().getDisplayMetrics().widthPixels/4*9/10*4/3;
        adapter = new JournalCollectionLvSwipeAdapter(getActivity(), collectionItemDatas, width, width*61/81);
        adapter.setItoDoJournal(this);
        can_content_view.setAdapter(adapter);
        can_content_view.setSf_container(sf_container);
        // Reaching the list end loads the next page using the current page value, without
        // resetting it.
        can_content_view.setOnLoad(new PullToRefreshListView.OnLoad() {
            @Override
            public void loadData(int position, View listView) {
                getUserCollectionList();
            }
        });
    }

    private void loadDatas() {
        getUserCollectionList();
    }


    /**
     * Builds the request with the item's id and the same type 14 used by the list query; the row
     * is only removed after both network steps succeed.
     */
    @Override
    public void toDeleteJournal(int position) {
        //取消收藏
        FavorData favorData = new FavorData(ConstantValue.userId);
        favorData.setBizId(collectionItemDatas.get(position).getId());
        favorData.setBizType(14);
        delFavoriteNew(favorData,position);
    }

    @Override
    public void toContent(int position) {
        selectPosition = position;
        ((UserCollectionListActivity)getActivity()).updateRf();

        Bundle bundle = new Bundle();
        // Passes the collected item's id and journal name to the issue screen under these exact
        // keys.
        bundle.putString("issuseId", collectionItemDatas.get(position).getId());
        bundle.putString("issuseShareName", collectionItemDatas.get(position).getJournalName());
        Intent intent = new Intent(HttpRequest.mContext, JournalCurIssueAdActivity_.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Called for both first load and paging; the page field decides which one, and it only
     * advances when a non-empty page arrives.
     */
    private void getUserCollectionList() {
        getUserCollectionListReqData = new GetUserCollectionListReqData();
        getUserCollectionListReqData.setUserId(ConstantValue.userId);
        getUserCollectionListReqData.setType(14);
        // An empty keyword is sent as null, so no filter is applied instead of filtering on an
        // empty string.
        if (!TextUtils.isEmpty(myKeyWord)) {
            getUserCollectionListReqData.setKeyword(myKeyWord);
        } else {
            getUserCollectionListReqData.setKeyword(null);
        }
        getUserCollectionListReqData.setPage(page + 1);
        getUserCollectionListReqData.setRowsPerPage(rowsPerPage);


        HttpRequest httpRequest = new HttpRequest("http://app.knowledge.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getUserCollectionList");
        detailReqData.setReqData(getUserCollectionListReqData);

        // onFinished hides the activity's loading indicator and stops the swipe spinner whatever
        // the response was.
        httpRequest.httpPostMethod(detailReqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                superActivity.hideLoading();
                if (sf_container.isRefreshing()) {
                    sf_container.setRefreshing(false);
                }

            }

            @Override
            public void callback(String result) {
                ResultParser resultParser = new ResultParser();
                Object object = resultParser.parseResult(result, GetUserCollectionListRspData.class);
                // ResultParser yields a BaseContentData for an error reply, whose message is shown
                // as a toast before returning, leaving the list untouched.
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(getContext(), ((BaseContentData) object).getMsg());
                    return;
                }

                if (object instanceof GetUserCollectionListRspData) {
                    getUserCollectionListRspData = (GetUserCollectionListRspData) object;
                    tv_search_number.setText(Html.fromHtml("为您检索到<font color=\"#9B3C36\">" + getUserCollectionListRspData.getTotal() + "</font>个结果"));

                    searchListNumber = Integer.parseInt(getUserCollectionListRspData.getTotal());
                    // An empty page means either nothing matched (page 0) or the list is exhausted
                    // (later pages).
                    if (getUserCollectionListRspData.getCollectionList().size() == 0) {
                        //显示默认图像
                        if (page == 0) {
                            // With no keyword, the default empty text from initView stays; only a
                            // keyword search switches to the not-found text.
                            if (!TextUtils.isEmpty(getUserCollectionListReqData.getKeyword()))
                                tv_empty_list.setText("没有找到您想要的期刊");
                        } else {
                            can_content_view.loadMoreEnd();
                            ToastUtil.showToastShort(getContext(), "没有更多了");
                        }
                    } else {
                        // A first page replaces the list and scrolls to the top, so a refresh
                        // never shows stale rows under new ones.
                        if (page == 0) {
                            collectionItemDatas.clear();
                            can_content_view.smoothScrollToPosition(0);
                        }
                        collectionItemDatas.addAll(getUserCollectionListRspData.getCollectionList());
                        adapter.notifyDataSetChanged();

                        // A short page marks the end: with 10 rows per page, a reply of 4 rows
                        // calls loadMoreEnd, while 10 rows keeps loading enabled.
                        if (getUserCollectionListRspData.getCollectionList().size() < rowsPerPage) {
                            can_content_view.loadMoreEnd();
                        } else {
                            can_content_view.loadMoreComplete();
                        }
                        page++;
                    }
                    // Visibility follows the server total rather than the local list size, so a
                    // non-empty total keeps the counter shown even while only some rows are
                    // loaded.
                    refreshView(searchListNumber > 0 ? true : false);
                }
            }
        });
    }

    /**
     * Toggles between the result counter and the empty placeholder and rewrites the counter from
     * searchListNumber, which doCancleCollection decrements locally.
     */
    public void refreshView(boolean hasdata){

        if (hasdata){
            tv_search_number.setVisibility(View.VISIBLE);
            tv_search_number.setText(Html.fromHtml("为您检索到<font color=\"#9B3C36\">"+ searchListNumber +  "</font>个结果"));
            ll_empty_list.setVisibility(View.GONE);
        }else {
            tv_search_number.setVisibility(View.GONE);
            ll_empty_list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * First step of un-collecting: searches the member-behaviour records for this product with
     * status 1, and only if at least one comes back moves on to deletion.
     */
    private void delFavoriteNew(FavorData favorData,int position) {

        HttpRequest request = new HttpRequest("http://gateway.knowledge.example/member/spc/v1/memberBehavior/search");
        ParaForList data = new ParaForList();
        data.setPage(0);
        data.setOperType("1");
        data.setProductId(favorData.getBizId());
        data.setProductType("1010103");
        data.setSize(10);
        data.setUserId(ConstantValue.userId);
        data.setStatus("1"); // 0 全部1 收藏
        // Copied to a final local so the anonymous callback can use it after the request returns.
        final int p = position;
        DetailReqData bodyData = new DetailReqData();
        bodyData.setReqData(data);

        request.httpGetMethod(getActivity(), bodyData, "", new HttpCallback() {

            @Override
            public void callback(String result) {

                // A TypeToken is needed because Gson cannot recover the nested generic type
                // Res<DataContent<List<...>>> from a plain class.
                Type type = new TypeToken<Res<DataContent<List<CommentItemData>>>>(){}.getType() ;
                Res<DataContent<List<CommentItemData>>> res = new Gson().fromJson(result,type);
                if (res.getStatus() == 0){
                    if (res.getData() != null && res.getData().getContent() != null){
                        List<CommentItemData> content = res.getData().getContent();
                        // An empty or missing record list ends the chain silently, with no toast
                        // and no change to the list.
                        if (content.size() > 0){
                            doCancleCollection(content,p);
                        }
                    }
                }else {
                    ToastUtil.showToastShort(getActivity(),res.getMessage());
                }
            }
        });
    }

    /**
     * Sends every matched record id as one JSON array, so duplicate records for the same journal
     * are all removed in one call.
     */
    public void doCancleCollection(List<CommentItemData> content, final int position){
        HttpRequest request = new HttpRequest("http://gateway.knowledge.example/member/spc/v1/memberBehavior/delete");
        List<String> idList = new ArrayList<>();
        for (CommentItemData itemData : content
                ) {
            idList.add(itemData.getId());
        }
        String s = new Gson().toJson(idList);
        request.httpPostJson(getActivity(), s, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject res = new Gson().fromJson(result, BaseContentDataObject.class);
                if (res.getStatus() == 0) {
                    // Removes the row by its index captured when the delete was started, then
                    // shows a confirmation dialog.
                    collectionItemDatas.remove(position);
                    SimpleHintDialogue dialogue = new SimpleHintDialogue(getActivity());
                    dialogue.setHintText("取消收藏成功");
                    dialogue.show(getActivity(),getView());

                    // The guard keeps the count from going below zero; reaching zero swaps in the
                    // empty view at once, before the reload answers.
                    if (searchListNumber > 0){
                        searchListNumber --;
                        refreshView(searchListNumber > 0);
                    }

                    adapter.notifyDataSetChanged();
                    // Resets paging and reloads, so the list is rebuilt from the first page after
                    // the local removal.
                    page = 0;
                    getUserCollectionList();
                }else {
                    ToastUtil.showToastShort(getActivity(),res.getMessage());
                }
            }
        });
    }


    private void delFavorite(FavorData data, final int position) {
    }

    /**
     * A null argument keeps the current keyword; any other value must be a String and replaces it
     * before reloading from page 0.
     */
    @Override
    public void onRefreash(Object o) {
        if (o != null) {
            myKeyWord = (String) o;
        }
        page = 0;
        // The list is emptied immediately, so the user sees a blank list with the loading
        // indicator until the reply arrives.
        collectionItemDatas.clear();
        adapter.notifyDataSetChanged();
        superActivity.showLoading();
        getUserCollectionList();

    }

    @Override
    public void onClear() {

    }

    /**
     * Appends the next page, like the list's own load callback.
     */
    @Override
    public void onLoadMore() {
        getUserCollectionList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each time the page becomes visible, comeBackRF checks whether the activity's shared state
     * needs a reload; the null check skips this before the fragment is attached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (((UserCollectionListActivity) getActivity()) != null)
                comeBackRF();
        }
    }

    /**
     * A changed activity keyword triggers a filtered reload; otherwise the rfJournal flag requests
     * a reload and is cleared first, so each request causes one refresh only.
     */
    private void comeBackRF(){
        // A null activity keyword also counts as changed, and onRefreash(null) then keeps the
        // current keyword.
        if (!myKeyWord.equals(((UserCollectionListActivity) getActivity()).keyWord)){
            onRefreash(((UserCollectionListActivity) getActivity()).keyWord);
        }else if (((UserCollectionListActivity) getActivity()).rfJournal){
            ((UserCollectionListActivity) getActivity()).rfJournal = false;
            onRefreash(null);
        }
    }


}
