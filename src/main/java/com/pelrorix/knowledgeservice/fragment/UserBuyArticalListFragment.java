/*
 * Shows the current user's purchased articles as a paged list, optionally filtered by the keyword
 * held in UserBuyListActivity. getUserBuyArticalList fetches one page of purchase records with a
 * GET and turns them into ArticalItemData. getWirter then POSTs their IDs to fetch author and
 * source, and only after that reply is the page appended to articalItemDatas and page advanced.
 * Both callbacks share requestSeq: each new list request increments it, and a reply whose captured
 * value no longer matches is dropped, so a refresh discards replies to older requests. The view
 * fields must be bound before initView runs, and comeBackRF reloads when the activity's keyword
 * differs or its rfArtical flag is set.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.UserBuyListActivity;
import com.pelrorix.knowledgeservice.adapter.ArticalLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.coominterface.IA2FTansfer;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.ArticalItemData;
import com.pelrorix.knowledgeservice.model.GetUserBuyArticalListReqData;
import com.pelrorix.knowledgeservice.model.GetUserBuyArticalListRspData;
import com.pelrorix.knowledgeservice.model.MyBuyedBean;
import com.pelrorix.knowledgeservice.model.MyBuyedListItemBean;
import com.pelrorix.knowledgeservice.model.WriterBean;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserBuyArticalListFragment extends Fragment implements CanRefreshLayout.OnLoadMoreListener, IA2FTansfer {
    /**
     * Renders articalItemDatas; that list is changed in place, so each clear or addAll must be
     * followed by notifyDataSetChanged.
     */
    ArticalLvAdapter adapter;
    /**
     * Count of pages already appended; the request asks for page + 1, so 0 fetches page 1. It is
     * reset to 0 on refresh and incremented only when a page is appended.
     */
    private int page = 0;
    /**
     * Generation counter; a callback acts only if its captured value still equals this field.
     */
    private int requestSeq = 0;
    private int rowsPerPage = 10;
    private String keyWord = "";
    LinearLayout ll_empty_list;
    ImageView iv_empty_list;
    TextView tv_empty_list;
    SwipeRefreshLayout sf_container;
    CanRefreshLayout cf_container;
    ListView can_content_view;
    TextView tv_search_number;

    /**
     * Backing list shared with the adapter; list positions index it directly.
     */
    List<ArticalItemData> articalItemDatas = new ArrayList<>();
    GetUserBuyArticalListReqData getUserBuyArticalListReqData;
    /**
     * Created once and reused for every page; holds the latest page's items and total, which
     * getWirter reads when its reply arrives.
     */
    GetUserBuyArticalListRspData getUserBuyArticalListRspData;

    /**
     * Keyword of the results on screen; empty means unfiltered. comeBackRF compares it with the
     * activity's keyword.
     */
    private String myKeyWord = "";


    /**
     * Set in initView; callbacks use it to show and hide the loading indicator.
     */
    UserBuyListActivity superActivity;

    /**
     * Runs once the view fields are bound; wires listeners and the adapter, then may start the
     * first load through comeBackRF.
     */
    void initView() {
        superActivity = (UserBuyListActivity) getActivity();
        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_list_nobuy));
        tv_empty_list.setText("您还没有购买过任何论文");
        // The empty placeholder stays hidden until a reply with no items shows it.
        ll_empty_list.setVisibility(View.GONE);
        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh ends any load-more in progress, clears the list, resets paging
                // and reloads from page 1.
                UserBuyArticalListFragment.this.cf_container.loadMoreComplete();
                articalItemDatas.clear();
                page = 0;
                adapter.notifyDataSetChanged();
                loadDatas();
            }
        });
        // Pull-down on CanRefreshLayout is off because the SwipeRefreshLayout handles refresh;
        // this layout only loads more at the bottom.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);
        getUserBuyArticalListReqData = new GetUserBuyArticalListReqData();
        getUserBuyArticalListReqData.setUserId(ConstantValue.userId);
        adapter = new ArticalLvAdapter(getActivity(), articalItemDatas);
        can_content_view.setAdapter(adapter);
        can_content_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }
            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Swipe refresh is enabled only when the list sits at its very top. Example: first
                // visible position 0 with child top 0 enables it; scrolled 5 px gives top -5 and
                // disables it. An empty list leaves it enabled.
                boolean enable = true;
                if (can_content_view != null && can_content_view.getChildCount() > 0) {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = i == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = can_content_view.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                sf_container.setEnabled(enable);
            }
        });
        can_content_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long id) {
                // Proceeds only when ClickEventDealor.isSingleClickEvent() returns true.
                if (ClickEventDealor.isSingleClickEvent()) {
                    ((UserBuyListActivity) getActivity()).updateRf();
                    //打开论文详情
                    Bundle extras = new Bundle();
                    // The position maps straight into articalItemDatas because the adapter is
                    // backed by that list.
                    extras.putString("articalId", articalItemDatas.get(postion).getId());
                    ((BaseFragmentActivity) getActivity()).intentTo(ArticleActivity_.class, extras, false);
                }
            }
        });
        // Loads if the activity's keyword differs from myKeyWord or its rfArtical flag is set.
        comeBackRF();
    }

    private void loadDatas() {
        // Stops the swipe spinner at once; the activity's loading indicator is the progress shown
        // during the request.
        if (sf_container.isRefreshing()) {
            sf_container.setRefreshing(false);
        }
        getUserBuyArticalList();
    }

    private void getUserBuyArticalList() {
        // Page numbers sent are one-based. Example: after two pages were appended, page is 2 and
        // this asks for page 3 with 10 rows.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getMyBuyed(ConstantValue.userId, "1010104", TextUtils.isEmpty(myKeyWord) ? "" : myKeyWord, rowsPerPage, page + 1));
        // Incremented before sending so any reply to an earlier request fails the check below.
        final int seq = ++requestSeq;
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String msg) {
                super.callback(msg);
                if (seq != requestSeq) {
                    return;
                }
                Gson gson = new Gson();
                // Code 0 means success; the generic data payload is round-tripped through JSON to
                // map it onto MyBuyedBean.
                BaseContentDataObject baseContentDataObject = gson.fromJson(msg, BaseContentDataObject.class);
                if (baseContentDataObject.getCode() == 0) {
                    superActivity.hideLoading();
                    Gson gson1 = new Gson();
                    String json = gson1.toJson(baseContentDataObject.getData());
                    MyBuyedBean myBuyedBean = gson1.fromJson(json, MyBuyedBean.class);
                    // A null item list shows the empty view and returns without touching page or
                    // the result count.
                    if (myBuyedBean.getDatas() == null) {
                        if (!TextUtils.isEmpty(myKeyWord)) {
                            tv_empty_list.setText("没有找到您想要的论文");
                        }
                        UserBuyArticalListFragment.this.ll_empty_list.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (getUserBuyArticalListRspData == null) {
                        getUserBuyArticalListRspData = new GetUserBuyArticalListRspData();
                    }
                    // Total is stored as a string. It is later cleaned with replace(".0", "") for
                    // display and parsed with Double.parseDouble.
                    getUserBuyArticalListRspData.setTotal(myBuyedBean.getTotal());
                    // IDs and articalItemDatas1 are filled in the same order, so getWirter can
                    // match authors to items by index.
                    List<ArticalItemData> articalItemDatas1 = new ArrayList<>();
                    List<String> IDs = new ArrayList<>();
                    for (int i = 0; i < myBuyedBean.getDatas().size(); i++) {
                        IDs.add(myBuyedBean.getDatas().get(i).getResId());
                        ArticalItemData articalItemData = new ArticalItemData();
                        articalItemData.setId(myBuyedBean.getDatas().get(i).getResId());
                        articalItemData.setTitle((myBuyedBean.getDatas().get(i).getProductName()));
                        articalItemDatas1.add(articalItemData);
                    }
                    getUserBuyArticalListRspData.setArticalList(articalItemDatas1);
                    // This visibility is overridden further down by the check on the total.
                    if (articalItemDatas1.size() > 0) {
                        tv_search_number.setVisibility(View.VISIBLE);
                    } else {
                        tv_search_number.setVisibility(View.GONE);
                    }
                    // Removes ".0" from the total, e.g. "12.0" shows as "12".
                    tv_search_number.setText(Html.fromHtml("为您检索到<font color=\"#9B3C36\">" + getUserBuyArticalListRspData.getTotal().replace(".0", "") + "</font>个结果"));
                    if (getUserBuyArticalListRspData.getArticalList().size() == 0) {
                        superActivity.hideLoading();
                        // An empty first page means no purchases, or none with the keyword. An empty
                        // later page only means the end of the list was reached.
                        if (page == 0) {
                            ll_empty_list.setVisibility(View.VISIBLE);
                            cf_container.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(myKeyWord)) {
                                tv_empty_list.setText("没有找到您想要的论文");
                            }
                        } else {
                            ll_empty_list.setVisibility(View.GONE);
                            cf_container.setVisibility(View.VISIBLE);
                            ToastUtil.showToastShort(getContext(), "没有更多了");
                        }
                    } else {
                        // If getWirter throws before its request is sent, the page is appended
                        // here without author or source.
                        try {
                            getWirter(IDs);
                        } catch (Exception e) {
                            ll_empty_list.setVisibility(View.GONE);
                            cf_container.setVisibility(View.VISIBLE);
                            articalItemDatas.addAll(getUserBuyArticalListRspData.getArticalList());
                            adapter.notifyDataSetChanged();
                            page++;
                        }
                    }
                    // The total is parsed as a double, since it may arrive as "12.0".
                    if (Double.parseDouble(getUserBuyArticalListRspData.getTotal()) == 0) {
                        tv_search_number.setVisibility(View.GONE);
                    } else {
                        tv_search_number.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a non-zero code the server's message is shown and the list is left as it
                    // was.
                    superActivity.hideLoading();
                    ToastUtil.showToastShort(getContext(), baseContentDataObject.getMsg());
                }
            }
        });
    }

    /**
     * Carries the IDs under the field name idList as the reqData of the author query.
     */
    class WritersRequestBean {

        public List<String> idList;
    }

    private void getWirter(final List<String> ids) {
        superActivity.showLoading();
        // Captures requestSeq without incrementing it, so a newer list request also makes this
        // reply stale.
        final int seq = requestSeq;
        HttpRequest baseRequest = new HttpRequest("http://app.example/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        WritersRequestBean writersRequestBean = new WritersRequestBean();
        writersRequestBean.idList = ids;
        detailReqData.setReqData(writersRequestBean);
        detailReqData.setQueryType("getArtInfoByIds");
        baseRequest.httpPostMethod(detailReqData, "", false, new HttpCallback() {
            @Override
            public void callback(String data) {
                super.callback(data);
                if (seq != requestSeq) {
                    return;
                }
                superActivity.hideLoading();
                // A TypeToken keeps the WriterBean type argument that erasure would drop, so Gson
                // can build the typed list.
                Type maps = new TypeToken<BaseContentDataList<WriterBean>>() {
                }.getType();
                Gson gson = new Gson();
                BaseContentDataList<WriterBean> writerBeans = gson.fromJson(data, maps);
                if (writerBeans.getSuccess()) {
                    Type writers = new TypeToken<List<WriterBean>>() {
                    }.getType();
                    List<WriterBean> datas = writerBeans.getData();
                    // A successful reply with no data still appends the page, without author and source.
                    if (datas != null && datas.size() > 0) {
                        // For each item index i, every returned author record whose ID matches
                        // ids[i] sets that item's writer and source. Any exception from the writer
                        // step is ignored and the source is still set.
                        for (int i = 0; i < ids.size(); i++) {
                            for (int j = 0; j < datas.size(); j++) {
                                if (datas.get(j).getId().equals(ids.get(i))) {
                                    try {
                                        getUserBuyArticalListRspData.getArticalList().get(i).setWriter(datas.get(j).getAuthorStr());
                                    } catch (Exception e) {
                                    }
                                    getUserBuyArticalListRspData.getArticalList().get(i).setSource(datas.get(j).getSiteName() + " " + datas.get(j).getChannelName());
                                }
                            }
                        }
                    }
                    // Only this path and the two fallbacks below advance page, so a page counts as
                    // loaded only after its author query ends.
                    ll_empty_list.setVisibility(View.GONE);
                    cf_container.setVisibility(View.VISIBLE);
                    articalItemDatas.addAll(getUserBuyArticalListRspData.getArticalList());
                    adapter.notifyDataSetChanged();
                    page++;
                } else {
                    // Even when the author query fails, the page is appended without author data;
                    // the empty view is hidden only if the page has items.
                    if (getUserBuyArticalListRspData.getArticalList() != null && getUserBuyArticalListRspData.getArticalList().size() > 0) {
                        ll_empty_list.setVisibility(View.GONE);
                    }
                    cf_container.setVisibility(View.VISIBLE);
                    articalItemDatas.addAll(getUserBuyArticalListRspData.getArticalList());
                    adapter.notifyDataSetChanged();
                    page++;
                }
            }
        });
    }

    @Override
    public void onRefreash(Object searchKeyWord) {
        if (searchKeyWord != null) {
            this.myKeyWord = (String) searchKeyWord;
        }
        page = 0;
        articalItemDatas.clear();
        adapter.notifyDataSetChanged();
        superActivity.showLoading();
        getUserBuyArticalList();
    }

    @Override
    public void onLoadMore() {
        getUserBuyArticalList();
        cf_container.loadMoreComplete();
    }

    @Override
    public void onClear() {

    }

    private boolean isFrish=true;
    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if((UserBuyListActivity)getActivity()!=null) {

                comeBackRF();
            }
        }
    }
    /**
     * A changed activity keyword reloads with it. Otherwise a set rfArtical flag is cleared and
     * the list reloads with the same keyword. If the activity keyword is null, equals fails and
     * onRefreash(null) keeps myKeyWord.
     */
    private void comeBackRF(){
        if (!myKeyWord.equals(((UserBuyListActivity) getActivity()).keyWord)) {
            onRefreash(((UserBuyListActivity) getActivity()).keyWord);
        } else if (((UserBuyListActivity)getActivity()).rfArtical) {
            ((UserBuyListActivity)getActivity()).rfArtical=false;
            onRefreash(null);
        }
    }
}
