/*
 * Binds each BaseJournalInfo to a journal row: the cover image, name, impact factor and type text,
 * a subscription badge, an attention badge and an open-access label. The badges are reset to
 * default colors and backgrounds, then restyled by the subscription and attention flags. When the
 * item is not subscribed, a second pass sets the subscription badge's visibility from the club and
 * yearly-card flags. Both badges call back into the hosting context, which must be a
 * JournalLibActivity_ because the click handlers cast mContext to it.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.JournalLibActivity_;
import com.pelrorix.knowledgeservice.model.BaseJournalInfo;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

import java.util.List;

/**
 * Rows are inflated from item_lv_jouranl by the base quick adapter, and convert runs for every
 * bind, including recycled rows.
 */
public class JournalLvNewAdapter extends MyBaseQuickAdapter<BaseJournalInfo, BaseViewHolder> {
    public JournalLvNewAdapter(List<BaseJournalInfo> datas) {
        super(R.layout.item_lv_jouranl,datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BaseJournalInfo item) {
        // The same drawable serves as placeholder and error image, so a missing or failed URL
        // leaves the placeholder in place.
        Glide.with(mContext).load(item.getImgUrl()).error(R.mipmap.ic_qkk_null).placeholder(R.mipmap.ic_qkk_null).into((ImageView) helper.getView(R.id.iv_cover_img));
        helper.setText(R.id.tv_name,item.getName());
        // TextUtils.isEmpty treats null and "" alike, so either one shows the fixed fallback text
        // after the label and its run of spaces.
        helper.setText(R.id.tv_impact_factor,mContext.getResources().getString(R.string.impact_factor) + "        " + (TextUtils.isEmpty(item.getImpactFactor()) ? "暂无" : item.getImpactFactor()) );
        helper.setText(R.id.tv_writer,item.getType());
        final TextView subscriptionFlag = helper.getView(R.id.tv_subscription_flag);
        TextView attentionFlag = helper.getView(R.id.tv_attention_flag);

        final TextView tv_oa = helper.getView(R.id.tv_oa);
        // Colors and backgrounds are reset on every bind because the rows are recycled and the
        // branches below overwrite them.
        subscriptionFlag.setTextColor(Color.parseColor("#F3E4BF"));

        subscriptionFlag.setTextColor(Color.parseColor("#F3E4BF"));
        subscriptionFlag.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_zong_cor_4dp));
        attentionFlag.setTextColor(Color.parseColor("#F3E4BF"));
        attentionFlag.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rrect_solid_oragne));

        // Subscription is checked first and wins over attention; the constant-first equals also
        // keeps a null subscription flag out of this branch.
        if ("1".equals(item.getSubscriptionFlag())) {
            subscriptionFlag.setVisibility(View.VISIBLE);
            subscriptionFlag.setText("已订阅");
            subscriptionFlag.setTextColor(Color.parseColor("#757164"));
            subscriptionFlag.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_dingyue_h));
            attentionFlag.setVisibility(View.GONE);
        } else if (item.getAttentionFlag().equals("1")) {
            subscriptionFlag.setVisibility(View.VISIBLE);
            subscriptionFlag.setText("订阅");
            attentionFlag.setVisibility(View.VISIBLE);
            attentionFlag.setText("已关注");
            attentionFlag.setTextColor(Color.parseColor("#578666"));
            attentionFlag.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_dingyue_lv));
        } else {
            subscriptionFlag.setVisibility(View.VISIBLE);
            attentionFlag.setVisibility(View.VISIBLE);
            subscriptionFlag.setText("订阅");
            attentionFlag.setText("关注");
            attentionFlag.setVisibility(View.VISIBLE);
        }
        // Only a null, empty or "0" subscription flag reaches this pass. It traces as follows:
        // yearly card "1" keeps the badge VISIBLE; club "1" with yearly card not "1" sets it
        // VISIBLE then GONE; neither flag set gives INVISIBLE, which still takes up layout space.
        if (item.getSubscriptionFlag()==null|| item.getSubscriptionFlag().isEmpty() ||item.getSubscriptionFlag().equals("0")) {

            if (item.getClubInFlag().equals("1") || item.getYearlyCardInFlag().equals("1")) {
                subscriptionFlag.setVisibility(View.VISIBLE);
                if(!item.getYearlyCardInFlag().equals("1")){
                    subscriptionFlag.setVisibility(View.GONE);
                }
            } else {
                subscriptionFlag.setVisibility(View.INVISIBLE);
            }
        }
        // A click opens the host's popup only when the subscription flag is non-null and not "1";
        // a null flag does nothing.
        subscriptionFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getSubscriptionFlag() != null) {
                    if (!item.getSubscriptionFlag().equals("1"))
                        ((JournalLibActivity_) mContext).showPopupWindow(item);
                }
            }
        });
        // getAdapterPosition is read at click time, so the host gets the row's current position
        // even if the list shifted after binding.
        attentionFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((JournalLibActivity_) mContext).payAttention(helper.getAdapterPosition());
            }
        });
        // getArticalFreeFlag is an int; only 0 shows the open-access label, and any other value
        // hides it.
        if (item.getArticalFreeFlag() == 0){
            tv_oa.setVisibility(View.VISIBLE);
        }else{
            tv_oa.setVisibility(View.GONE);
        }
    }
}
