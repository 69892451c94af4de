/*
 * Shows the purchased periodicals of the user in ConstantValue.userId as a paged list with
 * pull-to-refresh, load-more and a keyword taken from the hosting UserBuyListActivity. Each page
 * is loaded in two requests: getUserBuyPeriodicalList fetches one page of purchase records and
 * builds JournalInfo entries from them. getJournalItemData then posts those resource ids and
 * writes the returned details back by position before the entries are appended to journalInfos.
 * The field page counts appended pages and only advances when the second request appends, so every
 * refresh path clears the list and resets page to 0 first. initView needs the view fields to be
 * bound before it runs.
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
import com.pelrorix.knowledgeservice.activity.JournalCurIssueAdActivity_;
import com.pelrorix.knowledgeservice.activity.UserBuyListActivity;
import com.pelrorix.knowledgeservice.adapter.JournalBuyLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.coominterface.IA2FTansfer;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.GetUserBuyPeriodicalListReqData;
import com.pelrorix.knowledgeservice.model.GetUserBuyPeriodicalListRspData;
import com.pelrorix.knowledgeservice.model.JournalInfo;
import com.pelrorix.knowledgeservice.model.JournalItemBean;
import com.pelrorix.knowledgeservice.model.MyBuyedBean;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 购买的期刊列表Fragment
 */
public class UserBuyPeriodicalListFragment extends Fragment implements CanRefreshLayout.OnLoadMoreListener, IA2FTansfer {

    /**
     * The view fields below are assigned from the layout in the subclass's onViewChanged before
     * initView runs, and are set back to null in onDestroyView.
     */
    LinearLayout ll_empty_list;
    ImageView iv_empty_list;
    TextView tv_empty_list;
    SwipeRefreshLayout sf_container;
    CanRefreshLayout cf_container;
    ListView can_content_view;
    TextView tv_search_number;
    /**
     * Counts the pages already appended; requests send page+1, so the first request asks for page
     * 1. A value of 0 also decides between showing the empty view and a "no more" toast when a
     * page comes back empty.
     */
    private int page = 0;
    private int rowsPerPage = 10;
    /**
     * Starts empty and is only replaced by a non-null keyword in onRefreash, so the equals call in
     * comeBackRF always has a receiver.
     */
    private String myKeyWord = "";//查询条件值
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same list.
     */
    List<JournalInfo> journalInfos = new ArrayList<>();
    JournalBuyLvAdapter adapter;
    UserBuyListActivity superActivity;
    GetUserBuyPeriodicalListReqData getUserBuyPeriodicalListReqData;//请求参数
    private boolean isFrish = true;//是否是第一次加载数据
    /**
     * Reused across requests: each first-step response overwrites its total and journal list, and
     * the detail step reads that same list, so it only holds the most recent page.
     */
    GetUserBuyPeriodicalListRspData getUserBuyPeriodicalListRspData;//返回值

