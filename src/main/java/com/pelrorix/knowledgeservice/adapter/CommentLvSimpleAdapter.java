/*
 * A classic ListView adapter that renders a list of CommentItemData into item_lv_comment rows. It
 * reuses convertView through a ViewHolder stored as the tag, so findViewById runs only when a row
 * is first inflated. Avatars load as circles through xUtils, and content is rendered from HTML
 * with inline images. Post times become relative text by comparing the comment's timestamp with a
 * current-time string on the same item, and the divider is hidden under the final row.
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
 * 评论列表Adapter
 * 
 */
public class CommentLvSimpleAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;

	/**
	 * The caller's list is kept as given, not copied, and is read on every call. Changes made to
	 * it appear after notifyDataSetChanged.
	 */
	private List<CommentItemData> datas;

	public CommentLvSimpleAdapter(Context context, List<CommentItemData> datas) {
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
	 * The position doubles as the id, so ids shift when items are inserted or removed.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = null;
		// A null convertView means no recycled row is available, so a new row is inflated and its
		// child views are cached in a holder stored as the view's tag.
		if (convertView == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.item_lv_comment, null);
			holder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
			holder.tv_poster = (TextView) view.findViewById(R.id.tv_poster);
			holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
			holder.tv_post_time = (TextView) view.findViewById(R.id.tv_post_time);
			holder.v_divider = view.findViewById(R.id.v_divider);
			view.setTag(holder);
		} else {
			// On a recycled row the cached views are reused. Every view below is therefore written
			// unconditionally, so nothing from the previous item remains.
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
        // Built on each call; touxiang shows both while loading and on failure, and setCircular
        // crops the avatar to a circle.
        ImageOptions options = new ImageOptions.Builder()
                .setCircular(true).setLoadingDrawableId(R.mipmap.touxiang)
                .setFailureDrawableId(R.mipmap.touxiang).build();
        x.image().bind(holder.iv_icon,datas.get(position).getIcon(),options);
		holder.tv_poster.setText(datas.get(position).getYcUserName());

        String time = computerTime(datas.get(position).getYcCreateTimeStr(), datas.get(position).getCurTimeStr());
        holder.tv_post_time.setText(time);

        // fromHtml runs only for non-empty content. CustomerImageGetter receives the target
        // TextView and supplies drawables for img tags, and no custom tag handler is passed.
        if (!TextUtils.isEmpty(datas.get(position).getYcContent())){
            holder.tv_content.setText(Html.fromHtml(datas.get(position).getYcContent(), new CustomerImageGetter(holder.tv_content), null));
        }else{
            holder.tv_content.setText("");
        }

        // Both branches set visibility because a recycled row may carry the other state from its
        // previous position.
        if (position == getCount()-1){
            holder.v_divider.setVisibility(View.GONE);
        }else{
            holder.v_divider.setVisibility(View.VISIBLE);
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
            // Integer division truncates: 3,700,000 ms gives 3,700 s, so hour is 1 and d is 61.
            int second = (int) (diff / 1000);

            int year = second / (60 * 60 * 24 * 365);
            int month = second / (60 * 60 * 24 * 30);
            int day = second / (60 * 60 * 24);
            int hour = second / (60 * 60);
            int d = second / 60;
            // The largest nonzero unit wins, so 3,700 s returns 1小时前 rather than 61分钟前. A
            // difference of zero or less returns 刚刚.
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
            // A parse failure on either string leads to the raw comment time being shown instead.
            e.printStackTrace();
        }

        return commentTime;
    }

	/**
	 * Caches the five child views of one row so that rebinding skips the lookups.
	 */
	public static class ViewHolder {
		ImageView iv_icon;
		TextView tv_poster;
		TextView tv_post_time;
		TextView tv_content;
		View v_divider;
	}

}
