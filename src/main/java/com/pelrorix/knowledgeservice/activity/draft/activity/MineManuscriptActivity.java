/*
 * Lists the user's manuscripts page by page, with pull-to-refresh and load-more, filtered by a
 * range chosen from a popup. Picking a range stores its position and triggers autoRefresh, which
 * leads to onRefresh. onRefresh resets page to 1 and onLoadmore increments it, and both call
 * userDrafList, whose callback passes the rows to initAdapter. initAdapter creates the adapter
 * once, then replaces or appends rows depending on which gesture is in progress. Two static
 * helpers style each row from its state code, and only rows whose code contains "5" open the
 * detail screen.
 */
package com.pelrorix.knowledgeservice.activity.draft.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.pelrorix.knowledgeservice.databinding.ActMineManuscriptBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.MPopupWind;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的稿件
 */

public class MineManuscriptActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    private ActMineManuscriptBinding binding;
    /**
     * Position of the last popup choice, sent unchanged as the request's range; it stays 0 until
     * the user picks one.
     */
    private int range = 0;
    /**
     * 1-based page number. onRefresh and onLoadmore set it before calling userDrafList, so it
     * always holds the page being requested.
     */
    private int page = 1;
    private ArrayAdapter spinnerAdapter;
    private DataBingRecyclerAdapter adapter;
    private MPopupWind mPopupWind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_mine_manuscript);
        // Shows the "data" extra in brackets; a missing extra prints as "[null]".
        binding.tvCont.setText(String.format("[%s]",getIntent().getStringExtra("data")));
        // onCreate itself sends no request. The list loads only when a refresh or load-more
        // callback fires, for example after a popup choice calls autoRefresh.
        binding.actMineMtRefreshLayout.setOnRefreshLoadmoreListener(this);

        initView();
    }


    /**
     * Opens the range popup anchored to the given view. mPopupWind is created in initView, which
     * onCreate runs first.
     */
    public void textView(View view){
        mPopupWind.show(view);
    }

    public void userDrafList() {
        // With no user id, the empty image replaces the list. Any running refresh is stopped so
        // its indicator does not hang, and load-more is closed so pulling up does nothing.
        if (TextUtils.isEmpty(ConstantValue.userId)){
            binding.ivNodata.setVisibility(View.VISIBLE);
            binding.actMineMtRecyclerView.setVisibility(View.GONE);
            if (binding.actMineMtRefreshLayout.isRefreshing()){
                binding.actMineMtRefreshLayout.finishRefresh();
            }
            binding.actMineMtRefreshLayout.finishLoadmoreWithNoMoreData();
            return;
        }
        RequestByPage byPage = new RequestByPage();
        byPage.setUserId(ConstantValue.userId);
        byPage.setRange(range);
        byPage.setPage(page);
        byPage.setRowsPerPage(10);
        HttpRequest request = new HttpRequest("http://app.manuscript-portal.example/cmaapp/app/touShenGaoApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("userDrafList");
        reqData.setReqData(byPage);
        request.httpPost(reqData, this, new HttpCallback() {
            @Override
            public void callback(String result) {
                // The server answers with the literal text "null" when there are no rows. On page
                // 1 this shows the empty state. On a later page it falls through to the else
                // branch, and initAdapter receives an empty list, which closes load-more because
                // its size is below 10.
                if (TextUtils.equals("null",result) && page== 1){
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.actMineMtRecyclerView.setVisibility(View.GONE);
                    if (binding.actMineMtRefreshLayout.isRefreshing()){
                        binding.actMineMtRefreshLayout.finishRefresh();
                    }
                    binding.actMineMtRefreshLayout.finishLoadmoreWithNoMoreData();
                }else {
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.actMineMtRecyclerView.setVisibility(View.VISIBLE);
                    if (TextUtils.equals("null",result)){
                        initAdapter(new ArrayList<ManuscriptVM>());
                    }else {
                        PendingMT mt = GsonUtil.GsonToBean(result,PendingMT.class);
                        initAdapter(mt.getDrafList());
                    }
                }
            }
        });
    }

    /**
     * On the first call this builds the adapter, attaches it, and finishes any refresh. After
     * that, a running refresh replaces the rows and a running load-more appends them. When neither
     * is active, the list is left as it is.
     */
    private void initAdapter(List<ManuscriptVM> drafList) {
        if (adapter == null){
            adapter = new DataBingRecyclerAdapter<ManuscriptVM>(drafList, R.layout.item_mine_mt, 1) {
                @Override
                protected void onBindViewHolder(DataBingViewHolder holder, ManuscriptVM model, int position) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only state codes containing "5" open the detail screen. The state
                            // code is passed as its type, so that screen labels it "退稿".
                            if (model.getStateCode().contains("5")){
                                Log.d("draftId", "onClick: "+model.getDraftId());
                                ManuscriptInfoActivity.ManuscriptInfoActivity(MineManuscriptActivity.this,model.getDraftId(),model.getStateCode());
                            }else {
                                ToastUtil.showToastShort(MineManuscriptActivity.this,"此阶段不支持查看稿件详情");
                            }
                        }
                    });
                }
            };
            binding.actMineMtRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.actMineMtRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.actMineMtRecyclerView.setNestedScrollingEnabled(false);
            binding.actMineMtRecyclerView.setAdapter(adapter);
            // The first page can arrive through a refresh, so the refresh is finished here too.
            // Clearing no-more-data lets the size check below set it again only if this page is
            // short.
            binding.actMineMtRefreshLayout.finishRefresh();
            binding.actMineMtRefreshLayout.resetNoMoreData();
        }else {
            if (binding.actMineMtRefreshLayout.isRefreshing()){
                binding.actMineMtRefreshLayout.finishRefresh();
                binding.actMineMtRefreshLayout.resetNoMoreData();
                adapter.refresh(drafList);
            }else if (binding.actMineMtRefreshLayout.isLoading()){
                binding.actMineMtRefreshLayout.finishLoadmore();
                adapter.loadmore(drafList);
            }
        }
        // A page shorter than the 10 rows requested is treated as the last one. For example, 7
        // rows stops load-more until a refresh resets it.
        if (drafList.size()<10){
            binding.actMineMtRefreshLayout.finishLoadmoreWithNoMoreData();
        }
    }

    @Override
    public void onBack(View view) {
        finish();
    }

    private void initView() {
        mPopupWind = new MPopupWind(this);
        mPopupWind.setOnCheckedChanged(new MPopupWind.OnCheckedChanged() {
            @Override
            public void onCheckedChanged(String text, int position) {
                binding.textView.setText(text);
                // The popup position becomes the server-side range. autoRefresh then runs
                // onRefresh, which starts again from page 1 with the new filter.
                range = position;
                binding.actMineMtRefreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        userDrafList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        userDrafList();
    }
    
    /**
     * Styles a row's state label. Codes containing "5" get one text colour plus a right-hand
     * arrow; other codes get another colour and no drawable. setCompoundDrawables draws nothing
     * unless the bounds are set first, which is why setBounds uses the drawable's intrinsic size.
     */
    public static void codeTextView(TextView textView, ManuscriptVM code){
        if (code.getStateCode().contains("5")){
            Drawable rightDrawable=textView.getContext().getResources().getDrawable(R.mipmap.ic_right_1);
            rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
            textView.setTextColor(Color.parseColor("#A74428"));
            textView.setCompoundDrawables(null,null,rightDrawable,null);
        }else {
            textView.setTextColor(Color.parseColor("#618468"));
            textView.setCompoundDrawables(null,null,null,null);
        }
        textView.setText(code.getStateName());
    }

    /**
     * Uses the same "5" test as codeTextView and the row click handler, so background, label style
     * and clickability stay in step.
     */
    public static void frameBackGround(FrameLayout frame, ManuscriptVM code){
        if (code.getStateCode().contains("5")){
            frame.setBackgroundColor(Color.parseColor("#E7D4CF"));
        }else {
            frame.setBackgroundColor(Color.parseColor("#DAE1DA"));
        }
    }
}
