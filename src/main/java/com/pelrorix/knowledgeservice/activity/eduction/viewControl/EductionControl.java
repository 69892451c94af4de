/*
 * Drives an education screen. It sends POST requests to one endpoint, each with its own query
 * type, to get content lists, user flags and real-name info, and turns the replies into ArticleVM
 * rows. A pull-to-refresh or refresh() resets mPage to 1 and calls getContentList. Its callback
 * starts getUser and then runs parseList, which fills the paged RecyclerView and builds two lists
 * that consumerFragment hands to the fragment by tab position. Load-more increments mPage and
 * fetches later pages through getContentListByPage, which initAdapter appends. The static mine
 * flag and mineInfo are written only by getMine and are read when opening article and approval
 * screens.
 */
package com.pelrorix.knowledgeservice.activity.eduction.viewControl;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.activity.ApproveMineInfoAct;
import com.pelrorix.knowledgeservice.activity.eduction.activity.ArticleInfoActivity;
import com.pelrorix.knowledgeservice.activity.eduction.bean.ArticleList;
import com.pelrorix.knowledgeservice.activity.eduction.bean.ContentByPage;
import com.pelrorix.knowledgeservice.activity.eduction.bean.MineFieldInfo;
import com.pelrorix.knowledgeservice.activity.eduction.bean.MineInfo;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.EductionVM;
import com.pelrorix.knowledgeservice.adapter.EductionControlAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActEductionBinding;
import com.pelrorix.knowledgeservice.fragment.ArticleListFragment;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.model.EducationReq;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class EductionControl {

    /**
     * Static, so its value is shared by every instance and outlives this controller; getMine sets
     * it and the item click passes its current value to ArticleInfoActivity.
     */
    public static ObservableField<Boolean> mine = new ObservableField<>(false);

    private BaseActivity mContext;
    private EductionVM eductionVM;
    private ActEductionBinding binding;
    private ArticleListFragment articleListFragment;
    /**
     * Rows from getJsonWD marked complete. Both this list and journalListaccomplish are cleared
     * and refilled on every parseList, and consumerFragment picks between them.
     */
    private List<ArticleVM> journalList = new ArrayList<>();
    /**
     * Rows from getuserJorunalArray marked not complete.
     */
    private List<ArticleVM> journalListaccomplish = new ArrayList<>();
    public static boolean UserState = false;
    public static MineInfo mineInfo = new MineInfo();
    /**
     * 1-based page number. refresh and onRefresh reset it to 1 and onLoadmore increments it;
     * initAdapter reads it to choose between replacing and appending data.
     */
    private int mPage = 1;
    /**
     * Sent with every list request; a reply with fewer than 5 rows ends load-more.
     */
    private final int pageSize = 5;
    private EductionControlAdapter mAdapter;
    /**
     * Null until a getUser reply parses; the item click checks for null before using it.
     */
    public MineFieldInfo userAddFieldState;

    public EductionControl(EductionVM eductionVM, ActEductionBinding binding, Activity activity, ArticleListFragment articleListFragment) {
        // The cast throws ClassCastException unless the host activity is a BaseActivity, whose
        // showDialog and dismissDialog the requests use.
        this.mContext = (BaseActivity) activity;
        this.eductionVM = eductionVM;
        this.binding = binding;
        this.articleListFragment = articleListFragment;
        binding.srlContent.setColorSchemeResources(
                R.color.loading_1,
                R.color.loading_2,
                R.color.loading_3,
                R.color.loading_4);
        binding.srlContent.setOnRefreshListener(() -> {
            // The spinner is stopped at once rather than when data arrives; parseList and the page
            // callback also clear it if it is still showing.
            binding.srlContent.setRefreshing(false);
            onRefresh();
        });
    }

    public void getMine() {
        BaseReqData data = new BaseReqData();
        data.setUserId(ConstantValue.userId);
        HttpRequest request = new HttpRequest("http://api.portal.example/app/appApi.do");
        DetailReqData data1 = new DetailReqData();
        data1.setQueryType("getRealName");
        data1.setReqData(data);
        request.httpPost((data1), null, new HttpCallback() {
            @Override
            public void callback(String result) {
                // Replaces the shared static MineInfo, which ApproveMineInfoAct later passes to
                // the approval screen.
                mineInfo = GsonUtil.GsonToBean(result, MineInfo.class);
                if (!TextUtils.isEmpty(mineInfo.getNews())) binding.mesgTv.setText(mineInfo.getNews());

                // State "0" or "1", or a missing state, clears mine; any other value, e.g. "2",
                // sets it.
                if (mineInfo.getState() != null) {
                    if (mineInfo.getState().equals("0") || mineInfo.getState().equals("1")) {
                        mine.set(false);
                    } else {
                        mine.set(true);
                    }
                } else {
                    mine.set(false);
                }

            }
        });
    }

    /**
     * 刷新
     */
    public void refresh() {
        // This dialog is closed only in getUser's callbacks, which start after the content list
        // reply arrives.
        mContext.showDialog("");
        mPage = 1;
        getContentList(mContext);
    }

    public void getUser() {
        BaseReqData data = new BaseReqData();
        data.setUserId(ConstantValue.userId);
        HttpRequest request = new HttpRequest("http://api.portal.example/app/appApi.do");
        DetailReqData data1 = new DetailReqData();
        data1.setQueryType("getUser");
        data1.setReqData(data);
        request.httpPost((data1), null, new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                mContext.dismissDialog();
            }

            @Override
            public void callback(String result) {
                mContext.dismissDialog();
                LogUtils.e("getUser", "--------------------------- " + result);
                // Exceptions from parsing, such as a missing map, are caught and printed so the
                // callback does not throw.
                try {
                    parseUser(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void parseUser(String result) {
        userAddFieldState = GsonUtil.GsonToBean(result, MineFieldInfo.class);
        eductionVM.setClubMemberState(userAddFieldState.getMap().getClubMemberState());
        // Only the string "0" gives false; any other value, e.g. "1", gives true. A null field
        // throws NullPointerException, which getUser's catch absorbs.
        if (userAddFieldState.getMap().getUserAddFieldState().equals("0")) {
            eductionVM.setUserState(false);
        } else {
            eductionVM.setUserState(true);
        }
    }

    /**
     * Always sends the current mPage, which its callers set to 1 beforehand.
     */
    public void getContentList(Activity activity) {
        EducationReq req = new EducationReq();
        req.setUserId(ConstantValue.userId);
        req.setPageNo(mPage);
        req.setPageSize(pageSize);
        HttpRequest request = new HttpRequest("http://api.portal.example/app/appApi.do");
        DetailReqData data = new DetailReqData();
        data.setQueryType("getContentList");
        data.setReqData(req);
        request.httpPost((data), activity, new HttpCallback() {
            @Override
            public void callback(String result) {
                // Runs on every content-list reply, so each refresh also reloads the user flags
                // and closes the loading dialog.
                getUser();
                try {
                    parseList(result);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Builds three lists from one reply: journalArray rows for the paged adapter, getJsonWD rows
     * for the first tab and getuserJorunalArray rows for the second.
     */
    private void parseList(String result) {
        if (binding.srlContent.isRefreshing()) binding.srlContent.setRefreshing(false);
        ArticleList list = GsonUtil.GsonToBean(result, ArticleList.class);
        List<ArticleVM> result_List = new ArrayList<>();
        for (ArticleVM vm : list.getJournalArray()) {
            ArticleVM vm1 = new ArticleVM();
            vm1.setJournalName(vm.getName());
            vm1.setChannel_credit(vm.getChannel_credit());
            vm1.setIsHuiYuan(vm.getIsHuiYuan());
            // In this loop on_end of 1 maps to onEnd false and any other value to true, the
            // reverse of the two loops below, where 1 maps to true.
            vm1.setOnEnd(vm.getOn_end() == 1 ? false : true);
            vm1.setChannel_name(vm.getChannel_name());
            vm1.setClubMemberState(eductionVM.getClubMemberState());
            // Each row wraps a single DataBean carrying the channel id as a string, the credit,
            // the end flag and the channel name as year.
            ArticleVM.DataBean bean = new ArticleVM.DataBean();
            bean.setChannelId("" + vm.getChannel_id());
            bean.setCredit(vm.getChannel_credit());
            bean.setOnEnd(vm.getOn_end() == 1 ? false : true);
            bean.setYear(vm.getChannel_name());
            List<ArticleVM.DataBean> list1 = new ArrayList<>();
            list1.add(bean);
            vm1.setData(list1);
            result_List.add(vm1);
        }

        // Clearing first makes a refresh replace the tab lists rather than add to them.
        journalListaccomplish.clear();
        journalList.clear();
        for (ArticleVM vm : list.getJsonWD()) {
            ArticleVM vm1 = new ArticleVM();
            vm1.setJournalName(vm.getName());
            vm1.setChannel_credit(vm.getChannel_credit());
            vm1.setIsHuiYuan(vm.getIsHuiYuan());
            vm1.setOnEnd(vm.getOn_end() == 1 ? true : false);
            vm1.setChannel_name(vm.getChannel_name());
            vm1.setClubMemberState(eductionVM.getClubMemberState());
            ArticleVM.DataBean bean = new ArticleVM.DataBean();
            bean.setChannelId("" + vm.getChannel_id());
            bean.setCredit(vm.getChannel_credit());
            bean.setOnEnd(vm.getOn_end() == 1 ? true : false);
            bean.setYear(vm.getChannel_name());
            // The counts are unboxed with intValue, so a null count throws NullPointerException
            // and stops parseList partway through, inside getContentList's empty catch.
            bean.setExamCount(vm.getExamCount().intValue());
            bean.setExamingCount(vm.getExamingCount().intValue());
            bean.setNoExamCount(vm.getNoExamCount().intValue());
            List<ArticleVM.DataBean> list1 = new ArrayList<>();
            list1.add(bean);
            vm1.setData(list1);
            vm1.setComplete(true);


            journalList.add(vm1);
        }

        for (ArticleVM vm : list.getuserJorunalArray()) {
            ArticleVM vm1 = new ArticleVM();
            vm1.setJournalName(vm.getName());
            vm1.setChannel_credit(vm.getChannel_credit());
            vm1.setIsHuiYuan(vm.getIsHuiYuan());
            vm1.setOnEnd(vm.getOn_end() == 1 ? true : false);
            vm1.setChannel_name(vm.getChannel_name());
            vm1.setClubMemberState(eductionVM.getClubMemberState());
            ArticleVM.DataBean bean = new ArticleVM.DataBean();
            bean.setChannelId("" + vm.getChannel_id());
            bean.setCredit(vm.getChannel_credit());
            bean.setOnEnd(vm.getOn_end() == 1 ? true : false);
            bean.setYear(vm.getChannel_name());
            bean.setExamCount(vm.getExamCount().intValue());
            bean.setExamingCount(vm.getExamingCount().intValue());
            bean.setNoExamCount(vm.getNoExamCount().intValue());
            List<ArticleVM.DataBean> list1 = new ArrayList<>();
            list1.add(bean);
            vm1.setData(list1);
            vm1.setComplete(false);
            journalListaccomplish.add(vm1);
        }

        // mPage is 1 on the refresh paths, so initAdapter replaces the adapter data instead of
        // appending it.
        initAdapter(result_List);
        // The message is rendered as HTML; TextUtils.isEmpty treats null and "" alike, and either
        // one hides the view.
        if (!TextUtils.isEmpty(list.getMessage())) {
            binding.readerTv.setText(Html.fromHtml(list.getMessage()));
            binding.readerTv.setVisibility(View.VISIBLE);
        } else {
            binding.readerTv.setVisibility(View.GONE);
        }
        // The first tab is selected after every load; requireNonNull fails fast if the tab layout
        // has no tab at index 0.
        TabLayout.Tab tabAt = binding.tlType.getTabAt(0);
        Objects.requireNonNull(tabAt);
        tabAt.select();
        // The consumer stays null until the fragment provides one; it then gets the complete list,
        // which matches tab 0.
        if (articleListFragment.getConsumer() != null) {
            articleListFragment.getConsumer().onNext(journalList);
        }
    }

    /**
     * 判断是不是今年以前的记录
     */
    private boolean getYear(String year) {
        //当前year字段长度小于4 返回false
        if (year.length() < 4) {
            return false;
        }
        //当前时间
        Calendar a = Calendar.getInstance();
        int today = a.get(Calendar.YEAR);
        //year 转int
        int passedYear = Integer.parseInt(year.substring(0, 4));
        // Only the first four characters are read as the year, e.g. "2019abc" gives 2019, which
        // returns true if the current calendar year is later. A non-digit prefix makes parseInt
        // throw NumberFormatException.
        if (passedYear < today) {
            return true;
        }
        return false;
    }


    /**
     * @Function: ApproveMineInfoAct
     * @des: 点准会员申请
     */
    public void ApproveMineInfoAct() {
        // Passes the static mineInfo, so the approval screen sees whatever getMine last stored, or
        // an empty MineInfo before that.
        ApproveMineInfoAct.openApproveMineInfoAct(mContext, mineInfo);
    }


    public void back(View view) {
        mContext.finish();
    }

    public EductionVM getEductionVM() {
        return eductionVM;
    }

    private void initAdapter(List<ArticleVM> journalList) {
        // An empty first page shows the no-data view and returns without touching the adapter. An
        // empty later page goes on and ends load-more, because 0 < pageSize.
        if (journalList.size() == 0 && mPage == 1) {
            binding.ivClassMore.setVisibility(View.GONE);
            binding.tvNoDataOther.setVisibility(View.VISIBLE);
            return;
        }

        // The adapter is created once, on the first non-empty load, together with the RecyclerView
        // setup; later loads only change its data.
        if (mAdapter == null) {
            mAdapter = new EductionControlAdapter(R.layout.item_education_list, journalList);
            mAdapter.setOnLoadMoreListener(() -> onLoadmore(), binding.searchRecyclerView);
            mAdapter.setOnItemClickListener((adapter, view, i) -> {
                // Rows carry the club member state the VM held when they were built, which may
                // predate getUser's reply, so the latest value is applied again just before
                // opening the article.
                if (userAddFieldState != null)
                    mAdapter.getData().get(i).setClubMemberState(userAddFieldState.getMap().getClubMemberState());
                ArticleInfoActivity.openArticleInfoActivity(mContext, mAdapter.getData().get(i), mine.get(), eductionVM.isUserState());
            });

            binding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            binding.searchRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.searchRecyclerView.setNestedScrollingEnabled(false);
            binding.searchRecyclerView.setAdapter(mAdapter);
        } else {
            if (mPage == 1) {
                // Page 1 replaces the whole data set; e.g. a refresh after scrolling to page 3
                // drops pages 2 and 3.
                mAdapter.setNewData(journalList);
            } else {
                // Later pages arrive as raw ArticleVM objects, so each is copied into a new
                // ArticleVM with the same mapping as the journalArray loop in parseList, where
                // on_end of 1 maps to false.
                List<ArticleVM> journalList2 = new ArrayList<>();
                for (ArticleVM vm : journalList) {
                    ArticleVM vm1 = new ArticleVM();
                    vm1.setJournalName(vm.getName());
                    vm1.setChannel_credit(vm.getChannel_credit());
                    vm1.setIsHuiYuan(vm.getIsHuiYuan());
                    vm1.setOnEnd(vm.getOn_end() == 1 ? false : true);
                    vm1.setChannel_name(vm.getChannel_name());
                    vm1.setClubMemberState(eductionVM.getClubMemberState());
                    ArticleVM.DataBean bean = new ArticleVM.DataBean();
                    bean.setChannelId("" + vm.getChannel_id());
                    bean.setCredit(vm.getChannel_credit());
                    bean.setOnEnd(vm.getOn_end() == 1 ? false : true);
                    bean.setYear(vm.getChannel_name());
                    List<ArticleVM.DataBean> list1 = new ArrayList<>();
                    list1.add(bean);
                    vm1.setData(list1);
                    journalList2.add(vm1);
                }
                mAdapter.addData(journalList2);
            }

            // Reached only when the adapter already existed. A short page, e.g. 3 rows with
            // pageSize 5, ends load-more; a full page of 5 lets another load happen.
            if (journalList.size() < pageSize) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    public void onLoadmore() {
        // The page number goes up before the request and is not lowered if the request fails, so
        // the next load-more asks for the page after it.
        mPage++;
        getContentListByPage();
    }

    /**
     * Same reset as refresh, but without the loading dialog.
     */
    public void onRefresh() {
        mPage = 1;
        getContentList(mContext);

    }

    private void getContentListByPage() {
        ContentByPage page = new ContentByPage();
        page.setUserId(ConstantValue.userId);
        // Page number and size go out as strings here, while getContentList sets them as numbers
        // through EducationReq.
        page.setPageNo(String.valueOf(mPage));
        page.setPageSize(String.valueOf(pageSize));
        HttpRequest request = new HttpRequest("http://api.portal.example/app/appApi.do");
        DetailReqData data = new DetailReqData();
        data.setQueryType("getContentListByPage");
        data.setReqData(page);
        request.httpPost((data), null, new HttpCallback() {
            @Override
            public void callback(String result) {
                if (binding.srlContent.isRefreshing()) binding.srlContent.setRefreshing(false);

                // The reply is parsed as a bare JSON array of ArticleVM, not the ArticleList
                // wrapper used for the first page.
                List<ArticleVM> list = GsonUtil.getInstance().fromJson(result, new TypeToken<List<ArticleVM>>() {
                }.getType());
                initAdapter(list);
            }
        });
    }

    public void consumerFragment(int position) {
        // Position 0 gets the complete list and any other position the not-complete list, both as
        // the last parseList left them.
        if (position == 0) {
            articleListFragment.getConsumer().onNext(journalList);
        } else {
            articleListFragment.getConsumer().onNext(journalListaccomplish);
        }
    }
}
