/*
 * Lists meetings filtered by a search keyword, a province and city, and a month, and extends the
 * list month by month in both directions. baseMonth holds the chosen "year-month"; forMonth and
 * afterMonth are cursors that pull-to-refresh moves back and load-more moves forward by MONTHSPAN.
 * refreshData clears the list and resets both cursors to baseMonth before loading again. loadData
 * posts a getMeetings request and either appends the results or gives them to a callback, which
 * refresh uses to add them at the top. isFirstTime decides which context the request gets and
 * whether an empty reply shows the empty-content hint.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.MeetingLvAdapter;
import com.pelrorix.knowledgeservice.coom.AreaManager;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.AreaData;
import com.pelrorix.knowledgeservice.model.MeetingItemData;
import com.pelrorix.knowledgeservice.model.MeetingReqData;
import com.pelrorix.knowledgeservice.model.MeetingRspData;
import com.pelrorix.knowledgeservice.util.DateUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.AreaPicker;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.CoomSearchBar;
import com.pelrorix.knowledgeservice.widget.DatePicker;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * No layout in the annotation; onCreate sets activity_meeting, and the views are injected after
 * that, before initView runs.
 */
@EActivity
public class MeetingActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener{

    @ViewById
    CoomSearchBar csb_search;
    @ViewById
    LinearLayout ll_addr;
    @ViewById
    TextView tv_province;
    @ViewById
    TextView tv_city;
    @ViewById
    LinearLayout ll_date;
    @ViewById
    TextView tv_year;
    @ViewById
    TextView tv_month;
    @ViewById
    CanRefreshLayout cf_container;
    @ViewById
    ListView can_content_view;
    @ViewById
    LinearLayout ll_no_content_hint;

    @ViewById ImageView iv_hint;
    @ViewById TextView tv_hint;

    /**
     * Backs the adapter and is only changed in place (clear or addAll), so the adapter keeps this
     * same list and must be notified after each change.
     */
    private List<MeetingItemData> datas = new ArrayList<>();

    private MeetingLvAdapter adapter;

    /**
     * Each load-more or refresh moves its cursor three months: from "2023-11", load-more goes to
     * 2024-02.
     */
    private static final int MONTHSPAN = 3;

    private int index = 0;

    private String keyword = "";
    private String date = "";
    /**
     * "year-month" start chosen by the user or taken from today; both cursors return here on every
     * full refresh.
     */
    private String baseMonth = "";
    private String forMonth = "";
    private String afterMonth = "";

    /**
     * True until the first reply is handled; while true, the request gets a context and an empty
     * reply replaces the list with the hint view.
     */
    private boolean isFirstTime = true;

