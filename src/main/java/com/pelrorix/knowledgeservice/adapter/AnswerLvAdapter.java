/*
 * Lists answers in rows that each show a title, a time and an HTML body rendered in a WebView.
 * getView inflates a row once, sets up the WebView's zoom, DOM storage, file access and encoding,
 * and keeps its views in a ViewHolder tag. Every bind then loads the current item's HTML into that
 * WebView.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.AnswerBaseData;

import java.util.List;

public class AnswerLvAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<AnswerBaseData> datas;

    public AnswerLvAdapter(Context context, List<AnswerBaseData> datas){
        this.context=context;
        this.datas=datas;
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
            // The WebView is set up only here, since a recycled row keeps its configured WebView.
            convertView = inflater.inflate(R.layout.item_lv_answer,null,false);
            holder.tv_time=convertView.findViewById(R.id.tv_time);
            holder.tv_content=convertView.findViewById(R.id.tv_content);
            holder.tv_name=convertView.findViewById(R.id.tv_name);
            // Colour 0 is fully transparent, so the row's own background shows behind the HTML.
            holder.tv_content.setBackgroundColor(0);
            holder.tv_content.getBackground().setAlpha(0);
            WebSettings settings = holder.tv_content.getSettings();
            settings.setSupportZoom(true);//可缩放
            settings.setBuiltInZoomControls(true);//显示放大缩小控件
            settings.setDisplayZoomControls(false);
            // 设置此属性，可任意比例缩放。
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);  //打开local storage属性
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAllowFileAccess(true);
            settings.setDefaultTextEncodingName("UTF-8");
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AnswerBaseData data=datas.get(position);
        holder.tv_name.setText(data.getMessageTitle());
        holder.tv_time.setText(data.getAnswerTime());
        // With a null base URL the HTML has no origin, so relative links and image paths in it
        // have nothing to resolve against.
        holder.tv_content.loadDataWithBaseURL(null, data.getAnswerDetails(),"text/html", "UTF-8", null);
        return convertView;
    }

    /**
     * Static holder for the row's views, kept as the row's tag.
     */
    static class ViewHolder {
        private TextView tv_name;
        private TextView tv_time;
        private WebView tv_content;
    }
}
