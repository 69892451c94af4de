/*
 * Lists the manuscripts waiting on the user, ten per page, with pull-to-refresh and load-more.
 * onCreate sends the first "waitingDrafList" request directly. After that, onRefresh resets page
 * to 1 and onLoadmore advances it, and both call the same method. The callback either shows the
 * empty state or passes the parsed page to initAdapter, which creates the adapter once and then
 * replaces or appends rows. While each row is bound, its expected review date is compared with the
 * current time to flag overdue items.
 */
package com.pelrorix.knowledgeservice.activity.draft.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.draft.bean.PendingMT;
import com.pelrorix.knowledgeservice.activity.draft.bean.RequestByPage;
import com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingRecyclerAdapter;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActPendingMtBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 待处理稿件
 */

public class PendingMTActivity extends BaseActivity implements OnRefreshLoadmoreListener {
    private ActPendingMtBinding binding;
    /**
     * Used both as the page size sent to the server and as the threshold for spotting the last
     * page, so the two always agree.
     */
    private int rowsPerPage = 10;
    private int page = 1;
    private DataBingRecyclerAdapter adapter;
    /**
     * Expected review dates must match this pattern exactly: four-digit year, slash-separated
     * date, and 24-hour time with seconds. A string in any other shape throws ParseException when
     * a row is bound.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_pending_mt);
        binding.tvCont.setText(String.format("[%s]", getIntent().getStringExtra("data")));
        binding.actMineMtRefreshLayout.setOnRefreshLoadmoreListener(this);
        waitingDrafList();
    }

    public void waitingDrafList(){
        // With no user id, only the empty image is shown and no request is sent.
        if (TextUtils.isEmpty(ConstantValue.userId)){
            binding.ivNodata.setVisibility(View.VISIBLE);
            binding.actMineMtRecyclerView.setVisibility(View.GONE);
            return;
        }
        RequestByPage data = new RequestByPage();
        data.setUserId(ConstantValue.userId);
        data.setPage(page);
        data.setRowsPerPage(rowsPerPage);
        HttpRequest request = new HttpRequest("http://app.manuscript-portal.example/cmaapp/app/touShenGaoApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("waitingDrafList");
        reqData.setReqData(data);
        request.httpPost(reqData, this, new HttpCallback() {
            @Override
            public void callback(String result) {
                // "null" means no rows. A pending load-more is closed as the last page and a
                // pending refresh is stopped. The empty image replaces the list only on page 1, so
                // rows already loaded from earlier pages stay visible.
                if (TextUtils.equals(result,"null")){
                    if (binding.actMineMtRefreshLayout.isLoading()){
                        binding.actMineMtRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                    if (binding.actMineMtRefreshLayout.isRefreshing()){
                        binding.actMineMtRefreshLayout.finishRefresh();
                    }
                    if (page == 1){
                        binding.ivNodata.setVisibility(View.VISIBLE);
                        binding.actMineMtRecyclerView.setVisibility(View.GONE);
                    }
                }else {
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.actMineMtRecyclerView.setVisibility(View.VISIBLE);
                    PendingMT mt = GsonUtil.GsonToBean(result,PendingMT.class);
                    // Rows are handed over only when the response is something other than "null",
                    // so initAdapter never sees the empty-result case here.
                    initAdapter(mt.getDrafList());
                }

            }
        });
    }

    private void initAdapter(List<ManuscriptVM> drafList) {
        if (adapter == null){
            // The bind override only runs the overdue check on each row's model as it comes on
            // screen.
            adapter = new DataBingRecyclerAdapter<ManuscriptVM>(drafList, R.layout.item_pending_mt, 58) {
                @Override
                protected void onBindViewHolder(DataBingViewHolder holder, ManuscriptVM model, int position) {
                    try {
                        // A review date earlier than now marks the model overdue. The flag is only
                        // ever set to true here, so once a row has been seen past due it stays
                        // flagged on every later bind.
                        Date s = formatter.parse(model.getExpectReviewDate());
                        if (s.getTime()<System.currentTimeMillis()){
                            model.setOvertime(true);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            };
            binding.actMineMtRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.actMineMtRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.actMineMtRecyclerView.setNestedScrollingEnabled(false);
            binding.actMineMtRecyclerView.setAdapter(adapter);
        }else {
            // Which gesture is running decides whether the new page replaces the rows or is
            // appended. If neither is running, the rows are not used.
            if (binding.actMineMtRefreshLayout.isRefreshing()){
                binding.actMineMtRefreshLayout.finishRefresh();
                binding.actMineMtRefreshLayout.resetNoMoreData();
                adapter.refresh(drafList);
            }else if (binding.actMineMtRefreshLayout.isLoading()){
                binding.actMineMtRefreshLayout.finishLoadmore();
                adapter.loadmore(drafList);
            }
        }
        // A page with fewer than rowsPerPage rows ends load-more. For example, with 10 per page, 4
        // rows on page 3 means page 4 is never requested.
        if (drafList.size()<rowsPerPage){
            binding.actMineMtRefreshLayout.finishLoadmoreWithNoMoreData();
        }
    }

    @Override
    public void onBack(View view) {
        finish();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is advanced before the request so that the request carries the page being loaded.
        page++;
        waitingDrafList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to page 1 makes the next callback replace the rows rather than append them,
        // and lets the "null" branch show the empty state again.
        page = 1;
        waitingDrafList();
    }
}