    /**
     * Both start empty, so there is no area filter until the area picker is used; cityNum stays
     * empty when the city "全部" is chosen.
     */
    private String proNum = "";
    private String cityNum = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting);
    }

    @AfterViews
    public void initView(){
        Bundle bundle = getIntent().getExtras();
        String title = "";
        if (bundle != null){
            // The title comes from the "title" extra and falls back to an empty string when there
            // are no extras.
            title = bundle.getString("title", "");
        }

        iv_hint.setImageResource(R.mipmap.pic_no_meeting);
        tv_hint.setText("没有找到合适的会议信息");

        csb_search.setOnBackClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        csb_search.setTitle(title);
        csb_search.setOnSearchClickListener(new CoomSearchBar.OnSearchClickListener() {
            @Override
            public void onSearchClick(String content) {
                hideSoftKeyboard();
                // A new search stores the keyword and does a full refresh, so earlier pages and
                // moved cursors are dropped.
                keyword = content;
                refreshData();
            }
        });
        cf_container.setRefreshEnabled(true);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnRefreshListener(this);
        cf_container.setOnLoadMoreListener(this);

        adapter = new MeetingLvAdapter(this, datas);
        can_content_view.setAdapter(adapter);
        can_content_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        int year = Calendar.getInstance().get(Calendar.YEAR);
        tv_year.setText(year + "年");
        // Calendar.MONTH counts from zero, hence the +1: March gives 2 and is shown as "3月".
        int months = Calendar.getInstance().get(Calendar.MONTH) + 1;
        tv_month.setText(months + "月");

        String month = DateUtil.formateStrWithZero(String.valueOf(months));

        baseMonth = String.format("%s-%s", year, month);
        forMonth = baseMonth;
        afterMonth = baseMonth;

        loadData(baseMonth);
    }

    @Click({R.id.ll_addr, R.id.ll_date})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_addr:
                // The picker opens only when AreaManager already holds areas; otherwise a
                // load-failure toast is shown.
                if (AreaManager.getInstance().getAreas() != null && AreaManager.getInstance().getAreas().size() > 0){
                    AreaPicker areaPicker = new AreaPicker(this);
                    areaPicker.show(this, AreaManager.getInstance().getAreas(), tv_province.getText().toString(),
                            tv_city.getText().toString());
                    areaPicker.setOnAreaSelectedListener(new AreaPicker.OnAreaSelectedListener() {
                        @Override
                        public void AreaSelected(AreaData proData, AreaData cityData) {
                            tv_province.setText(proData.getAreaName());
                            tv_city.setText(cityData.getAreaName());

                            proNum = proData.getAreaNum();
                            // cityNum is cleared first and refilled only when the city label does
                            // not equal "全部", so an earlier city's code is not carried into a
                            // province-only query.
                            cityNum = "";
                            if (!tv_city.getText().equals("全部"))
                            cityNum = cityData.getAreaNum();
                            refreshData();
                        }
                    });
                }else{
                    ToastUtil.showToastShort(getApplicationContext(), "获取数据失败");
                }
                break;
            case R.id.ll_date:
                DatePicker datePicker = new DatePicker(this);
                datePicker.show(this, DateUtil.getYearSpanBaseCur(8, 1));
                datePicker.setSelection(tv_year.getText().toString(), tv_month.getText().toString());
                datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
                    @Override
                    public void DateSelected(String year, String month) {
                        tv_year.setText(year);
                        tv_month.setText(month);

                        String searchYear = year.replace("年", "");
                        // "全部" for the month means January: choosing "2020年" and "全部" yields
                        // "2020" and "1" before formatting into baseMonth.
                        if (month.equals("全部"))
                            month = "1月";
                        String searchMonth = DateUtil.formateStrWithZero(month.replace("月", ""));
                        baseMonth = String.format("%s-%s", searchYear, searchMonth);
                        forMonth = baseMonth;
                        afterMonth = baseMonth;
                        refreshData();
                    }
                });
                break;
        }
    }

    /**
     * Clearing the list, hiding the hint and setting isFirstTime back makes the next reply behave
     * like a first load, including the empty-hint case.
     */
    private void refreshData() {
        datas.clear();
        adapter.notifyDataSetChanged();
        isFirstTime = true;
        forMonth = baseMonth;
        afterMonth = baseMonth;
        ll_no_content_hint.setVisibility(View.GONE);
        cf_container.setVisibility(View.VISIBLE);

        loadData(baseMonth);
    }

    private void loadData(String date){
        loadData(date, null);
    }

    /**
     * 加载会议数据
     */
    private void loadData(String date, final OnDataChanged callBack){
        HttpRequest httpRequest = new HttpRequest("http://app.example/api/app/appApi.do");
       DetailReqData reqData = new DetailReqData();
        reqData.setReqData(new MeetingReqData(ConstantValue.userId, keyword, proNum, cityNum, this.date, date));
        reqData.setQueryType("getMeetings");

        // A context is passed only while isFirstTime is true; every later request passes null.
        httpRequest.httpPostMethod(isFirstTime ? mContext : null, reqData, "", new HttpCallback(){

            @Override
            public void onFinished() {
                super.onFinished();
                cf_container.refreshComplete();
                cf_container.loadMoreComplete();
            }

            @Override public void callback(String data) {
                ResultParser resultParser = new ResultParser();
                Object object = resultParser.parseResult(data, MeetingRspData.class);
                // A BaseContentData result carries a server message, which is shown as a toast;
                // the list is left unchanged.
                if (object instanceof BaseContentData){
                    isFirstTime = false;
                    ToastUtil.showToastShort(mContext, ((BaseContentData) object).getMsg());
                }else if (object instanceof MeetingRspData){
                    MeetingRspData rspData = (MeetingRspData) object;
                    // Empty replies after the first load change nothing, so a page with no
                    // meetings just stops the indicator.
                    if (rspData.getMeetingList() == null || rspData.getMeetingList().size() <= 0){
                        if (isFirstTime){
                            ll_no_content_hint.setVisibility(View.VISIBLE);
                            cf_container.setVisibility(View.GONE);
                            isFirstTime = false;
                        }
                    }else {
                        isFirstTime = false;
                        // Without a callback the results are appended, as on first load and
                        // load-more; refresh passes a callback so it can add them at the top.
                        if (callBack == null) {
                            datas.addAll(rspData.getMeetingList());
                            adapter.notifyDataSetChanged();
                        }else{
                            callBack.dataChanged(rspData.getMeetingList());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // With an empty list there is nothing to extend, so only the indicator is stopped;
        // afterMonth does not move.
        if (datas == null || datas.size() <= 0){
            cf_container.loadMoreComplete();
        }else {
            String[] split = afterMonth.split("-");
            if(split.length == 2){
                int year = Integer.valueOf(split[0]);
                // Year rollover example: "2023-11" gives 14, which is over 12, so the year becomes
                // 2024 and the month 11 + 3 - 12 = 2.
                int month = Integer.valueOf(split[1]) + MONTHSPAN;
                if (month > 12){
                    year ++;
                    month = Integer.valueOf(split[1]) + MONTHSPAN - 12;
                }
                // The next load-more splits this string on "-" again; any other shape falls into
                // the else branch and stops paging.
                afterMonth = StringUtil.formateDate(year, month);
                loadData(afterMonth);
            }else {
                cf_container.loadMoreComplete();
            }
        }
    }

    @Override
    public void onRefresh() {
        if (datas == null || datas.size() <= 0){
            cf_container.refreshComplete();
        }else {
            String[] split = forMonth.split("-");
            if(split.length == 2){
                int year = Integer.valueOf(split[0]);
                // Rollover back: "2023-02" gives -1, so the year becomes 2022 and the month 2 + 12
                // - 3 = 11; "2023-03" gives 0 and becomes 2022-12.
                int month = Integer.valueOf(split[1]) - MONTHSPAN;
                if (month <= 0){
                    year --;
                    month = Integer.valueOf(split[1]) + 12 - MONTHSPAN;
                }
                forMonth = StringUtil.formateDate(year, month);
                loadData(forMonth, new OnDataChanged() {
                    @Override
                    public void dataChanged(Object data) {
                        // Older months go in front of the existing items; position is the number
                        // of new items, so with 5 new and 10 old, row 5 is selected and the former
                        // first row stays in view.
                        List<MeetingItemData> list = new ArrayList<>();
                        list.addAll((List<MeetingItemData>) data);
                        int position = list.size();
                        list.addAll(datas);

                        datas.clear();
                        datas.addAll(list);

                        adapter.notifyDataSetChanged();
                        can_content_view.setSelection(position);
                    }
                });
            }else {
                cf_container.refreshComplete();
            }
        }
    }

    /**
     * Lets a caller of loadData take the raw meeting list instead of the default append.
     */
    private interface OnDataChanged{
        void dataChanged(Object data);
    }
}
