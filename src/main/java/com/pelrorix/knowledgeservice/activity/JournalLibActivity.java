/*
 * Shows a paged journal list that can be filtered by search keyword, subject, series and a
 * free-only option, and lets the user follow journals or open a subscription sheet. Every filter
 * change goes through refreshData, which empties the shared datas list, resets page to 1 and calls
 * loadDatas; loadDatas posts the current filters and page, then appends the returned rows to datas
 * and redraws adapter1. Load-more raises page before loading, and a page that comes back empty
 * lowers it again. Follow state lives in each item's attention flag, which is changed by server
 * calls or by refresh events received in onResume. The filter popups read subject and series
 * choices from the app-wide ConstantValue.basicInfoData, fetching it on demand when it is missing.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.JournalLvNewAdapter;
import com.pelrorix.knowledgeservice.adapter.SeriesLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.event.EventType;
import com.pelrorix.knowledgeservice.event.RefreshEvent;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.IdName;
import com.pelrorix.knowledgeservice.http.Res;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardMainNewActivity;
import com.pelrorix.knowledgeservice.model.BaseJournalInfo;
import com.pelrorix.knowledgeservice.model.BasicInfoData;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.model.DataContent;
import com.pelrorix.knowledgeservice.model.FollowBean;
import com.pelrorix.knowledgeservice.model.JournalLibReqData;
import com.pelrorix.knowledgeservice.model.JournalsRspData;
import com.pelrorix.knowledgeservice.model.ParaForList;
import com.pelrorix.knowledgeservice.model.SubjectLeaf;
import com.pelrorix.knowledgeservice.model.SujectTree;
import com.pelrorix.knowledgeservice.util.NetUtils;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.MultiMenuDialogue;
import com.pelrorix.knowledgeservice.widget.MultiMenuView;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 期刊库
 */

public class JournalLibActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener {

    ListView can_content_view;

    /**
     * The list actually shown on screen; initView gives it a vertical layout manager and adapter1.
     */
    RecyclerView can_content_view1;
    CustomSearchBar cs_search;

    /**
     * The three filter boxes act as mutually exclusive tabs: a checked box means its popup is
     * open, and each popup's dismiss listener unchecks it again.
     */
    CheckBox cb_subject;
    CheckBox cb_series;
    CheckBox cb_oa;
    LinearLayout ll_cb_container;

    /**
     * Used only for load-more; initView turns its own pull-refresh off, and loadDatas' onFinished
     * always ends its load-more state.
     */
    CanRefreshLayout cf_container;

    ImageView iv_empty_list;
    /**
     * Pull-to-refresh for the whole list; loadDatas stops its spinner as soon as a request starts.
     */
    SwipeRefreshLayout sf_container;
    LinearLayout ll_empty_list;
    TextView tv_empty_list;
    TextView tv_title;


    LinearLayout ll_root;
    /**
     * Built from datas in initView; code in this class changes datas, then calls
     * notifyDataSetChanged, and looks rows up by the same index in either one.
     */
    private JournalLvNewAdapter adapter1;
    private List<BaseJournalInfo> datas = new ArrayList<>();

    /**
     * Filter values sent with every list request; an empty string means no filter, which is what
     * each "全部" choice stores.
     */
    private String keyword = "";
    private String subjectId = "";
    private String seriesId = "";
    private String oaId = "";
    /**
     * One-based page number sent with the request; onLoadMore raises it before loading and an
     * empty reply lowers it, so a failed next page is retried with the same number.
     */
    private int page = 1;
    /**
     * Page size, also used by onLoadMore: a first page with fewer rows than this means there is
     * nothing more to fetch.
     */
    private int rowsPerPage = 10;
    /**
     * Shared by the series, free-only and subscription popups; it refers only to the most recently
     * built one, and their listeners dismiss whatever it holds when they run.
     */
    private PopupWindow popupWindow;

