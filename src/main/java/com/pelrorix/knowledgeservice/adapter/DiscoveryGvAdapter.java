/*
 * Builds the cells of a discovery GridView from DiscoveryItemData and keeps a ViewHolder in each
 * cell's tag. Callers can fetch that holder back and show the count badge through
 * getRed_remind_dot. Once the grid has a width, each cell's height is set to that width divided by
 * the column count, which makes a cell square when it fills its column.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.DiscoveryItemData;

import java.util.List;

/**
 * Discovery grid: square cells (the grid width split by numColumns) with the entry's name and a
 * red count badge that starts hidden. The badge is reached through the cell's
 * ViewHolder tag.
 */
public class DiscoveryGvAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<DiscoveryItemData> datas;
    /**
     * Fallback column count, forced to at least 1 so the division in getView is never by zero.
     */
    private int numColumns;

    public DiscoveryGvAdapter(Context context, List<DiscoveryItemData> datas, int numColumns) {
        this.datas = datas;
        this.numColumns = numColumns > 0 ? numColumns : 1;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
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
            // Inflated against the parent without attaching, so the XML layout params are read.
            convertView = inflater.inflate(R.layout.item_gv_discovery, parent, false);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.red_remind_dot = convertView.findViewById(R.id.red_remind_dot);
            // Hidden only on first inflation; a reused cell keeps whatever a caller last set on
            // its badge.
            holder.red_remind_dot.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Before the first measure the width is 0, so the height is left to the layout.
        if (parent.getWidth() > 0) {
            // The grid knows its column count once measured; the count given at construction may be unset.
            int columns = ((GridView) parent).getNumColumns() > 0 ? ((GridView) parent).getNumColumns() : numColumns;
            // For example, a 1080 px grid with 4 columns gives 270 px cells; integer division
            // drops any remainder.
            int size = parent.getWidth() / columns;
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        }
        DiscoveryItemData data = datas.get(position);
        holder.tv_name.setText(data.getName());
        return convertView;
    }

    /**
     * Public, so callers reading a cell's tag can reach the badge.
     */
    public static class ViewHolder {
        private TextView tv_name;
        private TextView red_remind_dot;

        public TextView getRed_remind_dot() {
            return red_remind_dot;
        }
    }
}
