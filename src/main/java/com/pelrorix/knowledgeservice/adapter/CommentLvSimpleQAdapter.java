/*
 * Quick-adapter version of the comment list, binding each CommentItemData into an item_lv_comment
 * row. The base class owns the data and calls convert per row. Each row gets a circular xUtils
 * avatar, the poster name, a relative time built from two timestamp strings, and HTML content with
 * inline images. The divider is hidden on the last row.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 评论列表
 * 
 */
public class CommentLvSimpleQAdapter extends MyBaseQuickAdapter<CommentItemData, BaseViewHolder> {
	private Context context;

	/**
	 * Only the layout is given to the base class; no initial list is passed here.
	 */
	public CommentLvSimpleQAdapter(Context context) {
	    super(R.layout.item_lv_comment);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, CommentItemData model) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvPoster = helper.getView(R.id.tv_poster);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvPostTime = helper.getView(R.id.tv_post_time);
        View vDivider = helper.getView(R.id.v_divider);

        // touxiang serves as both the loading and the failure drawable, and the avatar is cropped
        // to a circle.
        ImageOptions options = new ImageOptions.Builder()
                .setCircular(true).setLoadingDrawableId(R.mipmap.touxiang)
                .setFailureDrawableId(R.mipmap.touxiang).build();
        x.image().bind(ivIcon,model.getIcon(),options);
        tvPoster.setText(model.getYcUserName());

        String time = computerTime(model.getYcCreateTimeStr(), model.getCurTimeStr());
        tvPostTime.setText(time);

        // fromHtml is used only for non-empty text; otherwise the view is cleared so a reused
        // holder shows nothing stale.
        if (!TextUtils.isEmpty(model.getYcContent())){
            tvContent.setText(Html.fromHtml(model.getYcContent(), new CustomerImageGetter(tvContent), null));
        }else{
            tvContent.setText("");
        }

        // The holder's adapter position is compared with the base class's item count. Both
        // branches set visibility because holders are recycled.
        if (helper.getAdapterPosition() == getItemCount()-1){
            vDivider.setVisibility(View.GONE);
        }else{
            vDivider.setVisibility(View.VISIBLE);
        }
	}

    // 根据评论时间与当前时间计算相对时间描述，解析失败时返回原评论时间
    private String computerTime(String commentTime, String curTime) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            Date commonDate = formatter.parse(commentTime);
            Date curDate = formatter.parse(curTime);

            long diff = curDate.getTime() - commonDate.getTime();
            // Example: 2 days 3 hours is 183,600,000 ms, or 183,600 s. That gives day 2 and hour
            // 51, and returns 2天前.
            int second = (int) (diff / 1000);

            int year = second / (60 * 60 * 24 * 365);
            int month = second / (60 * 60 * 24 * 30);
            int day = second / (60 * 60 * 24);
            int hour = second / (60 * 60);
            int d = second / 60;
            // Only the first unit with a quotient of at least 1 is reported. A non-positive
            // difference returns 刚刚.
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
            // Either parse failing leads to the raw comment time being returned below.
            e.printStackTrace();
        }

        return commentTime;
    }
}
