/*
 * Shows the user's paged purchase (recharge) history in a RecyclerView with pull-to-refresh and
 * load-more. initView wires the views and adapter and starts the first load. loadDatas stops any
 * refresh spinner and calls getOrderList, which fetches one page and maps each result row into a
 * CostRecordItemData. The page counter, shared by the refresh listener, the load-more callback and
 * the response handler, decides whether a response replaces or extends the list. An empty first
 * page shows the "no records" hint instead of the list.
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
import com.pelrorix.knowledgeservice.adapter.CostRecordLvQAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.CostRecordItemData;
import com.pelrorix.knowledgeservice.model.CostRecordRspData;
import com.pelrorix.knowledgeservice.model.GetOrderListReqData;
import com.pelrorix.knowledgeservice.model.GetRechargeListBean;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

@Deprecated
public class CostRecordActivity extends BaseActivity {


    @BindView(R.id.iv_hint)
    ImageView iv_hint;
    @BindView(R.id.ll_no_content_hint)
    LinearLayout ll_no_content_hint;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Rebuilt on each non-empty response; only its order list is used, to feed the adapter.
     */
    CostRecordRspData costRecordRspData;

    @BindView(R.id.sf_container)
    SwipeRefreshLayout sf_container;
    @BindView(R.id.content_view)
    RecyclerView can_content_view;
    private CostRecordLvQAdapter adapter;
    GetOrderListReqData getOrderListReqData = new GetOrderListReqData();

    /**
     * Zero-based count of pages already loaded; the request asks for page + 1, so the server sees
     * 1, 2, 3 and so on.
     */
    private int page = 0;
    private int rowsPerPage = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_record);
    }

    public void initView() {
        iv_hint.setImageDrawable(getResources().getDrawable(R.mipmap.ic_list_nobuy));
        tv_hint.setText("没有购买记录~~");
        ll_no_content_hint.setVisibility(View.GONE);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CostRecordActivity.this.finish();
            }
        });

        tv_title.setText(getResources().getString(R.string.cost_record));

        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        // A pull resets paging: it clears any pending load-more state, sets page to 0 and empties
        // the adapter before fetching, so the response is treated as a first page and replaces the
        // list.
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.loadMoreComplete();
                page = 0;
                adapter.notifyDataSetChanged();
                adapter.setNewData(null);
                loadDatas();
            }
        });

        adapter = new CostRecordLvQAdapter(mContext);
        // Scrolling to the end calls loadDatas again, which fetches whatever page the counter now
        // points at.
        adapter.setOnLoadMoreListener(() -> loadDatas(), can_content_view);
        can_content_view.setAdapter(adapter);
        can_content_view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        can_content_view.setItemAnimator(new DefaultItemAnimator()); // 设置默认动画
        loadDatas();
    }

    private void loadDatas() {
        // The spinner is stopped as soon as the request starts, not when the response arrives.
        if (sf_container.isRefreshing()) {
            sf_container.setRefreshing(false);
        }
        getOrderList();
    }


    private void getOrderList() {
        // With rowsPerPage 10 and page 0 this asks for the first ten records; after one successful
        // page, page is 1 and the next call asks for page 2.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getRechargeList(ConstantValue.userId, rowsPerPage, page + 1));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (baseContentDataObject.getCode() == 0) {
                    // The data field is serialised back to JSON and parsed again as
                    // GetRechargeListBean, turning Gson's untyped result into the typed bean.
                    GetRechargeListBean getRechargeListBean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), GetRechargeListBean.class);
                    // A null or empty result list is handled in the else branch as "nothing more".
                    if (getRechargeListBean.getResult() != null && getRechargeListBean.getResult().size() > 0) {
                        costRecordRspData = new CostRecordRspData();
                        List<CostRecordItemData> costRecordItemDataList = new ArrayList<>();
                        for (int i = 0; i < (getRechargeListBean.getResult().size()); i++) {
                            CostRecordItemData costRecordItemData = new CostRecordItemData();
                            // The price is turned into a string by appending "", so whatever price
                            // holds is shown as its text form.
                            costRecordItemData.setOrderMoney(getRechargeListBean.getResult().get(i).getPrice() + "");
                            costRecordItemData.setOrderTime(getRechargeListBean.getResult().get(i).getChargeTime());
                            costRecordItemData.setOrderType(getRechargeListBean.getResult().get(i).getRechargeType());
                            costRecordItemData.setOrderName(getRechargeListBean.getResult().get(i).getRechargeName());
                            costRecordItemDataList.add(costRecordItemData);
                        }
                        costRecordRspData.setOrderList(costRecordItemDataList);

                        ll_no_content_hint.setVisibility(View.GONE);
                        can_content_view.setVisibility(View.VISIBLE);

                        // Page 0 means this is the first page or a refresh, so the list is
                        // replaced; otherwise the new rows are appended.
                        if (page == 0) {
                            adapter.setNewData(costRecordRspData.getOrderList());
                        } else {
                            adapter.addData(costRecordRspData.getOrderList());
                        }
                        // The counter only advances on a non-empty page, so an empty or failed
                        // response leaves it unchanged and the next load asks for the same page.
                        page++;
                        adapter.loadMoreComplete();

                    } else {
                        // Empty on the first page means the user has no records at all: hide the
                        // list and show the hint.
                        if (page == 0) {
                            ll_no_content_hint.setVisibility(View.VISIBLE);
                            can_content_view.setVisibility(View.GONE);
                            adapter.loadMoreComplete();
                        } else {
                            // Empty on a later page means the end was reached; loadMoreEnd marks
                            // that for the adapter while the loaded rows stay visible.
                            ll_no_content_hint.setVisibility(View.GONE);
                            can_content_view.setVisibility(View.VISIBLE);
                            adapter.loadMoreEnd();
                        }
                    }


                } else {
                    // A non-zero code shows the server message and releases the load-more state
                    // without touching page.
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMsg());
                    adapter.loadMoreComplete();
                }
            }
        });
    }


}
