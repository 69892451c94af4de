/*
 * Lists AreaData entries by name. It draws a separator under every row except the last, and a
 * "more" arrow on every row whose level differs from isGonePosition. Views are inflated once and
 * reused through a ViewHolder tag.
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
import com.pelrorix.knowledgeservice.model.AreaData;

import java.util.List;

public class AreaLvAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Level at which the arrow is hidden; it is 3 unless the three-argument constructor passes
     * another value.
     */
    private int isGonePosition=3;
    private List<AreaData> datas;

    public AreaLvAdapter(Context context, List<AreaData> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }
    public AreaLvAdapter(Context context, List<AreaData> datas, int gone) {
        this.context = context;
        this.datas = datas;
        this.isGonePosition=gone;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_area, null, false);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.v_sp = convertView.findViewById(R.id.v_sp);
            holder.iv_more = convertView.findViewById(R.id.iv_more);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AreaData data = datas.get(position);

        holder.tv_name.setText(data.getName());
        // The last row gets no separator; the VISIBLE branch is needed because a recycled row may
        // have had it hidden.
        if(position==datas.size()-1){
            holder.v_sp.setVisibility(View.GONE);
        }else{
            holder.v_sp.setVisibility(View.VISIBLE);
        }
        // With the default of 3, a level-3 item shows no arrow, while level-1 and level-2 items
        // do.
        if(data.getLevel()==isGonePosition){
            holder.iv_more.setVisibility(View.GONE);
        }else{
            holder.iv_more.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private View v_sp;
        private ImageView iv_more;
    }
}