    /**
     * Caches the host activity, sets the empty-state image and text, wires both refresh containers
     * and builds the adapter. getActivity() is cast to UserBuyListActivity, so this only works
     * when the fragment is hosted there.
     */
    void initView() {
        superActivity = (UserBuyListActivity) getActivity();

        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_list_nobuy));
        tv_empty_list.setText("您还没有购买过任何期刊");

        ll_empty_list.setVisibility(View.GONE);

        /** 获得容器 **/
        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2,
                R.color.loading_3, R.color.loading_4);
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull from the top ends any pending load-more, empties the list and resets page
                // to 0 so page 1 is requested again.
                cf_container.loadMoreComplete();
                journalInfos.clear();
                page = 0;
                adapter.notifyDataSetChanged();
                loadDatas();
            }
        });
        // The CanRefreshLayout handles only loading more at the bottom; pulling down at the top is
        // left to sf_container.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);

        getUserBuyPeriodicalListReqData = new GetUserBuyPeriodicalListReqData();//请求参数
        getUserBuyPeriodicalListReqData.setUserId(ConstantValue.userId);

        /** 容器填充内容 **/
        int itemWidth = getResources().getDisplayMetrics().widthPixels / 4
                * (9) / 10;
        // Item size is 90% of a quarter of the screen width with a 4:3 height. For example, a 1080
        // px wide screen gives 1080/4*9/10 = 243 px wide and 243*4/3 = 324 px high, and the
        // adapter's second size is 324*61/81 = 244.
        int itemHeight = itemWidth * (4) / 3;
        adapter = new JournalBuyLvAdapter(getActivity(), journalInfos,
                itemHeight, itemHeight * 61 / 81);
        can_content_view.setAdapter(adapter);
        can_content_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Swipe refresh is enabled only while the first item is visible with its top edge
                // at 0, so scrolling up inside the list is not taken as a refresh. With no
                // children, it stays enabled.
                boolean enable = true;
                if (can_content_view != null && can_content_view.getChildCount() > 0) {
                    boolean firstItemVisible = firstVisibleItem == 0;
                    boolean topOfFirstItemVisible = can_content_view.getChildAt(0).getTop() == 0;
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                sf_container.setEnabled(enable);
            }
        });
        can_content_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the issue page with the tapped entry's id and issue text, calling updateRf
                // on the host before navigating.
                Bundle bundle = new Bundle();
                bundle.putString("issuseId", journalInfos.get(position).getId());
                bundle.putString("issuseShareName", journalInfos.get(position).getIssue());
                ((UserBuyListActivity) getActivity()).updateRf();
                ((BaseFragmentActivity) getActivity()).intentTo(JournalCurIssueAdActivity_.class, bundle, false);
            }
        });
    }

    private void loadDatas() {
        // Stops the swipe spinner before the request starts; progress during the request comes
        // from superActivity.showLoading.
        if (sf_container.isRefreshing()) {
            sf_container.setRefreshing(false);
        }
        getUserBuyPeriodicalList();
    }


    /**
     * 请求我的购买列表
     */
    private void getUserBuyPeriodicalList() {
        superActivity.showLoading();
        // Asks for rowsPerPage records of 1-based page page+1, passing an empty string when no
        // keyword is set.
        new HttpRequest(ConstantValue.getMyBuyed(ConstantValue.userId,"1010103",(TextUtils.isEmpty(myKeyWord) ? "" : myKeyWord),rowsPerPage,page+1)).httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject data = new Gson().fromJson(result, BaseContentDataObject.class);
                // Code 0 means success; any other code hides loading and shows the server's
                // message.
                if(data.getCode() == 0){
                    // data.getData() is turned back into JSON and parsed again as MyBuyedBean,
                    // converting Gson's generic structure into the typed bean.
                    MyBuyedBean myBuyedReqData = new Gson().fromJson(new Gson().toJson(data.getData()), MyBuyedBean.class);
                    if (getUserBuyPeriodicalListRspData == null) {
                        getUserBuyPeriodicalListRspData = new GetUserBuyPeriodicalListRspData();
                    }
                    getUserBuyPeriodicalListRspData.setTotal(myBuyedReqData.getTotal());
                    List<JournalInfo> information = new ArrayList<>();
                    // Collects resource ids in response order; getJournalItemData writes details
                    // back by index, so this order has to match information.
                    List<String> List = new ArrayList<>();
                    for(int i=0;i<myBuyedReqData.getDatas().size();i++){
                        List.add(myBuyedReqData.getDatas().get(i).getResId());
                        JournalInfo journalInfo = new JournalInfo();
                        journalInfo.setId(myBuyedReqData.getDatas().get(i).getResId());
                        journalInfo.setName(myBuyedReqData.getDatas().get(i).getJournalNameCn());
                        journalInfo.setIssue(myBuyedReqData.getDatas().get(i).getProductName());
                        journalInfo.setPublicInfo(myBuyedReqData.getDatas().get(i).getPubDate());
                        information.add(journalInfo);
                    }
                    getUserBuyPeriodicalListRspData.setJournalList(information);
                    tv_search_number.setText(Html.fromHtml("为您检索到<font color=\"#9B3C36\">" + getUserBuyPeriodicalListRspData.getTotal() + "</font>个结果"));
                    // An empty page at page 0 means nothing was found, so the empty view replaces
                    // the list, with a different message when a keyword was used. An empty later
                    // page only shows a "no more" toast.
                    if (getUserBuyPeriodicalListRspData.getJournalList().size() == 0) {//搜索结果为0
                        superActivity.hideLoading();
                        if (page == 0) {
                            ll_empty_list.setVisibility(View.VISIBLE);
                            cf_container.setVisibility(View.GONE);
                            if(!TextUtils.isEmpty(myKeyWord)){
                                tv_empty_list.setText("没有找到您想要的期刊");
                            }
                        } else {
                            ll_empty_list.setVisibility(View.GONE);
                            cf_container.setVisibility(View.VISIBLE);
                            ToastUtil.showToastShort(getContext(), "没有更多了");
                        }
                    } else {
                        // Non-empty pages are not shown here; they are appended only when the
                        // detail request returns, which is also where loading is hidden.
                        getJournalItemData(List);
                    }
                    // Double.parseDouble reads a whole total such as "12" and one such as "12.0".
                    if (Double.parseDouble(getUserBuyPeriodicalListRspData.getTotal()) == 0) {
                        tv_search_number.setVisibility(View.GONE);
                    } else {
                        tv_search_number.setVisibility(View.VISIBLE);
                    }
                }else{//服务器返回错误
                    superActivity.hideLoading();
                    ToastUtil.showToastShort(getContext(), data.getMsg());
                }
            }
        });
    }
    /**
     * Wraps the id list so the request body carries it under the field idList.
     */
    class JournalItemRequestBean{
        public List<String> idList;
    }
    /**
     * Posts the ids with query type getSiteInfoByIds and, on success, overwrites entry i of the
     * current page with detail i. The issue text joins the journal name and the issue name with a
     * space, so "A" and "2" give "A 2".
     */
    private void getJournalItemData(final List<String> idList){
        superActivity.showLoading();
        HttpRequest request = new HttpRequest("http://app.journals.example/service/app/appApi.do");
        DetailReqData data = new DetailReqData();
        JournalItemRequestBean item = new JournalItemRequestBean();
        item.idList = idList;
        data.setReqData(item);
        data.setQueryType("getSiteInfoByIds");
        request.httpPostMethod(data, "", false, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                // Loading is hidden first, whatever the outcome of the request.
                superActivity.hideLoading();
                BaseContentDataList data = new Gson().fromJson(result,BaseContentDataList.class);
                if(data.getSuccess()){
                    Type type = new TypeToken<List<JournalItemBean>>() {
                    }.getType();
                    List<JournalItemBean> dataList = new Gson().fromJson(new Gson().toJson(data.getData()), type);
                    // A successful but empty detail list appends nothing and leaves page
                    // unchanged.
                    if (dataList != null && dataList.size() > 0) {
                        for(int i=0;i<dataList.size();i++){
                            getUserBuyPeriodicalListRspData.getJournalList().get(i).setName(dataList.get(i).getJournalNameCn());
                            getUserBuyPeriodicalListRspData.getJournalList().get(i).setImgUrl(dataList.get(i).getIssueCover());
                            getUserBuyPeriodicalListRspData.getJournalList().get(i).setIssue(dataList.get(i).getJournalNameCn()+" "+dataList.get(i).getIssueName());
                            getUserBuyPeriodicalListRspData.getJournalList().get(i).setPublicInfo(dataList.get(i).getIssuePubDate());
                        }
                        ll_empty_list.setVisibility(View.GONE);
                        cf_container.setVisibility(View.VISIBLE);
                        journalInfos.addAll(getUserBuyPeriodicalListRspData.getJournalList());
                        adapter.notifyDataSetChanged();
                        page++;
                    }
                }else{
                    // If the detail request fails, the page is still appended with the fields from
                    // the first request, and page advances.
                    if(getUserBuyPeriodicalListRspData.getJournalList().size() > 0){
                        ll_empty_list.setVisibility(View.GONE);
                        cf_container.setVisibility(View.VISIBLE);
                        journalInfos.addAll(getUserBuyPeriodicalListRspData.getJournalList());
                        adapter.notifyDataSetChanged();
                        page++;
                    }
                }
            }
        });
    }

    @Override
    public void onRefreash(Object o) {//刷新
        // The host passes a new keyword, or null to reload with the current one. Either way,
        // loading restarts at page 0 with an empty list.
        if(o!=null){
            String keyWord = (String) o;
            myKeyWord = keyWord;
        }
        page = 0;
        journalInfos.clear();
        adapter.notifyDataSetChanged();
        getUserBuyPeriodicalList();
    }

    @Override
    public void onLoadMore() {
        // loadMoreComplete is called right after the request starts rather than when it returns;
        // the next page is appended later by the request's callback.
        getUserBuyPeriodicalList();
        cf_container.loadMoreComplete();
    }

    @Override
    public void onClear() {//清除

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Checks for a needed reload each time the fragment becomes visible while attached to an
        // activity.
        if (isVisibleToUser && ((UserBuyListActivity) getActivity()) != null) {
            comeBackRF();
        }
    }

    /**
     * 返回的时候，如果关键词有变化则按新关键词重新加载
     */
    private void comeBackRF() {//从详情返回的时候的操作
        // A keyword that differs from the host's forces a reload with the host's keyword.
        // Otherwise, a set rfJournal flag forces one reload with the same keyword and is reset so
        // it fires only once.
        if (!myKeyWord.equals(((UserBuyListActivity) getActivity()).keyWord)) {//也就是说，如果和它不等的时候
            onRefreash(((UserBuyListActivity) getActivity()).keyWord);//需要去刷新这个首页
        } else {
            if (((UserBuyListActivity) getActivity()).rfJournal) {
                ((UserBuyListActivity) getActivity()).rfJournal = false;//完成后立即设置为false
                onRefreash(null);
            }
        }
    }

}
