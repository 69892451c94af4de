/*
 * Binds a list of journal-card records to ListView rows, showing name, rights text, price and a
 * struck-out original price, and forwards buy and other-rights taps to an IToBuy callback set by
 * the caller. getView inflates a row only when no recycled view is passed in, and caches its child
 * views in a ViewHolder stored as the view's tag, so later binds skip the lookups. The list is
 * kept as the reference passed in, so the caller changes it and then notifies the adapter.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.JournalCardData;

import java.util.List;

/**
 * JournalCardLvAdapter
 */

public class JournalCardLvAdapter extends BaseAdapter {
    private List<JournalCardData> datas;
    private Context context;

    private LayoutInflater inflater;

    /**
     * Receiver for row taps; it stays null until setiToBuy is called, and taps made while it is
     * null are dropped.
     */
    private IToBuy iToBuy;

    public IToBuy getiToBuy() {
        return iToBuy;
    }

    public void setiToBuy(IToBuy iToBuy) {
        this.iToBuy = iToBuy;
    }

    public JournalCardLvAdapter(Context context, List<JournalCardData> datas) {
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

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids do not stay with a record across inserts or
        // removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means the list has no recycled row to offer; otherwise the holder
        // cached in the tag is reused and only the values below are rebound.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_lv_journal_card,null,false);
            viewHolder.iv_cover_img = (ImageView)convertView.findViewById(R.id.iv_cover_img);
            viewHolder.tv_journalCardName = (TextView)convertView.findViewById(R.id.tv_journalCardName);
            viewHolder.tv_journalCardRights = (TextView)convertView.findViewById(R.id.tv_journalCardRights);
            viewHolder.tv_otherRights = (TextView)convertView.findViewById(R.id.tv_otherRights);
            viewHolder.tv_payMoney = (TextView)convertView.findViewById(R.id.tv_payMoney);
            viewHolder.tv_original_price = (TextView)convertView.findViewById(R.id.tv_original_price);
            viewHolder.bt_buy = (Button)convertView.findViewById(R.id.bt_buy);


            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        viewHolder.tv_journalCardName.setText(datas.get(position).getJournalCardName());
        viewHolder.tv_journalCardRights.setText(datas.get(position).getJournalCardRights());
        // The pay price is wrapped with a currency sign before it and a unit after it.
        viewHolder.tv_payMoney.setText("¥"+ datas.get(position).getPayMoney() + "元");
        String originalMoney = datas.get(position).getOriginalMoney();
        // When originalMoney is empty the TextView is cleared, so a recycled row does not keep
        // the struck-out price of an earlier item.
        if (!TextUtils.isEmpty(originalMoney)){
            String orPrice = "原价："+originalMoney+"元";
            SpannableString spannableString = new SpannableString(orPrice);
            // 设置删除线
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The span runs from index 0 to the full length, so prefix, amount and unit are all
            // struck through; EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at
            // either end.
            spannableString.setSpan(strikethroughSpan,0,orPrice.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tv_original_price.setText(spannableString);

        } else {
            viewHolder.tv_original_price.setText("");
        }

        // Both listeners are replaced on every bind, so a recycled row reports its current
        // position rather than the one it was first inflated for.
        viewHolder.bt_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iToBuy != null){
                    iToBuy.toBuy(position);
                }
            }
        });

        viewHolder.tv_otherRights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iToBuy != null){
                    iToBuy.toRights(position);
                }
            }
        });


        return convertView;
    }
    /**
     * Caches the child views of one inflated row so findViewById runs only once per row.
     */
    static class ViewHolder{
        private ImageView iv_cover_img;
        private TextView tv_journalCardName;
        private TextView tv_journalCardRights;
        private TextView tv_otherRights;
        private TextView tv_payMoney;
        private TextView tv_original_price;
        private Button bt_buy;
    }

    /**
     * Both methods receive the row position, which indexes the adapter's list.
     */
    public interface IToBuy{
        void toBuy(int position);
        void toRights(int position);
    }
}
