/*
 * A ListView adapter for the item_lv_comment_simple_new row, showing the avatar, poster, content
 * and relative post time of each CommentItemData. Rows are recycled through convertView, with
 * their child views cached in a holder kept as the view's tag. Unlike the HTML variants, content
 * is set as plain text and there is no divider handling. Items with an empty icon URL get a
 * default drawable directly instead of a network load.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.CommentItemData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 评论列表Adapter新样式
 * 
 */
public class CommentLvSimpleNewAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;

	/**
	 * The list reference is kept as given, and getCount and getView read it on every call.
	 */
	private List<CommentItemData> datas;

	public CommentLvSimpleNewAdapter(Context context, List<CommentItemData> datas) {
		this.context = context;
		this.datas = datas;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return datas.size();
	}

	public Object getItem(int position) {
		return datas.get(position);
	}

	/**
	 * The position serves as the id, so ids are not stable across list changes.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder type here is CommentLvAdapter.ViewHolder. The cast on reuse must match the
        // type created on inflation, so both places must change together.
        CommentLvAdapter.ViewHolder holder = null;
		View view = null;
		if (convertView == null) {
			holder = new CommentLvAdapter.ViewHolder();
			// Only four views are looked up from this layout; there is no divider.
			view = inflater.inflate(R.layout.item_lv_comment_simple_new, null);
			holder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
			holder.tv_poster = (TextView) view.findViewById(R.id.tv_poster);
			holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
			holder.tv_post_time = (TextView) view.findViewById(R.id.tv_post_time);
			view.setTag(holder);
		} else {
			holder = (CommentLvAdapter.ViewHolder) convertView.getTag();
			view = convertView;
		}

		// An empty or null icon URL skips the loader and shows defultico at once. Otherwise
		// defultico appears only on failure, since no loading drawable is set.
		if (!TextUtils.isEmpty(datas.get(position).getIcon())){
            ImageOptions options = new ImageOptions.Builder()
                    .setCircular(true).setFailureDrawableId(R.mipmap.defultico)
                    .build();
            x.image().bind(holder.iv_icon,datas.get(position).getIcon(),options);
        }else{
            // Setting the image explicitly also replaces an avatar left on a recycled row.
            holder.iv_icon.setImageResource(R.mipmap.defultico);;
        }

		holder.tv_poster.setText(datas.get(position).getYcUserName());
        // Content is set as plain text, without HTML parsing or image lookup.
        holder.tv_content.setText(datas.get(position).getYcContent());

        String time = computerTime(datas.get(position).getYcCreateTimeStr(), datas.get(position).getCurTimeStr());
        holder.tv_post_time.setText(time);

		return view;
	}

    // 根据评论时间与当前时间计算相对时间描述，解析失败时返回原评论时间
    private String computerTime(String commentTime, String curTime) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            Date commonDate = formatter.parse(commentTime);
            Date curDate = formatter.parse(curTime);

            long diff = curDate.getTime() - commonDate.getTime();
            // Truncation example: 59,999 ms becomes 59 s, giving 59秒前, while 500 ms becomes 0 s,
            // giving 刚刚.
            int second = (int) (diff / 1000);

            int year = second / (60 * 60 * 24 * 365);
            int month = second / (60 * 60 * 24 * 30);
            int day = second / (60 * 60 * 24);
            int hour = second / (60 * 60);
            int d = second / 60;
            // Tests run from the largest unit down, so each result names a single unit: 90,000 s
            // gives 1天前, not 25 hours.
            if (year >= 1) {
                return String.format("%d年前", year);
            } else if (month >= 1) {
                return String.format("%d个月前", month);
            } else if (day >= 1) {
                return String.format("%d天前", day);
            } else if (hour >= 1) {
                return String.format("%d小时前", hour);
            } else if (d >= 1) {
                return String.format("%d分钟前", d);
            } else if (second > 0) {
                return String.format("%d秒前", second);
            } else {
                return "刚刚";
            }

        } catch (Exception e) {
            // Any parse exception falls through to return the original comment time text.
            e.printStackTrace();
        }

        return commentTime;
    }

	public static class ViewHolder {
		ImageView iv_icon;
		TextView tv_poster;
		TextView tv_post_time;
		TextView tv_content;
	}

}
