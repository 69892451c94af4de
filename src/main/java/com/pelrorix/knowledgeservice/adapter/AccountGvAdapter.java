/*
 * Binds PriceCard items into grid cells that each show a recharge amount and a pay amount, and
 * highlights at most one cell. The selection is kept only in selectPosition. getView compares each
 * position with it and applies either the highlighted background with light text colours or the
 * grey background with dark text colours. Cells reuse their inflated views through a ViewHolder
 * stored as the view's tag.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.PriceCard;

import java.util.List;

public class AccountGvAdapter extends BaseAdapter {

    private List<PriceCard> datas;

    private Context context;

    /**
     * Index of the highlighted card; -1 means none, because no position equals it.
     */
    private int selectPosition=-1;
    private final LayoutInflater inflater;

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index; the cells change once the grid rebinds them, for example after
     * notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }



    public AccountGvAdapter(Context context, List<PriceCard> datas){
        this.datas = datas;
        this.context=context;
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
        ViewHolder holder;
        // Passing the parent with attachToRoot false keeps the cell's layout params and leaves
        // attaching to the GridView.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_gv_account,parent,false);
            holder.ll_account_item=convertView.findViewById(R.id.ll_account_item);
            holder.tv_rechargeMoney=convertView.findViewById(R.id.tv_rechargeMoney);
            holder.tv_payMoney=convertView.findViewById(R.id.tv_payMoney);
            holder.tv_recharge_yuan=convertView.findViewById(R.id.tv_recharge_yuan);
            holder.tv_payMoney_yuan=convertView.findViewById(R.id.tv_payMoney_yuan);
            holder.tv_price=convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set every text and colour, because a recycled cell may still carry the
        // other state's styling.
        if(position==selectPosition){//选中
            holder.ll_account_item.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.btn_account));
            holder.tv_rechargeMoney.setText(datas.get(position).getRechargeMoney());
            holder.tv_rechargeMoney.setTextColor(context.getResources().getColor(R.color.text_F9E0A4));
            holder.tv_recharge_yuan.setTextColor(context.getResources().getColor(R.color.colorTxtWhite));
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.colorTxtWhite));
            holder.tv_payMoney.setText(datas.get(position).getPayMoney());
            holder.tv_payMoney.setTextColor(context.getResources().getColor(R.color.colorTxtWhite));
            holder.tv_payMoney_yuan.setTextColor(context.getResources().getColor(R.color.colorTxtWhite));
        }else {
            holder.ll_account_item.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.btn_account_gray));
            holder.tv_rechargeMoney.setText(datas.get(position).getRechargeMoney());
            holder.tv_rechargeMoney.setTextColor(context.getResources().getColor(R.color.text_578666));
            holder.tv_recharge_yuan.setTextColor(context.getResources().getColor(R.color.colorTxtBlack33));
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.colorTxtBlack33));
            holder.tv_payMoney.setText(datas.get(position).getPayMoney());
            holder.tv_payMoney.setTextColor(context.getResources().getColor(R.color.colorTxtBlack33));
            holder.tv_payMoney_yuan.setTextColor(context.getResources().getColor(R.color.colorTxtBlack33));
        }
        return convertView;
    }

    /**
     * Caches the cell's views, so findViewById runs only when a cell is first inflated.
     */
    class ViewHolder {

        private TextView tv_rechargeMoney;
        private TextView tv_payMoney;
        private TextView tv_recharge_yuan;
        private TextView tv_payMoney_yuan;
        private TextView tv_price;
        private LinearLayout ll_account_item;
    }

}
