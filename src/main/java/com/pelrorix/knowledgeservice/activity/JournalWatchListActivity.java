/*
 * Shows a paged list of Journal Watch articles fetched from a remote API, with pull-to-refresh at
 * the top and load-more at the bottom. initView wires the views and the adapter, then calls
 * loadDatas, which sends the first request through getArticalsInJwDb. Every response is appended
 * to journalWatchArticalDataList, the list given to the adapter, and advances page. A refresh
 * clears that list and resets page to 0 before requesting again. The page and isLoading fields are
 * shared between the listeners and the HTTP callbacks, which all touch them.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.JournalWatchLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.GetArticalsInJwDbReqData;
import com.pelrorix.knowledgeservice.model.GetArticalsInJwDbRspData;
import com.pelrorix.knowledgeservice.model.JournalWatchArticalData;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@EActivity(R.layout.activity_journal_watch_list)
public class JournalWatchListActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener {
    /**
     * Set to true when a request is sent and cleared in onFinished. onLoadMore ignores triggers
     * while it is true, but the refresh path does not check it.
     */
    private boolean isLoading = false;
    /**
     * Number of pages loaded so far. Requests ask for page + 1, so the server pages start at 1. A
     * value of 0 means nothing has been loaded yet, which decides between the empty placeholder
     * and the "no more" toast.
     */
    private int page = 0;
    private int rowsPerPage = 6;
    GetArticalsInJwDbReqData getArticalsInJwDbReqData;
    GetArticalsInJwDbRspData getArticalsInJwDbRspData;
    JournalWatchLvAdapter adapter;
    /**
     * Given to the adapter at construction. The code changes this list in place and then calls
     * notifyDataSetChanged, so it must stay the same instance.
     */
    List<JournalWatchArticalData> journalWatchArticalDataList = new ArrayList<>();

    @ViewById(R.id.sf_container)
    SwipeRefreshLayout sf_container;
    @ViewById(R.id.cf_container)
    CanRefreshLayout cf_container;
    @ViewById(R.id.can_content_view)
    ListView can_content_view;
    @ViewById(R.id.can_refresh_footer)
    RotateRefreshView can_refresh_footer;
    @ViewById(R.id.iv_top_banner)
    ImageView iv_top_banner;
    @ViewById(R.id.ll_root)
    LinearLayout ll_root;
    @ViewById(R.id.tv_title)
    TextView tv_title;

    @ViewById(R.id.ll_empty_list)
    LinearLayout ll_empty_list;
    @ViewById(R.id.iv_empty_list)
    ImageView iv_empty_list;
    @ViewById(R.id.tv_empty_list)
    TextView tv_empty_list;

    @Click(R.id.ll_back)
    void toBack() {
        finish();
    }

    @AfterViews
    void initView() {
        tv_title.setText("Journal Watch");
        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.pic_no_collection));
        tv_empty_list.setText("还没有JournalWatch");
        ll_empty_list.setVisibility(View.GONE);
        sf_container.setColorSchemeResources(R.color.loading_1,
                R.color.loading_2,
                R.color.loading_3,
                R.color.loading_4);
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ends any pending load-more footer, drops the loaded rows and resets paging, so
                // the following request fetches page 1 again.
                cf_container.loadMoreComplete();
                journalWatchArticalDataList.clear();
                page = 0;
                adapter.notifyDataSetChanged();
                loadDatas();
            }
        });
        // Pull-down is handled by the outer SwipeRefreshLayout, so this layout only supplies the
        // load-more footer.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);

        getArticalsInJwDbReqData = new GetArticalsInJwDbReqData();
        getArticalsInJwDbReqData.setUserId(ConstantValue.userId);

        // Integer math truncates at each step. For a width of 1080: 1080/4=270, *9=2430, /10=243,
        // *4=972, /3=324. The height is then 324*61/81=244.
        int imgWidth = (getResources().getDisplayMetrics().widthPixels / 4 * 9 / 10) * 4 / 3;
        int imgHeight = imgWidth * 61 / 81;
        adapter = new JournalWatchLvAdapter(this, journalWatchArticalDataList, imgWidth, imgHeight);
        can_content_view.setAdapter(adapter);
        can_content_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is only allowed while the list is scrolled to its very top
                boolean enable = true;
                // The swipe gesture is enabled only when row 0 is the first visible item and its
                // top edge sits exactly at 0. A partly scrolled first row disables it. With no
                // child views, enable stays true.
                if (can_content_view != null && can_content_view.getChildCount() > 0) {
                    boolean firstVisibleItemBool = (firstVisibleItem == 0);
                    boolean topOfFirstItemBool = (can_content_view.getChildAt(0).getTop() == 0);
                    enable = firstVisibleItemBool && topOfFirstItemBool;
                }
                sf_container.setEnabled(enable);
            }
        });
        can_content_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen only when ClickEventDealor.isSingleClickEvent() returns
                // true. position indexes journalWatchArticalDataList directly, and the selected
                // article id goes in the bundle.
                if (ClickEventDealor.isSingleClickEvent()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("articalId", journalWatchArticalDataList.get(position).getId());
                    intentTo(JournalWatchActivity_.class, bundle, false);
                }
            }
        });
        loadDatas();
    }

    private void loadDatas() {
        // Stops the refresh spinner as soon as the request is issued, instead of when the response
        // arrives.
        if (sf_container.isRefreshing()) {
            sf_container.setRefreshing(false);
        }
        getArticalsInJwDb();
    }


    @Override
    public void onLoadMore() {
        if (!isLoading) {
            getArticalsInJwDb();
            // Called right after the request is queued as well as in onFinished, so the footer is
            // released without waiting for the network.
            cf_container.loadMoreComplete();
        }
    }

    private void getArticalsInJwDb() {
        isLoading = true;
        // For example, after one page has loaded, page is 1 and this request asks for page 2 with
        // rowsPerPage rows.
        getArticalsInJwDbReqData.setPage(page + 1);
        getArticalsInJwDbReqData.setRowsPerPage(rowsPerPage);
        HttpRequest httpRequest = new HttpRequest("http://app.service.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getArticalsInJwDb");
        detailReqData.setReqData(getArticalsInJwDbReqData);
        httpRequest.httpPostMethod(detailReqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                isLoading = false;
                cf_container.loadMoreComplete();
            }

            @Override
            public void callback(String responseString) {
                ResultParser resultParser = new ResultParser();
                Object obj = resultParser.parseResult(responseString, GetArticalsInJwDbRspData.class);
                // A BaseContentData result is treated as a server message and only shown as a
                // toast, leaving the list and page unchanged.
                if (obj instanceof BaseContentData) {
                    BaseContentData baseResp = (BaseContentData) obj;
                    ToastUtil.showToastShort(mContext, baseResp.getMsg());
                } else if (obj instanceof GetArticalsInJwDbRspData) {
                    getArticalsInJwDbRspData = (GetArticalsInJwDbRspData) obj;
                    // An empty page while page is 0 means there are no articles at all, so the
                    // placeholder replaces the list. Later, it only toasts that there is nothing
                    // more. page is not advanced, so the next load-more asks for the same page.
                    if (getArticalsInJwDbRspData.getArticalList().size() == 0) {
                        if (page == 0) {
                            ll_empty_list.setVisibility(View.VISIBLE);
                            cf_container.setVisibility(View.GONE);
                        } else {
                            ll_empty_list.setVisibility(View.GONE);
                            cf_container.setVisibility(View.VISIBLE);
                            ToastUtil.showToastShort(mContext, "没有更多了");
                        }
                    } else {
                        ll_empty_list.setVisibility(View.GONE);
                        cf_container.setVisibility(View.VISIBLE);
                        journalWatchArticalDataList.addAll(getArticalsInJwDbRspData.getArticalList());
                        adapter.notifyDataSetChanged();
                        // Advanced only after a non-empty page has been appended.
                        page++;
                    }
                }
            }
        });
    }
}
