/*
 * Entry points for toasts. Most methods create a ToastBlack, showToastLongInCenter uses a plain
 * system toast, and showToastTime keeps a ToastBlack toast on screen beyond its normal duration by
 * using two timers.
 */
package com.pelrorix.knowledgeservice.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtil {

    private static final int TOAST_BLACK = 1;//黑色背景

    public static void showToastShort(Context context, String msg) {
        // Same suppression rule that ToastBlack applies.
        if (msg != null && msg.contains("非法请求方法")) {
            return;
        }
        new ToastBlack(context, msg);
    }

    public static void showToast(Context mContext, int resId) {
        String msg = mContext.getResources().getString(resId);
        new ToastBlack(mContext, msg);
    }

    public ToastUtil(Context mContext, String msg, int type) {
        // Both branches create the same black toast, so type has no visible effect.
        switch (type) {
            case TOAST_BLACK:
                new ToastBlack(mContext, msg);
                break;
            default:
                new ToastBlack(mContext, msg);
                break;

        }
    }

    public ToastUtil(Context mContext, int resId, int type) {
        String msg = mContext.getResources().getString(resId);
        switch (type) {
            case TOAST_BLACK:
                new ToastBlack(mContext, msg);
                break;
            default:
                new ToastBlack(mContext, msg);
                break;
        }
    }

    public void show() {

    }

    /**
     * Shows the default-duration ToastBlack; the LENGTH_LONG setting is applied only through
     * ToastBlack.getToast.
     */
    public static void showToastLong(Context mContext, String msg) {
         new ToastBlack(mContext, msg);
    }
    /**
     * 说明：长时间显示在中间
     * @param mContext
     * @param msg
     */
    public static void showToastLongInCenter(Context mContext, String msg) {
        // Uses the system toast, so the "非法请求方法" filter does not apply here.
        Toast toast =Toast. makeText(mContext, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public static void showToastTime(Context mContext, String msg, int showtime) {
        final Toast toast = ToastBlack.getToast(mContext, msg);
        if (toast == null) {
            return;
        }
        // The first timer shows the toast at once and again every 3000 ms. The second, after
        // showtime ms, cancels both the toast and the repeating timer, so showtime 7000 shows it
        // at 0, 3000 and 6000 ms.
        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 3000);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                t.cancel();
            }
        }, showtime);
    }
}
