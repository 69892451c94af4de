/*
 * Binds each CommentItemData to an item_lv_comment row through the quick-adapter base class, which
 * calls convert once per row with a recycled holder. Each row shows a circular avatar loaded with
 * Glide, the poster name, and a relative post time computed from two timestamp strings carried on
 * the item. The content is rendered from HTML with inline image support, and the divider is hidden
 * under the last item.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentLvNewAdapter extends MyBaseQuickAdapter<CommentItemData, BaseViewHolder> {
    /**
     * The list goes straight to the base class, which keeps it as the data returned by getData.
     */
    public CommentLvNewAdapter(List<CommentItemData> data) {
        super(R.layout.item_lv_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentItemData item) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(item.getIcon())
                .error(R.mipmap.icon_me_head)).placeholder(R.mipmap.icon_me_head)).circleCrop())
                .into((ImageView) helper.getView(R.id.iv_icon));
        // Empty or null content is set as "" without calling fromHtml, which also clears text left
        // on a recycled row.
        helper.setText(R.id.tv_poster, item.getYcUserName()).setText(R.id.tv_post_time, computerTime(item.getYcCreateTimeStr(), item.getCurTimeStr()))
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getYcContent()) ? "" : Html.fromHtml(item.getYcContent(), new CustomerImageGetter((TextView) helper.getView(R.id.tv_content)), null));

        // Only the row at the last data index hides its divider; every other row shows it,
        // resetting recycled rows.
        helper.setVisible(R.id.v_divider, !(helper.getAdapterPosition() == getData().size() - 1));
    }

    // 根据评论时间与当前时间计算相对时间描述，解析失败时返回原评论时间
    private String computerTime(String commentTime, String curTime) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            Date commonDate = formatter.parse(commentTime);
            Date curDate = formatter.parse(curTime);

            long diff = curDate.getTime() - commonDate.getTime();
            int second = (int) (diff / 1000);

            // Units have fixed lengths: a year is 31,536,000 s and a month 2,592,000 s (30 days).
            // So 45 days (3,888,000 s) gives year 0 and month 1, and returns 1个月前.
            int year = second / (60 * 60 * 24 * 365);
            int month = second / (60 * 60 * 24 * 30);
            int day = second / (60 * 60 * 24);
            int hour = second / (60 * 60);
            int d = second / 60;
            // Checked from the largest unit down, so the first nonzero quotient wins. A zero or
            // negative difference, where the comment time is at or after the current time, falls
            // through to 刚刚.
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
            // Any exception from either parse, such as a string not matching the pattern, ends
            // here, and the raw comment time is returned below.
            e.printStackTrace();
        }

        return commentTime;
    }
}
