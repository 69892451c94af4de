/*
 * List adapter for comment rows. Each row shows an avatar, the poster's name, the comment content
 * rendered as HTML and a relative post time. The avatar is loaded circular through the xUtils
 * image loader and falls back to a default icon. The relative time is computed from the comment's
 * creation time and a current-time string carried on the same item, not from the device clock.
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
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CommentLvAdapter extends BaseAdapter {
    private List<CommentItemData> datas;
    private LayoutInflater inflater;
    private Context context;

    public CommentLvAdapter(Context context, List<CommentItemData> datas) {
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_lv_comment, null);
            viewHolder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            viewHolder.tv_poster = (TextView) convertView.findViewById(R.id.tv_poster);
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.tv_post_time = (TextView) convertView.findViewById(R.id.tv_post_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // An empty icon URL skips loading and shows the default icon directly. The same icon is
        // used when a load fails.
        if (!TextUtils.isEmpty(datas.get(position).getIcon())) {
            ImageOptions imageOptions = new ImageOptions.Builder().setCircular(true)
                    .setFailureDrawableId(R.mipmap.defultico).build();
            x.image().bind(viewHolder.iv_icon, datas.get(position).getIcon(), imageOptions);
        } else {
            viewHolder.iv_icon.setImageResource(R.mipmap.defultico);
        }
        viewHolder.tv_poster.setText(datas.get(position).getYcUserName());
        // Both timestamps come from the item, so the relative time depends only on the two strings
        // it carries.
        viewHolder.tv_post_time.setText(computerTime(datas.get(position).getYcCreateTimeStr(),
                datas.get(position).getCurTimeStr()));
        if (!TextUtils.isEmpty(datas.get(position).getYcContent())) {
            viewHolder.tv_content.setText(Html.fromHtml(datas.get(position).getYcContent(), new CustomerImageGetter(viewHolder.tv_content), null));
        } else {
            viewHolder.tv_content.setText("");
        }
        return convertView;
    }

    /**
     * Parses both strings as "yyyy-MM-dd HH:mm:ss" and returns the largest unit that is at least
     * 1, counting a month as 30 days and a year as 365 days. A difference of 90000 s gives day=1
     * and hour=25, so the result is "1天前". A difference of 360 days gives year=0 and month=12, so
     * the result is "12个月前". A zero or negative difference gives "刚刚".
     */
    private String computerTime(String ycCreateTimeStr, String curTimeStr) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date createDate = simpleDateFormat.parse(ycCreateTimeStr);
            Date curDate = simpleDateFormat.parse(curTimeStr);
            // Milliseconds are divided to seconds before the cast to int. A gap larger than about
            // 68 years would overflow.
            int diffSecond = (int) ((curDate.getTime() - createDate.getTime()) / 1000);
            int year = diffSecond / 60 / 60 / 24 / 365;
            int month = diffSecond / 60 / 60 / 24 / 30;
            int day = diffSecond / 60 / 60 / 24;
            int hour = diffSecond / 60 / 60;
            int minute = diffSecond / 60;
            if (year >= 1) {
                return String.format("%d年前", year);
            } else if (month >= 1) {
                return String.format("%d个月前", month);
            } else if (day >= 1) {
                return String.format("%d天前", day);
            } else if (hour >= 1) {
                return String.format("%d小时前", hour);
            } else if (minute >= 1) {
                return String.format("%d分钟前", minute);
            } else if (diffSecond > 0) {
                return String.format("%d秒前", diffSecond);
            } else {
                return "刚刚";
            }
        } catch (Exception ex) {
            // A null or malformed string lands here, and the method then falls back to the raw
            // creation string.
            ex.printStackTrace();
        }
        // Reached only when parsing fails, so the raw creation time is shown unchanged.
        return ycCreateTimeStr;
    }

    /**
     * Caches the comment row's views so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        ImageView iv_icon;
        TextView tv_poster;
        TextView tv_content;
        TextView tv_post_time;
    }
}
