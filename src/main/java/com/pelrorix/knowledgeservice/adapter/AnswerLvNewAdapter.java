/*
 * Renders a conversation of answers. Each item appears either as a staff bubble or as a user
 * bubble, chosen by its isAdmin flag. Staff text goes through TextViewHtmlMsg; user text goes
 * through Html.fromHtml, with the signed-in user's avatar loaded by Glide. Every row also gets a
 * relative time label from computerTime, measured against the clock at bind time.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.model.AnswerBaseData;
import com.pelrorix.knowledgeservice.util.TextViewHtmlMsg;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AnswerLvNewAdapter extends MyBaseQuickAdapter<AnswerBaseData, BaseViewHolder> {


    public AnswerLvNewAdapter(){
        super(R.layout.item_lv_new_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBaseData item) {
        helper.setText(R.id.tv_time, computerTime(item.getAnswerTime(), System.currentTimeMillis()));
        // Every row holds both bubbles, so each branch sets both visibilities to undo what a
        // recycled row showed before.
        if(item.getIsAdmin() == 1) {//客服端信息
            helper.getView(R.id.cl_admin).setVisibility(View.VISIBLE);
            helper.getView(R.id.cl_user).setVisibility(View.GONE);
            TextView textView = helper.getView(R.id.tv_admin_content);
            TextViewHtmlMsg.htmlToText(textView, null, item.getAnswerDetails());

        } else{
            helper.getView(R.id.cl_admin).setVisibility(View.GONE);
            helper.getView(R.id.cl_user).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_user_content, Html.fromHtml(item.getAnswerDetails()));
            String userImage = "";
            // Without cached basic info the URL stays empty; the touxiang drawable serves as both
            // the placeholder and the error image.
            if(ConstantValue.getUserBasicInfoRspData != null) {
               userImage = ConstantValue.getUserBasicInfoRspData.getUserImageUrl();
            }

            Glide.with(mContext)
                    .load(userImage)
                    .circleCrop()
                    .placeholder(R.mipmap.touxiang)
                    .error(R.mipmap.touxiang)
                    .into((ImageView) helper.getView(R.id.iv_user_image));
        }

    }

    /**
     * Parses a "yyyy-MM-dd HH:mm" timestamp and picks the largest unit the gap reaches: years,
     * months of 30 days or days ago, the clock time for 1 to 23 hours, then minutes or seconds
     * ago, otherwise the "just now" text. If parsing fails, the input string is returned
     * unchanged.
     */
    private String computerTime(String ycCreateTimeStr,long curTimeStr){
        String result = ycCreateTimeStr;
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date ycCreateTime = fmt.parse(ycCreateTimeStr);

            Calendar cld = Calendar.getInstance();//创建日历实例
            // Milliseconds become whole seconds, and integer division truncates toward zero. For a
            // time 100 seconds in the future, interval is -100 and minuec is -1, so no branch
            // matches until the final "just now" one.
            int interval = (int)((curTimeStr - ycCreateTime.getTime())/1000);
            int YEAR = 365 * 24 * 60 * 60;// 一年的秒数 按365天计算
            int MONTH = 30 * 24 * 60 * 60;// 一个月的秒数
            int DAY = 24 * 60 * 60;// 一天的秒数
            int HOUR = 60 * 60;// 一小时的秒数
            int MINUTE = 60;// 一分钟的秒数
            int yearc = interval / YEAR;
            int monthc = interval / MONTH;
            int dayc = interval / DAY;
            int hourc = interval / HOUR;
            int minuec = interval / MINUTE;
            int secoundc = interval;
            if (yearc >= 1) {
                result = String.format("%d年前",yearc);
            } else if (monthc >= 1) {
                result = String.format("%d个月前",monthc);
            } else if (dayc >= 1) {
                result = String.format("%d天前",dayc);
            } else if (hourc >= 1) {
                cld.setTimeInMillis(ycCreateTime.getTime());
                // Calendar.HOUR is the 12-hour field and AM_PM is 0 before noon, so an item from
                // 15:05 seen at 16:35 shows 下午3:05.
                int hour = cld.get(Calendar.HOUR);
                int miniute = cld.get(Calendar.MINUTE);
                int ap = cld.get(Calendar.AM_PM);
                if(ap == 0) {
                    result = String.format("上午%d:%02d",hour,miniute);
                }else {
                    result = String.format("下午%d:%02d",hour,miniute);
                }
            } else if (minuec >= 1) {
                result = String.format("%d分钟前",minuec);
            } else if (secoundc > 0) {
                result = String.format("%d秒前",secoundc);
            } else {
                result = "刚刚";
            }

        } catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
}
