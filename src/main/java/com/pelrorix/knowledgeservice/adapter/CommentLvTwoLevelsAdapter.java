/*
 * A ListView adapter for second-level comments, filling item_lv_comment rows from a list of
 * CommentItemData. Rows are reused through convertView, and a tag-stored holder caches the icon,
 * poster, time and content views. Each row shows a circular xUtils avatar, or a default icon when
 * the URL is empty, along with HTML content and a relative post time. No divider is looked up or
 * toggled here.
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

/**
 * 二级评论
 * 
 */
public class CommentLvTwoLevelsAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;

	/**
	 * The caller's list is kept without copying and is read by getCount and getView on each call.
	 */
	private List<CommentItemData> datas;

	public CommentLvTwoLevelsAdapter(Context context, List<CommentItemData> datas) {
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
	 * The position is returned as the id, so ids move with list changes.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = null;
		// Inflation and lookups happen only for a new row; the holder is attached as the tag for
		// later reuse.
		if (convertView == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.item_lv_comment, null);
			holder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
			holder.tv_poster = (TextView) view.findViewById(R.id.tv_poster);
			holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
			holder.tv_post_time = (TextView) view.findViewById(R.id.tv_post_time);
			view.setTag(holder);
		} else {
			// For a recycled row, every view is rewritten below, so fields must be set in all
			// branches.
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		// An empty or null URL skips loading and sets defultico directly. A non-empty URL shows
		// defultico only if loading fails.
		if (!TextUtils.isEmpty(datas.get(position).getIcon())){
			ImageOptions options = new ImageOptions.Builder()
					.setCircular(true).setFailureDrawableId(R.mipmap.defultico)
					.build();
			x.image().bind(holder.iv_icon,datas.get(position).getIcon(),options);
		}else{
			// The explicit resource also overwrites an avatar left from the row's previous item.
			holder.iv_icon.setImageResource(R.mipmap.defultico);;
		}
		holder.tv_poster.setText(datas.get(position).getYcUserName());

        String time = computerTime(datas.get(position).getYcCreateTimeStr(), datas.get(position).getCurTimeStr());
        holder.tv_post_time.setText(time);

        // Non-empty content is parsed as HTML, with CustomerImageGetter bound to this TextView for
        // img tags. Empty content clears the view.
        if (!TextUtils.isEmpty(datas.get(position).getYcContent())){
            holder.tv_content.setText(Html.fromHtml(datas.get(position).getYcContent(), new CustomerImageGetter(holder.tv_content), null));
        }else{
            holder.tv_content.setText("");
        }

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
            // Example: 400 days is 34,560,000 s, where month would be 13 but year is 1, so 1年前 is
            // returned.
            int second = (int) (diff / 1000);

            int year = second / (60 * 60 * 24 * 365);
            int month = second / (60 * 60 * 24 * 30);
            int day = second / (60 * 60 * 24);
            int hour = second / (60 * 60);
            int d = second / 60;
            // Because tests go from years down to seconds, the coarsest nonzero unit is reported.
            // A zero or negative gap gives 刚刚.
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
            // An unparseable timestamp lands here, and the original comment time text is displayed
            // unchanged.
            e.printStackTrace();
        }

        return commentTime;
    }

	/**
	 * Holds the four child views of a row so rebinding avoids findViewById.
	 */
	public static class ViewHolder {
		ImageView iv_icon;
		TextView tv_poster;
		TextView tv_post_time;
		TextView tv_content;
	}

}
