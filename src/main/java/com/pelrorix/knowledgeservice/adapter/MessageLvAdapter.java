/*
 * Backs a ListView of messages. Each row shows an icon and a label chosen by message type, plus
 * the message time, the content and a read state. Read messages get grey text and a hidden dot;
 * unread ones get black text and a visible dot. Views are inflated once per row and reused through
 * the ViewHolder stored in the tag.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.MessageBaseData;

import java.util.List;

public class MessageLvAdapter extends BaseAdapter {
    private Context context;
    private List<MessageBaseData> datas;
    private LayoutInflater inflater;

    public MessageLvAdapter(Context context, List<MessageBaseData> datas) {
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
        // Only a row without a recycled view is inflated here, and its child views are looked up
        // and cached in the tag once.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_lv_message, null, false);
            holder.iv_ic = convertView.findViewById(R.id.iv_ic);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_content = convertView.findViewById(R.id.tv_content);
            holder.v_point = convertView.findViewById(R.id.v_point);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 消息类型:0  系统消息 1 反馈回复 2 反馈意见
        MessageBaseData data = datas.get(position);
        // Types 0, 1 and 2 each set both the icon and the label. For any other type value, neither
        // is set on this bind.
        if (data.getMessageType() == 0) {
            holder.iv_ic.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_message_horn));
            holder.tv_name.setText("系统消息");
        } else if (data.getMessageType() == 1) {
            holder.iv_ic.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_message_answer));
            holder.tv_name.setText("反馈回复");
        } else if (data.getMessageType() == 2) {
            holder.iv_ic.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_message_opinion));
            holder.tv_name.setText("反馈意见");
        }

        holder.tv_time.setText(data.getMessageTime());
        holder.tv_content.setText(data.getMessageContent());

        // 1已读，其他为未读
        if (datas.get(position).getReadFlag() == 1) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.colorTxtGray));
            holder.tv_content.setTextColor(context.getResources().getColor(R.color.colorTxtGray));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.colorTxtBlack));
            holder.tv_content.setTextColor(context.getResources().getColor(R.color.colorTxtBlack));
        }

        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows keep the same
        // layout.
        if (datas.get(position).getReadFlag() == 1) {
            holder.v_point.setVisibility(View.INVISIBLE);
        } else {
            holder.v_point.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches the row's views so findViewById runs once per inflated row rather than on each bind.
     */
    static class ViewHolder {
        private ImageView iv_ic;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_content;
        private View v_point;
    }
}
