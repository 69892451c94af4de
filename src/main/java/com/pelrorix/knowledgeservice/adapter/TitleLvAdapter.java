/*
 * Shows AreaData names in item_area rows with the arrow hidden, looking up views on every bind
 * instead of keeping a holder.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.AreaData;

import java.util.List;

/**
 * List of job titles to choose from, in the area list's rows without the more arrow.
 */
public class TitleLvAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<AreaData> datas;

    public TitleLvAdapter(Context context, List<AreaData> datas) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // datas must not be null.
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
        if (convertView == null) {
            // The arrow is hidden once, when the row is created; reused rows come from this same
            // adapter and so already have it hidden.
            convertView = inflater.inflate(R.layout.item_area, null, false);
            convertView.findViewById(R.id.iv_more).setVisibility(View.GONE);
        }
        // Looked up on each bind, since no holder is stored in the tag.
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        // With 5 titles, rows 0 to 3 keep the separator and row 4 hides it; the separator is set
        // on every bind because rows are reused.
        tv_name.setText(datas.get(position).getName());
        // The separator is hidden only under the last row.
        convertView.findViewById(R.id.v_sp).setVisibility(position == datas.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