    /**
     * Filled in initView and walked by clearStates and setCbOnClickListner.
     */
    private List<CheckBox> cbGroup = new ArrayList<>();
    /**
     * Toggles the v_bg overlay instead of changing any alpha: exactly 1 hides it and any other
     * value shows it. The filter popups pass 0.6f before showing and 1f on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        if (bgAlpha == 1) {
            v_bg.setVisibility(View.GONE);
        } else {
            v_bg.setVisibility(View.VISIBLE);
        }
    }

    View v_bg;

    /**
     * Besides setting the layout, looks up the device's outside IP on an io thread and stores it
     * on the main thread in ConstantValue.ipString. follow() sends that value, so a follow made
     * before the lookup finishes sends whatever the field held before.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal_lib);

        // The empty string only triggers a single emission; map ignores it and returns the IP.
        Observable.just("").subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .map(new Function<String, String>() {

                    @Override
                    public String apply(String s) throws Exception {
                        return NetUtils.getOutNetIP();
                    }

                }).observeOn(AndroidSchedulers.mainThread()) // 在主线程解析处理数据
                .subscribe(new Consumer<String>() {


                    @Override
                    public void accept(String s) throws Exception {
                        ConstantValue.ipString = s;
                    }
                });



    }

    /**
     * Wires all listeners, builds adapter1 and starts the first load. It must run after the view
     * fields are bound and before anything calls refreshData, which uses adapter1. An "isFocus"
     * extra of 1 activates the search bar straight away.
     */
    public void initView() {
        if (getIntent().getIntExtra("isFocus", 0) == 1) {
            cs_search.setClick();
        }

        tv_title.setText("期刊库");
        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_list_nodata));

        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        // Ends any pending load-more first, so the old spinner does not stay visible while page 1
        // is reloaded.
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                cf_container.loadMoreComplete();
                adapter1.notifyDataSetChanged();
                refreshData();
            }
        });

        // The boxes must be in cbGroup before setCbOnClickListner runs, because it only attaches
        // listeners to the boxes in that list.
        cbGroup.add(cb_subject);
        cbGroup.add(cb_series);
        cbGroup.add(cb_oa);
        setCbOnClickListner();

        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);


        can_content_view1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        can_content_view1.setItemAnimator(new DefaultItemAnimator());

        adapter1 = new JournalLvNewAdapter(datas);

        can_content_view1.setAdapter(adapter1);

        // The adapter's own load-more trigger calls the same onLoadMore that cf_container uses.
        adapter1.setOnLoadMoreListener(this::onLoadMore, can_content_view1);

        // Opens the journal's issues, passing the row at the clicked position as the
        // "baseJournalInfo" extra; the cast requires BaseJournalInfo to be Serializable.
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(mContext, JournalIssuesActivity_.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("baseJournalInfo", (Serializable) datas.get(position));
                intent.putExtras(bundle);
                intentTo(intent);
            }
        });
        // A search restarts from page 1; loadDatas reads the keyword from the bar itself.
        cs_search.setOnSearchClickListener(m -> {
            cf_container.loadMoreComplete();
            refreshData();
        });

        refreshData();

    }

    /**
     * Registers a refresh handler each time the screen resumes. For REFRESH, position -1 with no
     * id reloads the whole list, a position of 0 or more re-fetches that row, and a non-empty id
     * fetches by id; the last two checks are independent, so one event can trigger both. FOLLOW
     * events find the row by id, SUBSCRIBE events find it by name.
     */
    @Override
    protected void onResume() {
        super.onResume();

        postRefreshTool.onNotifiedToRefresh(refreshEvent -> {
            if (refreshEvent.getEventType() == EventType.REFRESH) {
                if (refreshEvent.getPosition() == -1&& TextUtils.isEmpty(refreshEvent.getPostitionId())) {
                    refreshData();

                }
                if (refreshEvent.getPosition() > -1) {

                    // The event's position must be a valid row index, or getItem fails.
                    getJournalInfo(refreshEvent.getPosition(), adapter1.getItem(refreshEvent.getPosition()).getId());

                }
                if (!TextUtils.isEmpty(refreshEvent.getPostitionId())){
                    getJournalInfo(refreshEvent.getPostitionId());

                }


            } else if (refreshEvent.getEventType() == EventType.FOLLOW) {

                if (!TextUtils.isEmpty(refreshEvent.getPostitionId())) {
                    for (int i = 0; i < datas.size(); i++) {

                        if (TextUtils.equals(adapter1.getItem(i).getId(), refreshEvent.getPostitionId())) {

                            // refreshItem reads the position from the event, so it is set before
                            // the call.
                            refreshEvent.setPosition(i);
                            refreshItem(refreshEvent);
                            break;
                        }
                    }

                }

            } else if (refreshEvent.getEventType() == EventType.SUBSCRIBE) {

                if (!TextUtils.isEmpty(refreshEvent.getPostitionId())) {
                    for (int i = 0; i < datas.size(); i++) {
                        // Matches on the journal name, not the id, so the first row with that name
                        // is the one refreshed.
                        if (TextUtils.equals(adapter1.getItem(i).getName(),refreshEvent.getPostitionId())){
                            getJournalInfo(i,adapter1.getItem(i).getId());
                            break;

                        }
                    }

                }

            }

        });
    }

    private void getJournalInfo(int position, String id) {
    }
    /**
     * Sets the follow or subscription flag to "1" or "0" from the event state; only the flag that
     * matches the event type changes. Example: a FOLLOW event with state false sets attention flag
     * "0". The whole list is then redrawn.
     */
    private void refreshItem(RefreshEvent refreshEvent) {
        BaseJournalInfo baseJournalInfo = adapter1.getItem(refreshEvent.getPosition());
        if (refreshEvent.getEventType() == EventType.FOLLOW) {
            if (refreshEvent.isEventState()) {
                baseJournalInfo.setAttentionFlag("1");
            } else {
                baseJournalInfo.setAttentionFlag("0");
            }
        }
        if (refreshEvent.getEventType() == EventType.SUBSCRIBE) {
            if (refreshEvent.isEventState()) {
                baseJournalInfo.setSubscriptionFlag("1");
            } else {
                baseJournalInfo.setSubscriptionFlag("0");
            }
        }

        adapter1.notifyDataSetChanged();
    }

    private void getJournalInfo(String journalId) {
    }

    /**
     * Clears and redraws before the request so old rows vanish at once; the filter fields are
     * kept, so the new load uses the current filters.
     */
    public void refreshData() {
        datas.clear();
        adapter1.notifyDataSetChanged();
        page = 1;
        loadDatas();
    }

    /**
     * Gives every filter box the same click handler. It runs again after loadBasicDatas, replacing
     * the listeners. The series popup opens only when a non-empty series list is already loaded,
     * the free-only popup always opens, and the subject menu opens only when subjects are loaded;
     * otherwise a subject click fetches them.
     */
    private void setCbOnClickListner() {

        for (CheckBox cb : cbGroup) {

            cb.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View view) {
                    //清除所有选中状态，
                    clearStates();
                    //设置当前点击事件选中
                    ((CheckBox) view).setChecked(true);

                    if (view.getId() == R.id.cb_series) {
                        if (ConstantValue.basicInfoData != null&&ConstantValue.basicInfoData.getSeriesList()!=null) {
                            if (ConstantValue.basicInfoData.getSeriesList().size()>0) {
                                showSeries(view);
                            }
                        }
                    } else if (view.getId() == R.id.cb_oa){
                        showOa(view);

                    } else {

                        // The subject menu begins with a "全部" entry whose id is "-1001", followed
                        // by the loaded subjects.
                        if (ConstantValue.basicInfoData != null &&ConstantValue.basicInfoData.getJournalSubjectList()!=null&& ConstantValue.basicInfoData.getJournalSubjectList().size() != 0) {
                            if (mulitMenuDialogue != null)
                                mulitMenuDialogue = null;
                            mulitMenuDialogue = new MultiMenuDialogue(mContext);
                            mulitMenuDialogue.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            mulitMenuDialogue.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            List<SujectTree> subjectList = new ArrayList<>();
                            subjectList.add(new SujectTree("-1001", "全部", null));
                            subjectList.addAll(ConstantValue.basicInfoData.getJournalSubjectList());
                            mulitMenuDialogue.initDatas(subjectList);
                            mulitMenuDialogue.initDatas(subjectList);
                            mulitMenuDialogue.setOnSelectListener(new MultiMenuView.OnSelectListener() {
                                @Override
                                public void getValue(SubjectLeaf subjectLeaf) {
                                    mulitMenuDialogue.dismiss();
                                    // A null leaf closes the menu without changing the filter or
                                    // reloading.
                                    if (subjectLeaf == null) return;
                                    cb_subject.setText(subjectLeaf.getYsSpecialtyName());
                                    // Compares the box's new label, so picking the "全部" entry
                                    // clears subjectId rather than sending its id.
                                    if (!cb_subject.getText().toString().equals("全部")) {
                                        subjectId = String.valueOf(subjectLeaf.getYsId());

                                    } else {
                                        subjectId = "";
                                    }
                                    refreshData();
                                }
                            });
                            // Runs on every dismiss, whether after a pick or a tap outside, so the
                            // box never stays checked.
                            mulitMenuDialogue.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    ((CheckBox) view).setChecked(false);
                                }
                            });
                            mulitMenuDialogue.showAsDropDown(JournalLibActivity.this, cb_subject);
                        } else {
                            loadBasicDatas();
                        }
                    }

                }

            });

        }
    }

    /**
     * Fetches the app-wide basic data and stores it in ConstantValue.basicInfoData, then
     * re-attaches the filter listeners. It does not open a menu itself; the user must tap again. A
     * reply that does not parse as BasicInfoData is ignored.
     */
    private void loadBasicDatas() {
        HttpRequest request = new HttpRequest("http://app.service.example/mobileapp/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("getBasicDatas");
        request.httpPostMethod(reqData, "", false, new HttpCallback() {
            @Override
            public void callback(String result) {
                Object object = new ResultParser().parseResult(result, BasicInfoData.class);
                if (object instanceof BasicInfoData) {
                    ConstantValue.basicInfoData = (BasicInfoData) object;
                    setCbOnClickListner();
                }
            }
        });

    }


    private void clearStates() {
        for (CheckBox cb : cbGroup) {
            cb.setChecked(false);
        }
    }


    /**
     * Rebuilt on every subject click; kept in a field so its select listener can dismiss it.
     */
    private MultiMenuDialogue mulitMenuDialogue;

    /**
     * Posts the journal query for the current keyword, filters and page, then appends the result.
     * The request gets mContext only for page 1 and null for later pages.
     */
    private void loadDatas() {

        if (sf_container.isRefreshing()) {
            sf_container.setRefreshing(false);
        }

        keyword = cs_search.getKeyWord();

        HttpRequest request = new HttpRequest("http://app.service.example/mobileapp/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setReqData(new JournalLibReqData(ConstantValue.userId, keyword
                , subjectId, seriesId, page, rowsPerPage, oaId));
        reqData.setQueryType("getJournalsInDb");
        request.httpPostMethod(page > 1 ? null : mContext, reqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                cf_container.loadMoreComplete();
            }

            @Override
            public void callback(String result) {
                // The parser yields either a BaseContentData carrying a server message, which is
                // shown as a toast, or a JournalsRspData; anything else stops here without a
                // change.
                Object object = new ResultParser().parseResult(result, JournalsRspData.class);
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(getApplication(), ((BaseContentData) object).getMsg());
                    return;
                }
                if (!(object instanceof JournalsRspData)) {
                    return;
                }
                JournalsRspData journalsRspData = (JournalsRspData) object;
                // A non-empty page is appended after the rows already loaded, keeping earlier
                // pages in place.
                if (journalsRspData.getJournalList().size() > 0) {
                    datas.addAll(journalsRspData.getJournalList());
                    ll_empty_list.setVisibility(View.GONE);
                    adapter1.notifyDataSetChanged();
                    adapter1.loadMoreComplete();

                } else {
                    // An empty page shows the empty view when nothing is loaded, or ends load-more
                    // when rows exist.
                    if (datas.size() < 1) {
                        ll_empty_list.setVisibility(View.VISIBLE);
                        tv_empty_list.setText("没有找到期刊，试试其他的吧。");
                    } else {
                        ToastUtil.showToastShort(getApplication(), "没有更多的了");
                        adapter1.loadMoreEnd();
                    }
                    // Undoes the increment from onLoadMore: an empty page 3 sets page back to 2.
                    // After an empty first load page becomes 0, so the next onLoadMore skips the
                    // short-page check and loads page 1 again.
                    page--;
                }
            }
        });
    }

    public void onclickBack() {
        finish();
    }

    /**
     * Example: page 1 returned 7 rows, fewer than 10, so load-more ends with no request. Otherwise
     * page goes up by one and the next page is loaded, appending to datas.
     */
    @Override
    public void onLoadMore() {

        if (page == 1&&adapter1.getData().size()<rowsPerPage){
            adapter1.loadMoreEnd();
            return;
        }
        page++;
        loadDatas();

    }



    /**
     * Opens a popup one third of the screen wide with two fixed choices, "" for all and "0" for
     * free. A pick sets oaId and the box label and reloads from page 1. The background drawable
     * and outside touch let a tap outside close it, and dismissing unchecks the box and hides the
     * overlay.
     */
    private void showOa(View anchor) {
        View view = getLayoutInflater().inflate(R.layout.popup_series, null);
        popupWindow = new PopupWindow(view, getResources().getDisplayMetrics().widthPixels / 3, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);//如果不设置此项，点其他地方popwindow不会取消
        final ListView lvSeries = (ListView) view.findViewById(R.id.lv_series);
        List<IdName> subjectList = new ArrayList<>();
        subjectList.add(new IdName("", "全部"));
        subjectList.add(new IdName("0", "免费"));
        lvSeries.setAdapter(new SeriesLvAdapter(mContext, subjectList));
        lvSeries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                IdName data = (IdName) parent.getItemAtPosition(position);
                oaId = data.getId();
                cb_oa.setText(data.getName());
                refreshData();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((CheckBox) anchor).setChecked(false);
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.6f);
        popupWindow.showAsDropDown(anchor, 0, 0);
    }



    /**
     * Same popup as showOa, but its choices after "全部" come from the loaded series list, so
     * basicInfoData must not be null; the click handler checks this before calling.
     */
    private void showSeries(View anchor) {
        View view = getLayoutInflater().inflate(R.layout.popup_series, null);
        popupWindow = new PopupWindow(view, getResources().getDisplayMetrics().widthPixels / 3, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);//如果不设置此项，点其他地方popwindow不会取消
        final ListView lvSeries = (ListView) view.findViewById(R.id.lv_series);
        List<IdName> subjectList = new ArrayList<>();
        subjectList.add(new IdName("", "全部"));
        subjectList.addAll(ConstantValue.basicInfoData.getSeriesList());
        lvSeries.setAdapter(new SeriesLvAdapter(mContext, subjectList));
        lvSeries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                IdName data = (IdName) parent.getItemAtPosition(position);
                seriesId = data.getId();
                cb_series.setText(data.getName());
                refreshData();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                ((CheckBox) anchor).setChecked(false);
            }
        });
        backgroundAlpha(0.6f);
        popupWindow.showAsDropDown(anchor, 0, 0);
    }


    //订阅
    public void showPopupWindow(BaseJournalInfo journalInfo) {

        // Both flags must be non-null. The toast does not return, so the sign-in check and the
        // sheet still follow.
        if(!journalInfo.getClubInFlag().equals("1")&&!journalInfo.getYearlyCardInFlag().equals("1")){

            ToastUtil.showToastLong(mContext,"该杂志不能订阅");

        }


        // Without a signed-in user only the sign-in dialog is shown.
        if (TextUtils.isEmpty(ConstantValue.userId)) {
            showLoginHint();
            return;
        }
        // Dims the whole window to 0.6; the sheet's dismiss listener sets it back to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        initPopupWindow(journalInfo);

        // Anchored to the decor view so the sheet appears at the bottom of the screen.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the subscription sheet into popupWindow. Every button first just dismisses; the club
     * and card buttons get navigation listeners only when their flag is "1".
     */
    private void initPopupWindow(BaseJournalInfo journalInfo) {
        View view = getLayoutInflater().inflate(R.layout.popup_subscription, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window alpha, whichever button or outside tap closed the sheet.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
        TextView tvBuyClub = (TextView) view.findViewById(R.id.tv_buy_club);
        tvBuyClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        TextView tvBuyCard = (TextView) view.findViewById(R.id.tv_buy_card);
        tvBuyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        if (journalInfo.getClubInFlag().equals("1")) {
            tvBuyClub.setVisibility(View.VISIBLE);
            tvBuyClub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    intentTo(new Intent(mContext, UserNotMemberActivity_.class).putExtra("journalId", journalInfo.getId()));
                }
            });
        } else {
            tvBuyClub.setVisibility(View.GONE);
        }
