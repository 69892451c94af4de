/*
 * Reads the order passed as a serializable extra and fills three text lines and a vertical list of
 * its items. The back button only finishes the screen.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.adapter.MyOrderdetailQAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.http.MyOrderBean;

/**
 * One order of the order list ("item" extra): its number, amount and payment time, and its goods.
 */
public class MyOrderDetailActivity extends BaseActivity {
    TextView tv_title;
    TextView tv_order_sn;
    TextView tv_amount;
    TextView tv_pay_time;
    RecyclerView rv_order_items;

    void toBack() {
        finish();
    }

    void initView() {
        // Set first, so the title shows even when the extra is missing.
        tv_title.setText("订单详情");
        Bundle bundle = getIntent().getExtras();
        // instanceof is false for null, so this one test covers both a missing key and a value of
        // another type.
        if (bundle == null || !(bundle.getSerializable("item") instanceof MyOrderBean.DataDTO.ResultDTO)) {
            return;
        }
        MyOrderBean.DataDTO.ResultDTO model = (MyOrderBean.DataDTO.ResultDTO) bundle.getSerializable("item");
        tv_order_sn.setText("订单编号：" + model.getOrderSn());
        tv_amount.setText("订单金额：¥" + model.getFinalAmount());
        tv_pay_time.setText("支付时间：" + model.getPaymentTime());

        // The adapter is given the whole order. Its item list is handed over only after the
        // adapter is attached.
        MyOrderdetailQAdapter adapter = new MyOrderdetailQAdapter(mContext, model);
        rv_order_items.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_order_items.setAdapter(adapter);
        adapter.setNewData(model.getEbOrderItems());
    }
}
