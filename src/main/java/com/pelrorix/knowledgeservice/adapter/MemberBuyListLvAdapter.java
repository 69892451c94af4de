/*
 * Backs a ListView of purchased membership periods. Each row shows the period's start and end
 * time, a clickable text that reports its row position through IToIsBuyDs, and a horizontal
 * RecyclerView of that period's journals. Rows reuse their inflated views through the ViewHolder
 * stored as the view tag. The journal list still gets a new layout manager and a new
 * JournalItemLvAdapter on every bind. A listener must be set with setiToIsBuyDs before clicks have
 * any effect.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.MemberPriceData;

import java.util.List;

public class MemberBuyListLvAdapter extends BaseAdapter {
    private Context context;
    private List<MemberPriceData> datas;
    private LayoutInflater inflater;

    /**
     * Receives clicks on a row's tv_buy_member_ds; clicks are dropped while it is null.
     */
    private IToIsBuyDs iToIsBuyDs;

    public IToIsBuyDs getiToIsBuyDs() {
        return iToIsBuyDs;
    }

    public void setiToIsBuyDs(IToIsBuyDs iToIsBuyDs) {
        this.iToIsBuyDs = iToIsBuyDs;
    }

    public MemberBuyListLvAdapter(Context context, List<MemberPriceData> datas) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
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
        // A null convertView means the list has no recycled row to offer. In that case the layout
        // is inflated and its views are looked up once and kept in the tag; otherwise the cached
        // holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_lv_member_list_buy, null, false);
            holder.tv_buy_member = convertView.findViewById(R.id.tv_buy_member);
            holder.tv_buy_member_ds = convertView.findViewById(R.id.tv_buy_member_ds);
            holder.rv_recommond = convertView.findViewById(R.id.rv_recommond);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String timeStr = datas.get(position).getStartTime() + " ~ " + datas.get(position).getEndTime();
        holder.tv_buy_member.setText(timeStr);
        // The listener is replaced on every bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        holder.tv_buy_member_ds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iToIsBuyDs != null) {
                    iToIsBuyDs.toIsBuyDsUrl(position);
                }
            }
        });

        // 横向期刊列表，宽度为屏幕宽度减去左右边距
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_recommond.setLayoutManager(lm);
        // The cast assumes rv_recommond sits in a RelativeLayout. Example: a 1080 px wide screen
        // with 24 px margins on each side gives lw = 1080 - 48 = 1032.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.rv_recommond.getLayoutParams();
        int lw = context.getResources().getDisplayMetrics().widthPixels
                - (params.leftMargin + params.rightMargin);
        journalItemLvAdapter = new JournalItemLvAdapter(datas.get(position).getJournalList(), 0, lw);
        journalItemLvAdapter.setIsSelected(0);
        journalItemLvAdapter.setShowCmeFalg(true);
        holder.rv_recommond.setAdapter(journalItemLvAdapter);

        return convertView;
    }

    /**
     * Holds only the adapter made by the latest getView call, because each bind overwrites it.
     */
    JournalItemLvAdapter journalItemLvAdapter;

    static class ViewHolder {
        private TextView tv_buy_member;
        private TextView tv_buy_member_ds;
        private RecyclerView rv_recommond;
    }

    public interface IToIsBuyDs {
        public void toIsBuyDsUrl(int i);
    }
}
