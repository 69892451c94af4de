/*
 * Binds each bought article to a list row through a ViewHolder kept in the row's tag, so recycled
 * rows skip the id lookups. The title is parsed as HTML, with CustomerImageGetter loading inline
 * images into the title view. StringUtil.formateAuthor shapes the writer string.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.ArticalItemData;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;
import com.pelrorix.knowledgeservice.util.StringUtil;

import java.util.List;

/**
 * List of bought articles: title, writers and source.
 */
public class ArticalLvAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ArticalItemData> datas;

    public ArticalLvAdapter(Context context, List<ArticalItemData> datas) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // datas must not be null; the count follows the list given at construction, so changes
        // show after notifyDataSetChanged.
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
            // Inflated with no parent, so the layout params on the row's XML root are not applied.
            convertView = inflater.inflate(R.layout.item_lv_artical, null);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_writer = convertView.findViewById(R.id.tv_writer);
            holder.tv_source = convertView.findViewById(R.id.tv_source);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ArticalItemData data = datas.get(position);
        // A null title becomes empty before Html.fromHtml.
        String title = data.getTitle() == null ? "" : data.getTitle();
        // A new image getter on each bind, tied to this row's title view, so images land in the
        // row that now shows this article.
        holder.tv_title.setText(Html.fromHtml(title, new CustomerImageGetter(holder.tv_title), null));
        holder.tv_writer.setText(StringUtil.formateAuthor(data.getWriter()));
        // A null source shows as empty text.
        holder.tv_source.setText(data.getSource());
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_title;
        private TextView tv_writer;
        private TextView tv_source;
    }
}
