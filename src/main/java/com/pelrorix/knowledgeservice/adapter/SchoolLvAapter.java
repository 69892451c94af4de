/*
 * Backs a ListView of IdName entries with one text row per entry, an optional fixed row width, and
 * a highlight for the entry whose name matches a chosen value. The width comes from setWhite and
 * the chosen name from setItem; getView reads both each time, so the list must be redrawn for
 * changes to show. Rows reuse convertView, with a ViewHolder stored as its tag.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.http.IdName;

import java.util.List;

public class SchoolLvAapter extends BaseAdapter {
    public static class ViewHolder {
        TextView tv_name;
    }
    private Context context;
    private List<IdName> datas;
    private LayoutInflater inflater;
    /**
     * Row width in pixels, passed to TextView.setWidth; 0 means the layout's own width is left
     * alone.
     */
    private int white = 0;
    /**
     * Name to highlight; null or empty highlights nothing.
     */
    private String itemName;

    public void setItem(String itemName) {
        this.itemName = itemName;
    }

    public void setWhite(int white) {
        this.white = white;
    }

    public SchoolLvAapter(Context context, List<IdName> datas) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the layout root's XML layout parameters are not
            // applied and the ListView supplies its own.
            convertView = inflater.inflate(R.layout.item_lv_school, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (white != 0) {
            holder.tv_name.setWidth(white);
        }
        // Matching is by exact, case-sensitive name, and every row with that name is highlighted.
        // All other rows are reset to the fixed light colour because rows are reused.
        if (!TextUtils.isEmpty(itemName) && itemName.equals(datas.get(position).getName())) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.text_yellow));

        } else {
            holder.tv_name.setTextColor(Color.parseColor("#F2EFE7"));
        }
        holder.tv_name.setText(datas.get(position).getName());
        return convertView;
    }
}
