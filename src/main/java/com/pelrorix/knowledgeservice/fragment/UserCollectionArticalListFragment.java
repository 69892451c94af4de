/*
 * Lists the collected articles of the user in ConstantValue.userId, with keyword search, paged
 * loading, a result count and swipe-to-delete. On success, getUserCollectionList appends rows to
 * collectionItemDatas or replaces them, advances page and updates searchListNumber. refreshView
 * turns that count into either the count line or the empty view. Removing an item takes two
 * requests: delFavoriteNew searches for matching records, then doCancleCollection deletes them by
 * id and reloads from page 0. The host must be a UserCollectionListActivity, whose keyWord and
 * rfArtical fields drive reloads through comeBackRF.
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
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.UserCollectionListActivity;
import com.pelrorix.knowledgeservice.adapter.ArticalLvSwipeAdapter;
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
import com.pelrorix.knowledgeservice.widget.CanRefreshLayoutXOne;
import com.pelrorix.knowledgeservice.widget.PullToRefreshListView;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserCollectionArticalListFragment extends Fragment
        implements CanRefreshLayoutXOne.OnLoadMoreListener,
        ArticalLvSwipeAdapter.ItoDoArtical,
        IA2FTansfer {

    ArticalLvSwipeAdapter adapter;

    LinearLayout ll_empty_list;

    ImageView iv_empty_list;

    TextView tv_empty_list;

    SwipeRefreshLayout sf_container;

    PullToRefreshListView can_content_view;

    TextView  tv_search_number;

    UserCollectionListActivity superActivity;

    GetUserCollectionListRspData getUserCollectionListRspData;

    private final int toArticle = 1;

    /**
     * Number of pages loaded so far. Requests ask for page + 1, and the value grows only when a
     * response brings rows.
     */
    private int page = 0;                // 服务器返回的页数
    private int rowsPerPage = 10;        // 每页个数

    List<CollectionItemData> collectionItemDatas = new ArrayList<>();
    GetUserCollectionListReqData getUserCollectionListReqData;
    String myKeyWord = "";
    /**
     * Total result count reported by the server. Each successful delete lowers it by one locally,
     * and that step never takes it below zero.
     */
    private int searchListNumber = 0;

    /**
     * Runs once the view fields are set. The cast requires a UserCollectionListActivity host, and
     * the loading overlay shown here is hidden in the request's onFinished.
     */
    void initView() {
        superActivity = (UserCollectionListActivity)getActivity();
        superActivity.showLoading();
        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_null_collection));
        tv_empty_list.setText("您还没有收藏过任何资源");
        sf_container.setColorSchemeResources(R.color.loading_1,R.color.loading_2,R.color.loading_3, R.color.loading_4);

        // page is reset without clearing the list, so the old rows stay on screen until the
        // response arrives. A non-empty page-0 response then clears and replaces them.
        sf_container.setOnRefreshListener(() -> {
            page = 0;
            adapter.notifyDataSetChanged();
            loadDatas();
        });

        adapter = new ArticalLvSwipeAdapter(getActivity(),collectionItemDatas);
        adapter.setItoDoArtical(this);
        can_content_view.setAdapter(adapter);
        can_content_view.setSf_container(sf_container);
        // beginIndex and pb are ignored; the next page number comes from the page field.
        can_content_view.setOnLoad(new PullToRefreshListView.OnLoad() {
            @Override
            public void loadData(int beginIndex, View pb) {
                getUserCollectionList();
            }
        });
        //如果上个页面跳转过来修改了收藏状态，需要刷新界面
        comeBackRF();
    }

    private void loadDatas(){
        getUserCollectionList();
    }

    @Override
    public void toDeleteArtical(int position) {
        FavorData favorData = new FavorData(ConstantValue.userId);
        favorData.setBizId(collectionItemDatas.get(position).getId());
        // Uses the same type value 7 as the list request. delFavoriteNew reads only the id from
        // this FavorData.
        favorData.setBizType(7);
        delFavoriteNew(favorData, position);
    }

    @Override
    public void toContent(int position) {
        ((UserCollectionListActivity)getActivity()).updateRf();
        Bundle bundle = new Bundle();
        bundle.putString("articalId", collectionItemDatas.get(position).getId());
        Intent intent = new Intent(HttpRequest.mContext, ArticleActivity_.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void getUserCollectionList(){
        //请求我的收藏列表
        getUserCollectionListReqData = new GetUserCollectionListReqData();
        getUserCollectionListReqData.setUserId(ConstantValue.userId);
        getUserCollectionListReqData.setType(7);
        // A blank keyword is sent as null rather than as an empty string.
        if (!TextUtils.isEmpty(myKeyWord)) {
            getUserCollectionListReqData.setKeyword(myKeyWord);
        } else {
            getUserCollectionListReqData.setKeyword(null);
        }
        // Server pages start at 1: with page 0 the first request asks for page 1, and after one
        // successful load the next request asks for page 2.
        getUserCollectionListReqData.setPage(page + 1);
        getUserCollectionListReqData.setRowsPerPage(rowsPerPage);

        HttpRequest request = new HttpRequest("http://app.service.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getUserCollectionList");
        detailReqData.setReqData(getUserCollectionListReqData);

        request.httpPostMethod(detailReqData, "", new HttpCallback(){
            @Override
            public void onFinished() {
                super.onFinished();
                // Both the loading overlay and the swipe spinner are ended from the request's
                // finish hook, so they stop together.
                superActivity.hideLoading();
                if (sf_container.isRefreshing()){
                    sf_container.setRefreshing(false);
                }
            }

            @Override
            public void callback(String content) {
                Object obj = new ResultParser().parseResult(content, GetUserCollectionListRspData.class);
                // The parser yields a BaseContentData for an error reply, whose message is shown,
                // or the typed response on success. Any other result is ignored.
                if (obj instanceof BaseContentData) {
                    BaseContentData baseContentData = (BaseContentData)obj;
                    ToastUtil.showToastShort(getContext(),baseContentData.getMsg());
                } else if (obj instanceof GetUserCollectionListRspData){
                    getUserCollectionListRspData = (GetUserCollectionListRspData)obj;
                    tv_search_number.setText(Html.fromHtml("为您检索到<font color=\"#9B3C36\">"
                            + getUserCollectionListRspData.getTotal() + "</font>个结果"));
                    // The total arrives as text; it is shown in the count line and parsed into
                    // searchListNumber.
                    searchListNumber = Integer.parseInt(getUserCollectionListRspData.getTotal());
                    if (getUserCollectionListRspData.getCollectionList().size() == 0){
                        // An empty first page under a keyword only changes the empty-state text.
                        // An empty later page means the end is reached, so load-more is closed and
                        // a toast is shown.
                        if (page == 0){
                            if (!TextUtils.isEmpty(getUserCollectionListReqData.getKeyword())){
                                tv_empty_list.setText("没有找到您想要的论文");
                            }
                        } else {
                            can_content_view.loadMoreEnd();
                            ToastUtil.showToastShort(getContext(),"没有更多了");
                        }
                    } else {
                        // Only a page-0 result clears the list, so refreshes replace rows while
                        // later pages append. For example, two loads of 10 rows give 20 rows and
                        // page 2.
                        if (page == 0){
                            collectionItemDatas.clear();
                        }

                        collectionItemDatas.addAll(getUserCollectionListRspData.getCollectionList());
                        adapter.notifyDataSetChanged();
                        can_content_view.loadMoreComplete();
                        page ++;
                    }
                    // Chooses between the count line and the empty view from the server total, not
                    // from the number of rows held.
                    refreshView(searchListNumber > 0? true: false);
                }
            }
        });
    }

    private void delFavorite(FavorData favorData, final int position){
    }

    /**
     * 取消收藏需要两步：1、search 2、delete
     */
    private void delFavoriteNew(FavorData favorData, final int position) {
        //第一次使用此接口检索，根据实体ID(参考业务,对象id)找到相关数据
        HttpRequest request = new HttpRequest("http://gatewaymp.service.example/member/spc/v1/memberBehavior/search");
        // The search uses page 0 and size 10, so at most the first ten matching records are passed
        // on for deletion.
        ParaForList paraForList = new ParaForList();
        paraForList.setPage(0);
        paraForList.setOperType("1");
        paraForList.setProductId(favorData.getBizId());
        paraForList.setProductType("1010104");
        paraForList.setSize(10);
        paraForList.setUserId(ConstantValue.userId);
        paraForList.setStatus("1");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(paraForList);
        request.httpGetMethod(getActivity(), detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String content) {
                Gson gson = new Gson();
                // The TypeToken keeps the nested generic types, so Gson builds CommentItemData
                // objects inside the response instead of plain maps.
                Type type = new TypeToken<Res<DataContent<List<CommentItemData>>>>(){}.getType();
                Res<DataContent<List<CommentItemData>>> res = gson.fromJson(content, type);
                if (res.getStatus() == 0) {
                    //连接成功
                    if (res.getData() != null && res.getData().getContent() != null) {
                        List<CommentItemData> commentItemDatas = res.getData().getContent();
                        // If the search finds no record, nothing is deleted and no message is
                        // shown.
                        if (commentItemDatas.size() > 0) {
                            doCancleCollection(commentItemDatas, position);
                        }
                    }
                } else {
                    //返回失败原因
                    ToastUtil.showToastShort(getActivity(), res.getMessage());
                }
            }
        });



    }

    /**
     * 真正去执行取消收藏的功能，调用delete方法
     */
    public void doCancleCollection(final List<CommentItemData> data, final int position) {
        HttpRequest request = new HttpRequest("http://gatewaymp.service.example/member/spc/v1/memberBehavior/delete");
        List<String> ids = new ArrayList<>();
        // Every record the search returned is deleted in one call, sent as a JSON array of their
        // ids.
        for (CommentItemData item: data) {
            ids.add(item.getId());
        }
        request.httpPostJson(getActivity(), new Gson().toJson(ids),
                new HttpCallback() {
                    @Override
                    public void callback(String content) {
                        super.callback(content);
                        BaseContentDataObject baseContentDataObject =
                                new Gson().fromJson(content, BaseContentDataObject.class);
                        if (baseContentDataObject.getStatus() == 0) {
                            //返回 0 成功 取消收藏
                            collectionItemDatas.remove(position);
                            SimpleHintDialogue hintDialogue = new SimpleHintDialogue(getActivity());
                            hintDialogue.setHintText("取消收藏成功");
                            hintDialogue.show(getActivity(),getView());
                            // The guard keeps the count from going below zero. With a count of 1
                            // it becomes 0, and refreshView shows the empty view.
                            if (searchListNumber > 0) {
                                searchListNumber --;
                                refreshView(searchListNumber > 0);
                            }
                            adapter.notifyDataSetChanged();
                            // Reloading from page 0 then brings the list back in line with the
                            // server, replacing the local rows if that page is not empty.
                            page = 0;
                            getUserCollectionList();
                        } else {
                            //返回失败原因
                            ToastUtil.showToastShort(getActivity(), baseContentDataObject.getMessage());
                        }
                    }
                });
    }

    public void refreshView(boolean isStatus) {
        // true shows the count line built from searchListNumber and hides the empty view; false
        // does the reverse.
        if (isStatus) {
            tv_search_number.setVisibility(View.VISIBLE);
            tv_search_number.setText(Html.fromHtml("为您检索到<font color=\"#9B3C36\">"
                    + searchListNumber + "</font>个结果"));
            ll_empty_list.setVisibility(View.GONE);//隐藏
        } else {
            tv_search_number.setVisibility(View.GONE);
            ll_empty_list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreash(Object obj) {
        if (obj != null) {
            // A non-null argument must be a String and replaces the keyword; null reloads with the
            // current keyword.
            myKeyWord = (String) obj;
        }
        page = 0;
        // Unlike the swipe refresh, this clears the rows immediately, before the request is sent.
        collectionItemDatas.clear();
        adapter.notifyDataSetChanged();//刷新
        getUserCollectionList();
    }

    @Override
    public void onClear() {

    }

    @Override
    public void onLoadMore() {
        // Loads the page after the last one loaded, because the previous successful response
        // already advanced page.
        getUserCollectionList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips comeBackRF while detached, when getActivity is null.
        if (isVisibleToUser && (UserCollectionListActivity) getActivity() != null) {
            comeBackRF();
        }
    }

    /**
     * A keyword change wins and leaves rfArtical alone. Otherwise rfArtical is a one-shot flag,
     * cleared before the reload so it fires only once.
     */
    private void comeBackRF() {
        // 如果搜索条件变了、返回刷新 刷新
        if (!myKeyWord.equals(((UserCollectionListActivity) getActivity()).keyWord)) {
            // 新条件查询
            onRefreash(((UserCollectionListActivity) getActivity()).keyWord);
        } else {
            // 如果需要刷新论文列表、重新刷新
            if (((UserCollectionListActivity) getActivity()).rfArtical) {
                ((UserCollectionListActivity) getActivity()).rfArtical = false;
                onRefreash(null);
            }
        }
    }
}
