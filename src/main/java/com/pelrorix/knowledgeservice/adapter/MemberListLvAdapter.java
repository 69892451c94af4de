/*
 * Backs a ListView of membership offers. For each MemberPriceData, getView builds a name line with
 * a shortened name and a coloured price, and shows the original price struck through. It appends a
 * clickable link after the privilege summary and shows an active or grey open button depending on
 * isRenewed. User actions leave through the IToBuy listener: toBuy gets the row position for the
 * button and toUrl gets the privilege URL for the link. Both are ignored while no listener is set.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.MemberPriceData;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;

import java.util.List;

public class MemberListLvAdapter extends BaseAdapter {
    private Context context;
    private List<MemberPriceData> datas;
    private LayoutInflater inflater;

    private IToBuy iToBuy;
    private Boolean isBuy = false;

    public MemberListLvAdapter(Context context, List<MemberPriceData> datas) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    public IToBuy getiToBuy() {
        return iToBuy;
    }

    public void setiToBuy(IToBuy iToBuy) {
        this.iToBuy = iToBuy;
    }

    public void setIsBuy(Boolean isBuy) {
        this.isBuy = isBuy;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_lv_member_list_can, null, false);
            holder.tv_memberName = convertView.findViewById(R.id.tv_memberName);
            holder.tv_originalMoney = convertView.findViewById(R.id.tv_originalMoney);
            holder.tv_privilegeResume = convertView.findViewById(R.id.tv_privilegeResume);
            holder.bt_open = convertView.findViewById(R.id.bt_open);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String memberName = datas.get(position).getMemberName();
        // Names over seven characters keep their first seven and get "..", so a nine-character
        // name becomes seven characters plus two dots, nine in all.
        if (memberName.length() > 7) {
            memberName = memberName.substring(0, 7) + "..";
        }
        String nameStr = memberName + " " + datas.get(position).getPayMoney() + "元";
        SpannableStringBuilder builder = new SpannableStringBuilder(nameStr);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources()
                .getColor(R.color.text_588666));
        // The span starts one past the shortened name, which skips the space, and covers exactly
        // the pay money text, leaving "元" uncoloured. Example: name "Gold" and pay money "98" give
        // "Gold 98元", and the span covers indices 5 to 7, the "98".
        builder.setSpan(redSpan, memberName.length() + 1,
                memberName.length() + 1 + datas.get(position).getPayMoney().length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_memberName.setText(builder);
        holder.tv_originalMoney.setText(datas.get(position).getOriginalMoney());
        holder.tv_originalMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A full-width space separates the summary from the link text that follows.
        String privilegeResume = datas.get(position).getPrivilegeResume() + "　"
                + "权益详情>";
        SpannableString sb = new SpannableString(privilegeResume);
        // The clickable range begins right after the summary, so it covers the separator and the
        // link text; when the summary is empty it starts at 0. A tap does nothing if no listener
        // is set or the row has no privilege URL.
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (iToBuy != null) {
                    if (TextUtils.isEmpty(datas.get(position).getPrivilegeUrl()))
                        return;
                    iToBuy.toUrl(datas.get(position).getPrivilegeUrl());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.text_847B5D));
                ds.setUnderlineText(false);
            }
        }, TextUtils.isEmpty(datas.get(position).getPrivilegeResume()) ? 0
                : datas.get(position).getPrivilegeResume().length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_privilegeResume.setText(sb);
        // LinkMovementMethod is what lets a ClickableSpan inside a TextView receive taps.
        holder.tv_privilegeResume.setMovementMethod(LinkMovementMethod.getInstance());

        // 是否激活续费按钮：true激活 false不激活
        if (datas.get(position).isRenewed()) {
            holder.bt_open.setImageDrawable(context.getResources().getDrawable(R.mipmap.bg_open_button));
            // A tap reaches toBuy only when ClickEventDealor.isSingleClickEvent() returns true and
            // a listener is set.
            holder.bt_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickEventDealor.isSingleClickEvent())
                        if (iToBuy != null) {
                            iToBuy.toBuy(position);
                        }
                }
            });
        } else {
            holder.bt_open.setImageDrawable(context.getResources().getDrawable(R.mipmap.bg_open_button_gray));
            // Clearing the listener stops a recycled row that was once active from still calling
            // toBuy.
            holder.bt_open.setOnClickListener(null);
        }

        return convertView;
    }

    static class ViewHolder {
        private TextView tv_memberName;
        private TextView tv_originalMoney;
        private TextView tv_privilegeResume;
        private ImageView bt_open;
    }

    /**
     * Callbacks out of the list: toBuy receives the tapped row's position, and toUrl receives the
     * row's privilege URL, which is never empty.
     */
    public interface IToBuy {
        public void toBuy(int i);

        public void toUrl(String url);
    }
}
