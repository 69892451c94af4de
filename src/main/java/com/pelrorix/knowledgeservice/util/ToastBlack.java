/*
 * Builds a white-on-black custom toast view. The constructor shows it at once with the default
 * duration, while getToast returns an unshown LENGTH_LONG toast for the caller to show.
 */
package com.pelrorix.knowledgeservice.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.pelrorix.knowledgeservice.R;

@SuppressLint("ShowToast")
public class ToastBlack {

    public ToastBlack(Context context, String msg) {
        // Messages containing "非法请求方法" are suppressed: the constructor shows nothing, and getToast
        // returns null, which callers must check.
        if (msg != null && msg.contains("非法请求方法")) {
            return;
        }
        TextView tv = new TextView(context);
        // The view is 350 dp wide with 10 dp padding on every side, converted to pixels by
        // ScreenUtil.dip2px.
        tv.setWidth(ScreenUtil.dip2px(context,350));
        int padding= ScreenUtil.dip2px(context,10);
        tv.setPadding(padding,padding,padding,padding);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_black_cor5));
        Toast toast = new Toast(context);
        toast.setView(tv);
        tv.setText(msg);
        toast.show();
    }

    public static Toast getToast(Context context, String msg) {
        if (msg != null && msg.contains("非法请求方法")) {
            return null;
        }
        TextView tv = new TextView(context);
        tv.setWidth(ScreenUtil.dip2px(context,350));
        int padding= ScreenUtil.dip2px(context,10);
        tv.setPadding(padding,padding,padding,padding);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_black_cor5));
        Toast toast = new Toast(context);
        toast.setView(tv);
        // Only this path sets LENGTH_LONG; the constructor leaves the toast's default duration.
        toast.setDuration(Toast.LENGTH_LONG);
        tv.setText(msg);
        return toast;
    }


}
