/*
 * Binds order rows through MyBaseQuickAdapter's convert callback, one MyOrderBean result per row.
 * Each row shows the order number, the final amount with a yuan sign and the payment time. A tap
 * on the row starts MyOrderDetailActivity_ with the order under the extra key "item". The first
 * row's content is hidden and replaced by a notice text, so its order data is bound but not shown.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.MyOrderDetailActivity_;
import com.pelrorix.knowledgeservice.http.MyOrderBean;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

public class MyOrderLvQAdapter extends MyBaseQuickAdapter<MyOrderBean.DataDTO.ResultDTO, BaseViewHolder> {

    private Context context;

    public MyOrderLvQAdapter(Context context) {
        // The layout id passed to the base class is the one each row is inflated from.
        super(R.layout.item_lv_my_order);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyOrderBean.DataDTO.ResultDTO model) {
        LinearLayout ll = helper.getView(R.id.linearLayout4);
        TextView my_text = helper.getView(R.id.my_text);
        TextView tv1 = helper.getView(R.id.tv_1);
        TextView tv2 = helper.getView(R.id.tv_2);
        TextView tv3 = helper.getView(R.id.tv_3);
        TextView tv4 = helper.getView(R.id.tv_4);

        tv1.setText(model.getOrderSn());
        tv3.setText("¥" + model.getFinalAmount());
        tv4.setText(model.getPaymentTime());

        // The model is captured per bind, so a recycled row opens the order it currently shows.
        // For putExtra to take it, the order object must be Serializable or Parcelable.
        helper.getView(R.id.ll_click_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyOrderDetailActivity_.class);
                intent.putExtra("item", model);
                context.startActivity(intent);


            }
        });
        // Position 0 is the notice row: linearLayout4 is hidden and my_text states that only
        // completed orders are listed here. Every other row reverses both visibilities, which a
        // recycled holder needs.
        if (helper.getAdapterPosition() == 0) {
            ll.setVisibility(View.GONE);
            my_text.setVisibility(View.VISIBLE);
            my_text.setText("当前页面仅显示已完成订单,如需查看更多,请前往期刊平台journals.example,登录后前往个人中心进行操作");
        } else {
            ll.setVisibility(View.VISIBLE);
            my_text.setVisibility(View.GONE);
        }


    }

    /**
     * Maps a type code to a record icon. Codes 2, 3 and 5 to 10 each have their own icon, and 4
     * and 11 give the consumption icon. Any other value, including 1 and negatives, gives the
     * recharge icon.
     */
    private int getIconRes(int type) {
        int resId = R.mipmap.ic_record_consumption;
        switch (type) {
            case 2:
                resId = R.mipmap.ic_record_code;
                break;
            case 3:
                resId = R.mipmap.ic_record_custom_service;
                break;
            case 5:
                resId = R.mipmap.ic_record_annual_card;
                break;
            case 6:
                resId = R.mipmap.ic_record_reader_club_member;
                break;
            case 7:
                resId = R.mipmap.ic_record_treatise;
                break;
            case 8:
                resId = R.mipmap.ic_record_journal;
                break;
            case 9:
                resId = R.mipmap.ic_record_video;
                break;
            case 10:
                resId = R.mipmap.ic_record_video_feature;
                break;
            case 4:
            case 11:
                resId = R.mipmap.ic_record_consumption;
                break;
            default:
                resId = R.mipmap.ic_record_recharge;
                break;
        }
        return resId;
    }

}