// Runs after the club check, so the club button ends hidden in every case.
tvBuyClub.setVisibility(View.GONE);
        // The card button opens the yearly-card screen, passing the journal name as its search
        // keyword.
        if (journalInfo.getYearlyCardInFlag().equals("1")) {
            tvBuyCard.setVisibility(View.VISIBLE);
            tvBuyCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    intentTo(new Intent(mContext, JournalCardMainNewActivity.class).putExtra("keyword", journalInfo.getName()));
                }
            });
        } else {
            tvBuyCard.setVisibility(View.GONE);
        }


    }






    //关注
    public void payAttention(final int position) {
        // Sign-in is required first. An attention flag of "0" or empty means not followed, so
        // follow; any other value unfollows. The flag must not be null.
        if (TextUtils.isEmpty(ConstantValue.userId)) {
            showLoginHint();
            return;
        }
        if (datas.get(position).getAttentionFlag().equals("0") || datas.get(position).getAttentionFlag().isEmpty()) {
            follow(position);
        } else {
            unFollow(position);
        }
    }

    /**
     * Unfollows in two steps: searches the user's follow records for this journal with the same
     * operation type "5" and product type "10101" that follow saves, then posts the found record
     * ids to the delete endpoint. If the search finds no records nothing else happens and no
     * message is shown.
     */
    private void unFollow(int position) {
        HttpRequest request = new HttpRequest("http://gateway.service.example/member/spc/v1/memberBehavior/search");
        ParaForList paraForList = new ParaForList();
        paraForList.setPage(0);
        paraForList.setOperType("5");
        paraForList.setProductId(datas.get(position).getId());
        paraForList.setProductType("10101");
        paraForList.setSize(10);
        paraForList.setUserId(ConstantValue.userId);
        paraForList.setStatus("1");
        DetailReqData reqData = new DetailReqData();
        reqData.setReqData(paraForList);
        request.httpGetMethod(mContext, reqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                // A TypeToken keeps the nested generic type, so Gson can build Res with its
                // DataContent list.
                Type type = new TypeToken<Res<DataContent<List<CommentItemData>>>>() {
                }.getType();
                Res<DataContent<List<CommentItemData>>> above = new Gson().fromJson(result, type);

                if (above.getStatus() == 0) {
                    if (above.getData() != null && above.getData().getContent() != null) {
                        List<CommentItemData> list = above.getData().getContent();
                        if (list.size() > 0) {
                            HttpRequest request = new HttpRequest("http://gateway.service.example/member/spc/v1/memberBehavior/delete");
                            List<String> ids = new ArrayList<>();
                            for (CommentItemData itemData : list) {
                                ids.add(itemData.getId());
                            }
                            // The ids are sent as a plain JSON array in the request body.
                            request.httpPostJson(mContext, new Gson().toJson(ids), new HttpCallback() {
                                @Override
                                public void callback(String result) {
                                    super.callback(result);
                                    BaseContentDataObject dataObject = new Gson().fromJson(result, BaseContentDataObject.class);

                                    if (dataObject.getStatus() == 0) {
                                        // Toggles from the current flag, so an unfollow of a row
                                        // flagged "1" sets it to "0".
                                        if (datas.get(position).getAttentionFlag().equals("0") || datas.get(position).getAttentionFlag().isEmpty()) {
                                            //关注成功
                                            datas.get(position).setAttentionFlag("1");
                                        } else {
                                            //取消关注成功
                                            datas.get(position).setAttentionFlag("0");
                                        }
                                        adapter1.notifyDataSetChanged();

                                        // Chosen after the flip: a flag now "0" or empty shows the
                                        // cancel text.
                                        String hintText = getString(R.string.pay_attention_success);
                                        if (datas.get(position).getAttentionFlag().equals("0") || datas.get(position).getAttentionFlag().isEmpty()) {
                                            hintText = getString(R.string.cancel_attention_success);
                                        }
                                        SimpleHintDialogue simpleHintDialogue = new SimpleHintDialogue(mContext);
                                        simpleHintDialogue.setHintText(hintText);
                                        simpleHintDialogue.show(JournalLibActivity.this, ll_root);
                                    } else {
                                        String hinText = dataObject.getMessage();
                                        ToastUtil.showToastShort(getApplication(), hinText);
                                        SimpleHintDialogue simpleHintDialogue = new SimpleHintDialogue(mContext);
                                        simpleHintDialogue.setHintText(hinText);
                                        simpleHintDialogue.show(JournalLibActivity.this, ll_root);
                                    }
                                }
                            });

                        }
                    }
                } else {
                    ToastUtil.showToastShort(getApplication(), above.getMessage());
                }
            }
        });

    }

    /**
     * Saves a follow record for the journal at this index; position is captured when the request
     * starts, so it assumes datas was not reloaded before the reply. On status 0 the flag flips
     * and a hint dialog is shown; otherwise the server message is shown as a toast and in a
     * dialog.
     */
    private void follow(final int position) {
        HttpRequest request = new HttpRequest("http://gateway.service.example/member/spc/v1/memberBehavior/save");
        FollowBean bean = new FollowBean();
        bean.userId = ConstantValue.userId;
        bean.productType = "10101";
        bean.productId = datas.get(position).getId();
        bean.productName = datas.get(position).getName();
        // The IP captured in onCreate.
        bean.ip = ConstantValue.ipString;
        // These type values must match the ones unFollow searches for, or its search would not
        // find the saved record.
        bean.operateType = 5;
        request.httpPostJson(mContext,new Gson().toJson(bean), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject dataObject = new Gson().fromJson(result, BaseContentDataObject.class);

                if (dataObject.getStatus() == 0) {

                    // A successful follow toggles "0" or empty to "1".
                    if (datas.get(position).getAttentionFlag().equals("0") || datas.get(position).getAttentionFlag().isEmpty()) {
                        datas.get(position).setAttentionFlag("1");
                        //关注成功
                    } else {
                        //取消关注成功
                        datas.get(position).setAttentionFlag("0");
                    }
                    adapter1.notifyDataSetChanged();

                    String hintText = getString(R.string.pay_attention_success);
                    if (datas.get(position).getAttentionFlag().equals("0") || datas.get(position).getAttentionFlag() == null || datas.get(position).getAttentionFlag().isEmpty()) {
                        hintText = getString(R.string.cancel_attention_success);
                    }
                    SimpleHintDialogue simpleHintDialogue = new SimpleHintDialogue(mContext);
                    simpleHintDialogue.setHintText(hintText);
                    simpleHintDialogue.show(JournalLibActivity.this, ll_root);
                } else {
                    String hinText = dataObject.getMsg();
                    ToastUtil.showToastShort(getApplication(), hinText);
                    SimpleHintDialogue simpleHintDialogue = new SimpleHintDialogue(mContext);
                    simpleHintDialogue.setHintText(hinText);
                    simpleHintDialogue.show(JournalLibActivity.this, ll_root);
                }
            }
        });
    }
    /**
     * Shows a sign-in prompt whose button opens the login screen; the action that needed sign-in
     * is not retried afterwards.
     */
    private void showLoginHint() {
        LoginHintDialogue loginHintDialogue = new LoginHintDialogue(mContext);
        loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
            @Override
            public void onLoginClick() {
                intentTo(new Intent(mContext, NewLoginActivity.class));
            }
        });
        loginHintDialogue.show(JournalLibActivity.this);
    }


}
