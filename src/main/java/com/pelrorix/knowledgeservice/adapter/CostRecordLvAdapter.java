/*
 * Shows recharge and spending records in item_lv_cost_check list rows, reusing them through a
 * tag-stored ViewHolder. Each row gets a type icon from getIconRes, the order name, the time and
 * the amount. The amount's colour depends on its first character, and the first row hides
 * linearLayout4.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.CostRecordItemData;

import java.util.List;

/**
 * 充值消费 列表
 */
@Deprecated
public class CostRecordLvAdapter extends BaseAdapter {

    /**
     * Stored as given; a null list fails in getCount.
     */
    private List<CostRecordItemData> datas;
    private LayoutInflater inflater;
    private Context context;

    public CostRecordLvAdapter(Context context, List<CostRecordItemData> datas)
    {
        this.context=context;

        this.datas=datas;

        inflater=LayoutInflater.from(context);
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated and its views looked up only when no recycled view is offered.
        if(convertView==null)
        {
            holder=new ViewHolder();
            convertView=inflater.inflate(R.layout.item_lv_cost_check,null);
            holder.linearLayout4=(LinearLayout)convertView.findViewById(R.id.linearLayout4);
            holder.iv_type_icon = (ImageView)convertView.findViewById(R.id.iv_type_icon);
            holder.tv_name=(TextView)convertView.findViewById(R.id.tv_name);
            holder.tv_time=(TextView)convertView.findViewById(R.id.tv_time);
            holder.tv_money=(TextView)convertView.findViewById(R.id.tv_money);

            convertView.setTag(holder);
        }
        else{
            holder=(ViewHolder) convertView.getTag();
        }

        // The first row hides linearLayout4 and every other row shows it. Both cases are set
        // because views are recycled.
        if(position==0)
        {
            holder.linearLayout4.setVisibility(View.GONE);
        }
        else{
            holder.linearLayout4.setVisibility(View.VISIBLE);
        }

        holder.iv_type_icon.setImageResource(getIconRes(datas.get(position).getOrderType()));

        holder.tv_name.setText(datas.get(position).getOrderName());

        holder.tv_time.setText(datas.get(position).getOrderTime());

        holder.tv_money.setText(datas.get(position).getOrderMoney());
        String money=datas.get(position).getOrderMoney();
        // A null or empty amount becomes "" so substring(0,1) is never called on it. For example,
        // "+50.00" gives "+" and the text_3F644B colour, while "-12.00" gives "-" and text_D15353.
        // With an empty amount no colour is set, so the view keeps the colour it last had.
        String s=TextUtils.isEmpty(money) ? "" : money.substring(0,1);
        if(!TextUtils.isEmpty(s))
        {
            if(s.equals("+"))
            {
                holder.tv_money.setTextColor(context.getResources().getColor(R.color.text_3F644B));
            }
            else{
                holder.tv_money.setTextColor(context.getResources().getColor(R.color.text_D15353));
            }
        }

        return convertView;
    }


    public static class ViewHolder {
        public LinearLayout linearLayout4;
        public TextView tv_name;
        public TextView tv_time;
        public TextView tv_money;
        public ImageView iv_type_icon;
    }

    /**
     * Maps order types 1 to 11 to icons, with 4 and 11 both using the consumption icon. Any other
     * value, such as 0 or 12, falls to the recharge icon, so the starting value of res is always
     * replaced.
     */
    private int getIconRes(int orderType){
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
                res= R.mipmap.ic_record_recharge;
                break;
        }
        return res;
    }


}
