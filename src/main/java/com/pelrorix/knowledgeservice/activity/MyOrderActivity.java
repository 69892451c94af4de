/*
 * Shows the user's purchase records in a RecyclerView with pull-to-refresh and load-more. initView
 * configures the empty hint, binds a MyOrderLvQAdapter whose load-more listener calls loadDatas,
 * and loads the first page. getOrderList requests rowsPerPage records for server page page + 1. It
 * replaces the adapter's data when page is 0 and appends otherwise, then advances page. An empty
 * page either shows the hint (first page) or ends load-more (later pages).
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.MyOrderLvQAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.MyOrderBean;
import com.pelrorix.knowledgeservice.model.CostRecordRspData;
import com.pelrorix.knowledgeservice.model.GetOrderListReqData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.MyTextView;
import com.google.gson.Gson;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_my_order)
public class MyOrderActivity extends BaseActivity {


    @ViewById
    ImageView iv_back;

    @ViewById
    ImageView iv_hint;

    @ViewById
    TextView tv_hint;

    @ViewById
    MyTextView my_text;

    @ViewById
    RecyclerView can_content_view;

    @ViewById
    TextView tv_title;

    @ViewById
    SwipeRefreshLayout sf_container;

    @ViewById
    LinearLayout ll_no_content_hint;

    CostRecordRspData costRecordRspData;

    private MyOrderLvQAdapter adapter;

    GetOrderListReqData getOrderListReqData = new GetOrderListReqData();

    /**
     * Pages loaded so far; while it is 0, the next response replaces the list instead of appending
     * to it.
     */
    private int page = 0;
    private int rowsPerPage = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void initView() {
        iv_hint.setImageDrawable(getResources().getDrawable(R.mipmap.ic_list_nobuy));
        tv_hint.setText("没有购买记录~~");
        ll_no_content_hint.setVisibility(View.GONE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title.setText("我的订单");

        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the load-more state, page and the adapter's data before asking
                // for the first page again.
                adapter.loadMoreComplete();
                page = 0;
                adapter.notifyDataSetChanged();
                adapter.setNewData(null);
                loadDatas();
            }
        });

        adapter = new MyOrderLvQAdapter(mContext);
        // The adapter calls this when the RecyclerView reaches its end.
        adapter.setOnLoadMoreListener(() -> {
            loadDatas();
        }, can_content_view);
        can_content_view.setAdapter(adapter);
        can_content_view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        can_content_view.setItemAnimator(new DefaultItemAnimator());
        loadDatas();
    }

    /**
     * 加载数据
     */
    private void loadDatas() {
        // The swipe spinner stops as soon as a request is sent.
        if (sf_container.isRefreshing()) {
            sf_container.setRefreshing(false);
        }
        getOrderList();
    }


    private void getOrderList() {
        // Example: with page 2 this asks for 10 records of server page 3.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getRechargeList(ConstantValue.userId, rowsPerPage, page + 1));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                MyOrderBean baseContentData = new Gson().fromJson(json, MyOrderBean.class);
                // This response carries code and msg rather than status and message. A non-zero
                // code toasts msg, calls loadMoreComplete and leaves page unchanged, so the next
                // load asks for the same page.
                if (baseContentData.getCode() == 0) {
                    MyOrderBean.DataDTO getCollectRspData = baseContentData.getData();
                    if (getCollectRspData.getResult() != null && getCollectRspData.getResult().size() > 0) {
                        ll_no_content_hint.setVisibility(View.GONE);
                        can_content_view.setVisibility(View.VISIBLE);
                        //请求成功更新页码
                        if (page == 0) {
                            adapter.setNewData(getCollectRspData.getResult());
                        } else {
                            adapter.addData(getCollectRspData.getResult());
                        }
                        page = page + 1;
                        adapter.loadMoreComplete();
                    } else {
                        // An empty first page hides the list and shows the no-purchases hint. An
                        // empty later page keeps the list and calls loadMoreEnd to signal there is
                        // nothing more.
                        if (page == 0) {
                            ll_no_content_hint.setVisibility(View.VISIBLE);
                            can_content_view.setVisibility(View.GONE);
                            adapter.loadMoreComplete();
                        } else {
                            ll_no_content_hint.setVisibility(View.GONE);
                            can_content_view.setVisibility(View.VISIBLE);
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    ToastUtil.showToastShort(mContext, baseContentData.getMsg());
                    adapter.loadMoreComplete();
                }
            }
        });
    }

}
