/*
 * Binds the product lines of one order through MyBaseQuickAdapter, showing the name, category, SKU
 * title, paid amount and quantity for each line. The first line hides its content block and shows
 * the column title row instead, and later lines do the reverse.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.http.MyOrderBean;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

//订单商品明细
public class MyOrderdetailQAdapter extends MyBaseQuickAdapter<MyOrderBean.DataDTO.ResultDTO.EbOrderItemsDTO, BaseViewHolder> {
    private Context context;

    public MyOrderdetailQAdapter(Context context, MyOrderBean.DataDTO.ResultDTO model) {
        super(R.layout.item_lv_my_order_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyOrderBean.DataDTO.ResultDTO.EbOrderItemsDTO model) {
        LinearLayout ll = helper.getView(R.id.linearLayout4);
        LinearLayout ll_item_title = helper.getView(R.id.ll_item_title);
        TextView tv1 = helper.getView(R.id.tv_1);
        TextView tv2 = helper.getView(R.id.tv_2);
        TextView tv3 = helper.getView(R.id.tv_3);
        TextView tv4 = helper.getView(R.id.tv_4);
        TextView tv5 = helper.getView(R.id.tv_5);

        tv1.setText(model.getProductName());

        tv2.setText(model.getProductCategoryName());
        // When there is no SKU info, tv3 is not set on this bind.
        if (model.getSkuInfo() != null) {
            tv3.setText(model.getSkuInfo().getTitle().trim() + "");
        }

        tv4.setText("¥" + model.getRealAmount());
        tv5.setText(model.getProductQuantity());
        // Both views are set in each branch, so a reused holder gets the right layout for its
        // position.
        if (helper.getAdapterPosition() == 0) {
            ll.setVisibility(View.GONE);
            ll_item_title.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.VISIBLE);
            ll_item_title.setVisibility(View.GONE);
        }


    }


}
