/*
 * Backs a ListView of journal articles, binding each JournalWatchArticalData to a reusable row.
 * Each row shows a cover through xUtils, an HTML title whose images go through
 * CustomerImageGetter, the writer, the company, and up to three labels. The row's views are looked
 * up once and kept in a ViewHolder stored as the row's tag.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.JournalWatchArticalData;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;

import java.util.List;

import org.xutils.x;

public class JournalWatchLvAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<JournalWatchArticalData> datas;

    /**
     * Set by the constructor; getView never reads width or height.
     */
    private int width;
    private int height;

    public JournalWatchLvAdapter(Context context, List<JournalWatchArticalData> datas,int height, int width) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.width=width;
        this.height=height;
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
            // Inflated with a null parent, so no parent is given to resolve the root's layout
            // attributes.
            convertView = inflater.inflate(R.layout.item_lv_journal_watch, null, false);
            holder.iv_cover_img = (ImageView) convertView.findViewById(R.id.iv_cover_img);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_writer = (TextView) convertView.findViewById(R.id.tv_writer);
            holder.tv_company = (TextView) convertView.findViewById(R.id.tv_company);

            holder.tv_label1 = (TextView) convertView.findViewById(R.id.tv_label1);
            holder.tv_label2 = (TextView) convertView.findViewById(R.id.tv_label2);
            holder.tv_label3 = (TextView) convertView.findViewById(R.id.tv_label3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty image URL clears the recycled cover left from the previous row.
        if (!TextUtils.isEmpty(datas.get(position).getImagUrl())) {
            x.image().bind(holder.iv_cover_img, datas.get(position).getImagUrl());
        } else {
            holder.iv_cover_img.setImageDrawable(null);
        }

        // The title is parsed as HTML. CustomerImageGetter is bound to the title TextView to
        // resolve embedded images, and no tag handler is passed, so unknown tags get default
        // handling.
        holder.tv_title.setText(Html.fromHtml(datas.get(position).getTitle(),new CustomerImageGetter(holder.tv_title),null));
        holder.tv_writer.setText(datas.get(position).getWriter());
        holder.tv_company.setText(datas.get(position).getCompany());

        // Only the first three labels are shown; for example, five labels show indexes 0 to 2 and
        // drop the rest.
        int labelCount = datas.get(position).getLabels().length;

        // Every branch sets all three visibilities, because a recycled row may still show labels
        // from its previous item.
        if (labelCount == 0){
            holder.tv_label1.setVisibility(View.GONE);
            holder.tv_label2.setVisibility(View.GONE);
            holder.tv_label3.setVisibility(View.GONE);
        }else if (labelCount == 1){
            holder.tv_label1.setVisibility(View.VISIBLE);
            holder.tv_label2.setVisibility(View.GONE);
            holder.tv_label3.setVisibility(View.GONE);

            holder.tv_label1.setText(datas.get(position).getLabels()[0]);
        }else if (labelCount == 2){
            holder.tv_label1.setVisibility(View.VISIBLE);
            holder.tv_label2.setVisibility(View.VISIBLE);
            holder.tv_label3.setVisibility(View.GONE);

            holder.tv_label1.setText(datas.get(position).getLabels()[0]);
            holder.tv_label2.setText(datas.get(position).getLabels()[1]);
        }else if (labelCount >= 3){
            holder.tv_label1.setVisibility(View.VISIBLE);
            holder.tv_label2.setVisibility(View.VISIBLE);
            holder.tv_label3.setVisibility(View.VISIBLE);

            holder.tv_label1.setText(datas.get(position).getLabels()[0]);
            holder.tv_label2.setText(datas.get(position).getLabels()[1]);
            holder.tv_label3.setText(datas.get(position).getLabels()[2]);
        }

        return convertView;
    }

    /**
     * Caches the seven child views so recycled rows skip findViewById.
     */
    static class ViewHolder {
        private ImageView iv_cover_img;
        private TextView tv_title;
        private TextView tv_writer;
        private TextView tv_company;

        private TextView tv_label1;
        private TextView tv_label2;
        private TextView tv_label3;
    }
}
