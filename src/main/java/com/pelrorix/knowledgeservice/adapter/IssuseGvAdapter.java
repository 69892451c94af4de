/*
 * Fills a grid of IssueInfoData, one cell per issue, reusing cells through a ViewHolder tag.
 * Covers load through Glide bound to the adapter's context, with the same empty-cover image as
 * placeholder and on error. The new mark follows latestFlag.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.IssueInfoData;

import java.util.List;

/**
 * Grid of a year's issues: cover, issue name and a "new" mark on the latest issue.
 */
public class IssuseGvAdapter extends BaseAdapter {
    /**
     * Kept for Glide, which ties the loads to this context's lifecycle.
     */
    private Context context;
    private LayoutInflater inflater;
    private List<IssueInfoData> datas;

    public IssuseGvAdapter(Context context, List<IssueInfoData> datas) {
        this.context = context;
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the XML root's layout params are not applied.
            convertView = inflater.inflate(R.layout.item_gv_issue, null);
            holder.iv_cover_img = convertView.findViewById(R.id.iv_cover_img);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_new = convertView.findViewById(R.id.tv_new);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IssueInfoData data = datas.get(position);
        // Calling into() on a reused ImageView replaces its earlier request, so a recycled cell
        // does not end up with the previous issue's cover.
        Glide.with(context)
                .load(data.getImgUrl())
                .error(R.mipmap.ic_qkk_null)
                .placeholder(R.mipmap.ic_qkk_null)
                .into(holder.iv_cover_img);
        holder.tv_name.setText(data.getName());
        // Only a flag of exactly 1 shows the mark; any other value hides it, which also resets
        // recycled cells.
        holder.tv_new.setVisibility(data.getLatestFlag() == 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_cover_img;
        private TextView tv_name;
        private TextView tv_new;
    }
}
