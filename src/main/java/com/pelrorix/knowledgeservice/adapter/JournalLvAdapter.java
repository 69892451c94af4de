/*
 * Binds basic journal records to ListView rows showing a cover, name, impact factor, type, an
 * open-access tag, and two action labels for subscribing and following. The text, colors,
 * backgrounds and visibility of the labels come from several string flags on each record and are
 * reset on every bind. Taps go straight to the hosting JournalLibActivity_, so the adapter must be
 * built with that activity as its context.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.JournalLibActivity_;
import com.pelrorix.knowledgeservice.model.BaseJournalInfo;

import java.util.List;

/**
 * JournalLvAdapter
 * 期刊列表
 */

public class JournalLvAdapter extends BaseAdapter {
    private List<BaseJournalInfo> datas;
    private Context context;
    private LayoutInflater inflater;


    public JournalLvAdapter(Context context, List<BaseJournalInfo> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    /**
     * Replaces the record at a position and redraws the list; the object must be a
     * BaseJournalInfo, or the cast throws ClassCastException.
     */
    public void setItem(int position,Object o) {
        datas.set(position,(BaseJournalInfo)o);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when none is recycled; its holder is kept in the view tag for
        // later binds.
        if (convertView == null){
            viewHolder = new ViewHolder();
             convertView = inflater.inflate(R.layout.item_lv_jouranl,null,false);
            viewHolder.iv_cover_img = (ImageView)convertView.findViewById(R.id.iv_cover_img);
            viewHolder.tv_name = (TextView)convertView.findViewById(R.id.tv_name);
            viewHolder.hs_container = (HorizontalScrollView)convertView.findViewById(R.id.hs_container);
            viewHolder.ll_container = (LinearLayout)convertView.findViewById(R.id.ll_container);

            viewHolder.tv_impact_factor = (TextView)convertView.findViewById(R.id.tv_impact_factor);
            viewHolder.tv_type = (TextView)convertView.findViewById(R.id.tv_type);

            viewHolder.tv_subscription_flag = (TextView)convertView.findViewById(R.id.tv_subscription_flag);
            viewHolder.tv_attention_flag = (TextView)convertView.findViewById(R.id.tv_attention_flag);

            viewHolder.tv_oa = (TextView)convertView.findViewById(R.id.tv_oa);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // Glide is tied to the row view, so the load follows that view's lifecycle; the same icon
        // serves as placeholder and error image.
        Glide.with(convertView).load(datas.get(position).getImgUrl())
                .error(R.mipmap.ic_qkk_null)
                .placeholder(R.mipmap.ic_qkk_null)
                .into(viewHolder.iv_cover_img);
        viewHolder.tv_name.setText(datas.get(position).getName());
        // A null or empty impact factor is replaced by a fixed placeholder word after the label
        // and padding spaces.
        viewHolder.tv_impact_factor.setText(context.getResources().getString(R.string.impact_factor) + "        " + (TextUtils.isEmpty(datas.get(position).getImpactFactor())?"暂无":datas.get(position).getImpactFactor()));
        viewHolder.tv_type.setText(datas.get(position).getType());
        // Default colors and backgrounds are restored first, so a recycled row does not keep the
        // subscribed or followed styling of an earlier record.
        viewHolder.tv_subscription_flag.setTextColor(Color.parseColor("#F3E4BF"));
        viewHolder.tv_subscription_flag.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_zong_cor_4dp));
        viewHolder.tv_attention_flag.setTextColor(Color.parseColor("#F3E4BF"));
        viewHolder.tv_attention_flag.setBackground(context.getResources().getDrawable(R.drawable.shape_rrect_solid_oragne));
        // Subscription wins over follow: a subscribed journal hides the follow button. A null flag
        // counts as not subscribed here, as in the later check.
        if ("1".equals(datas.get(position).getSubscriptionFlag())) {//订阅
            viewHolder.tv_subscription_flag.setVisibility(View.VISIBLE);
            viewHolder.tv_subscription_flag.setText("已订阅");
            viewHolder.tv_subscription_flag.setTextColor(Color.parseColor("#757164"));
            viewHolder.tv_subscription_flag.setBackground(context.getResources().getDrawable(R.mipmap.icon_dingyue_h));
            viewHolder.tv_attention_flag.setVisibility(View.GONE);
        }
        else if (datas.get(position).getAttentionFlag().equals("1")) {//关注
            viewHolder.tv_subscription_flag.setVisibility(View.VISIBLE);
            viewHolder.tv_subscription_flag.setText("订阅");

            viewHolder.tv_attention_flag.setVisibility(View.VISIBLE);
            viewHolder.tv_attention_flag.setText("已关注");
            viewHolder.tv_attention_flag.setTextColor(Color.parseColor("#578666"));
            viewHolder.tv_attention_flag.setBackground(context.getResources().getDrawable(R.mipmap.icon_dingyue_lv));
        }
        else{
            viewHolder.tv_subscription_flag.setVisibility(View.VISIBLE);
            viewHolder.tv_attention_flag.setVisibility(View.VISIBLE);
            viewHolder.tv_subscription_flag.setText("订阅");

            viewHolder.tv_attention_flag.setText("关注");
            viewHolder.tv_attention_flag.setVisibility(View.VISIBLE);
        }
        // A second pass for unsubscribed records (null, empty or "0") keeps the subscribe label
        // visible only when the yearly-card flag is "1". Example: club "1" with yearly "0" sets
        // VISIBLE and then GONE; with neither flag "1" the label is INVISIBLE, which keeps its
        // space in the layout.
        if (datas.get(position).getSubscriptionFlag() == null || datas.get(position).getSubscriptionFlag().isEmpty() || datas.get(position).getSubscriptionFlag().equals("0")){//未订阅
            if (datas.get(position).getClubInFlag().equals("1")|| datas.get(position).getYearlyCardInFlag().equals("1")){
                viewHolder.tv_subscription_flag.setVisibility(View.VISIBLE);
                if(!datas.get(position).getYearlyCardInFlag().equals("1")){//不是年卡
                    viewHolder.tv_subscription_flag.setVisibility(View.GONE);
                }
            }else{
                viewHolder.tv_subscription_flag.setVisibility(View.INVISIBLE);
            }
        }
        viewHolder.tv_subscription_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only for a non-null flag other than "1", so a tap does nothing
                // when the flag is null.
                if(datas.get(position).getSubscriptionFlag()!=null&&!datas.get(position).getSubscriptionFlag().equals("1")){
                    ((JournalLibActivity_)context).showPopupWindow(datas.get(position));
                }
            }
        });
        // Follow taps pass the position to the activity whatever the current follow state; the
        // context must be that activity, or the cast fails.
        viewHolder.tv_attention_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((JournalLibActivity_)context).payAttention(position);

            }
        });
        int articalFreeFlag = datas.get(position).getArticalFreeFlag();

        // An articalFreeFlag of 0 shows the OA tag; any other value hides it.
        if (articalFreeFlag == 0){
            viewHolder.tv_oa.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_oa.setVisibility(View.GONE);
        }
        return convertView;
    }
    /**
     * Caches each row's child views so findViewById runs once per inflated row.
     */
    static class ViewHolder{
        public ImageView iv_cover_img;

        public TextView tv_name;

        public HorizontalScrollView hs_container;

        public LinearLayout ll_container;

        public TextView tv_impact_factor;

        public TextView tv_type;

        public TextView tv_subscription_flag;

        public TextView tv_attention_flag;

        public TextView tv_oa;

    }
}
