/*
 * Lists PrivilegeData entries as rows with an icon, a title, a title tag and a description, with a
 * dotted-line separator on every row except the first. Rows are recycled by caching their child
 * views in a ViewHolder stored as the view's tag.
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
import com.pelrorix.knowledgeservice.model.PrivilegeData;

import java.util.List;

/**
 * 会员特权
 */

public class PrivilegeLvAdapter extends BaseAdapter {
    private Context context;
    private List<PrivilegeData> datas;

    private LayoutInflater inflater;

    public PrivilegeLvAdapter(Context context, List<PrivilegeData> datas) {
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
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its child views are looked up once; reused rows take them from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_lv_privilege, null, false);
            holder.iv_cover_img = (ImageView) convertView.findViewById(R.id.iv_cover_img);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_name_tag = (TextView) convertView.findViewById(R.id.tv_name_tag);
            holder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
            holder.line_dotted = (ImageView) convertView.findViewById(R.id.line_dotted);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The drawable is taken straight from the data entry, not loaded here.
        holder.iv_cover_img.setImageDrawable(datas.get(position).getDrawable());

        holder.tv_name.setText(datas.get(position).getTitle());
        holder.tv_context.setText(datas.get(position).getContext());
        holder.tv_name_tag.setText(datas.get(position).getTitleTag());

        // The first row hides the dotted separator. Visibility is set in both branches because a
        // reused row may carry the other state.
        if (position == 0){
            holder.line_dotted.setVisibility(View.GONE);
        }else{
            holder.line_dotted.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Holds a row's looked-up views so that getView avoids repeated findViewById calls.
     */
    static class ViewHolder {
        private ImageView iv_cover_img, line_dotted;
        private TextView tv_name, tv_name_tag, tv_context;
    }
}
