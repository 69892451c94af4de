/*
 * A quick-adapter version of the cost record list. It uses the same icon mapping, first-row
 * separator rule and sign-based amount colour as CostRecordLvAdapter. Order types 5 and 6 also get
 * a fixed suffix on the name. The Context kept from the constructor supplies the amount colours.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.CostRecordItemData;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

public class CostRecordLvQAdapter extends MyBaseQuickAdapter<CostRecordItemData, BaseViewHolder> {
    /**
     * Used only to resolve the two amount colours.
     */
    private Context context;

    public CostRecordLvQAdapter(Context context) {
        super(R.layout.item_lv_cost_check);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CostRecordItemData model) {
        // Views are fetched through the helper on each bind instead of a hand-written holder.
        LinearLayout ll_time = helper.getView(R.id.linearLayout4);
        ImageView iv_type_icon = helper.getView(R.id.iv_type_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_money = helper.getView(R.id.tv_money);

        // Only adapter position 0 hides linearLayout4; every other position shows it again.
        if (helper.getAdapterPosition() == 0) {
            ll_time.setVisibility(View.GONE);
        } else {
            ll_time.setVisibility(View.VISIBLE);
        }
        iv_type_icon.setImageResource(getIconRes(model.getOrderType()));

        // Type 5 appends 期刊年卡 and type 6 appends 读者俱乐部会员, so a name "X" becomes "X期刊年卡". A null
        // name becomes the text "null" before the suffix.
        if (model.getOrderType() == 5) {
            tv_name.setText(model.getOrderName() + "期刊年卡");
        } else if (model.getOrderType() == 6) {
            tv_name.setText(model.getOrderName() + "读者俱乐部会员");
        } else {
            tv_name.setText(model.getOrderName());
        }

        tv_time.setText(model.getOrderTime());
        tv_money.setText(model.getOrderMoney());
        String money = model.getOrderMoney();
        // Empty or null amounts skip the colour step, so the view keeps its previous colour.
        // Otherwise a leading "+" picks text_3F644B and any other first character picks
        // text_D15353.
        String s = TextUtils.isEmpty(money) ? "" : money.substring(0, 1);
        if (!TextUtils.isEmpty(s)) {
            if (s.equals("+")) {
                tv_money.setTextColor(context.getResources().getColor(R.color.text_3F644B));
            } else {
                tv_money.setTextColor(context.getResources().getColor(R.color.text_D15353));
            }
        }


    }

    /**
     * The same mapping as CostRecordLvAdapter.getIconRes: types 1 to 11 each get an icon, 4 and 11
     * share the consumption icon, and every other value falls to the recharge icon.
     */
    private int getIconRes(int orderType) {
        int res = R.mipmap.ic_record_consumption;
        switch (orderType) {
            case 1:
                res = R.mipmap.ic_record_recharge;
                break;
            case 2:
                res = R.mipmap.ic_record_code;
                break;
            case 3:
                res = R.mipmap.ic_record_custom_service;
                break;
            case 4:
                res = R.mipmap.ic_record_consumption;
                break;
            case 5:
                res = R.mipmap.ic_record_annual_card;
                break;
            case 6:
                res = R.mipmap.ic_record_reader_club_member;
                break;
            case 7:
                res = R.mipmap.ic_record_treatise;
                break;
            case 8:
                res = R.mipmap.ic_record_journal;
                break;
            case 9:
                res = R.mipmap.ic_record_video;
                break;
            case 10:
                res = R.mipmap.ic_record_video_feature;
                break;
            case 11:
                res = R.mipmap.ic_record_consumption;
                break;
            default:
                res = R.mipmap.ic_record_recharge;
                break;
        }
        return res;
    }
}
