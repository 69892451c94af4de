/*
 * Fills a grid of subject channels, building each cell from one of two layouts picked by the type
 * given at construction: type 0 uses a layout with text only, and any other value uses one that
 * also has an image view. Cells whose item has an empty id become placeholders. Callers change the
 * shown list in place with addItem, or with setRemove followed by remove. setRemove first blanks a
 * cell, remove then deletes it, and each of these refreshes the grid.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;

import java.util.List;

/**
 * 用于gv展示频道和专栏
 */
public class SubjectGvAdapter extends BaseAdapter {
    //上下文
    private Context context;
    //数据集合
    private List<MySubjectChannelData> datas;
    /**
     * Holds the name view of the cell built most recently; getView reassigns it on every call.
     */
    private TextView tv_subject_name;
    private int type = 0;

    public SubjectGvAdapter(Context context, List<MySubjectChannelData> datas) {
        this.context = context;
        this.datas = datas;
    }

    public SubjectGvAdapter(Context context, List<MySubjectChannelData> datas, int type) {
        this.context = context;
        this.datas = datas;
        this.type = type;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public MySubjectChannelData getItem(int position) {
        // Position -1 gives a new empty item instead of a list read, so a caller with no position
        // still gets a non-null item.
        MySubjectChannelData channel = new MySubjectChannelData();
        if (-1 != position) {
            channel = datas.get(position);
        }
        return channel;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;
        ImageView iamge_subject = null;
        if (type == 0) {
            // A new view is inflated on every call and convertView is ignored, so nothing from an
            // earlier cell carries over.
            v = LayoutInflater.from(this.context).inflate(R.layout.item_gv_subject_new, null);
        } else {
            v = LayoutInflater.from(this.context).inflate(R.layout.item_gv_subject, null);
            iamge_subject = v.findViewById(R.id.iv_subject);
        }
        tv_subject_name = v.findViewById(R.id.tv_subject_name);
        MySubjectChannelData channel = getItem(position);
        if(TextUtils.isEmpty(channel.getId())){ //补占位图片
            tv_subject_name.setBackground(context.getDrawable(R.mipmap.zhanwei));
            if (iamge_subject != null)
                iamge_subject.setVisibility(View.GONE);
        } else {
            if (iamge_subject != null) {
                iamge_subject.setVisibility(View.VISIBLE);
            }
            tv_subject_name.setText(channel.getName());

            if(!isVisible && TextUtils.isEmpty(datas.get(position).getId())){
                tv_subject_name.setText("");
                tv_subject_name.setBackgroundColor(0);

            }
            // While a cell is marked by setRemove, its text and background are cleared so it shows
            // as an empty slot until remove() runs.
            if(removePosition == position){
                tv_subject_name.setBackgroundColor(0);
                tv_subject_name.setText("");
            }
        }

        return v;
    }

    /**
     * 获取频道列表
     *
     * @return
     */
    public List<MySubjectChannelData> getChannnelLst() {
        return datas;
    }

    /**
     * 添加频道
     */
    public void addItem(int position,MySubjectChannelData channel) {
        // Position -1 appends; any other value inserts there and shifts later items up, so
        // inserting at 2 in a list of 5 moves the old item 2 to index 3.
        if(position!=-1) {
            datas.add(position, channel);
        }else{
            datas.add(channel);
        }
        isVisible = false;
        notifyDataSetChanged();
    }

    public void setRemove(int position) {
        removePosition = position;
        notifyDataSetChanged();
    }

    public void remove(){
        // Deletes the index stored by setRemove, so setRemove must first be called with a valid
        // index; the mark then goes back to -1 so no cell stays blank.
        datas.remove(removePosition);
        removePosition = -1;
        notifyDataSetChanged();
    }
    public void setListDate(List<MySubjectChannelData> list) {
        // Replaces the list without notifying, so the grid shows the new data only after the next
        // refresh.
        datas = list;
    }


    boolean isVisible = true;
    /**
     * -1 means no cell is marked for removal.
     */
    public int removePosition = -1;

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

}
