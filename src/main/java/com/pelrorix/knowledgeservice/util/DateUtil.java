/*
 * Date and time helpers: the current time as millis or as formatted text, year-label lists,
 * epoch-second conversion, relative time labels and day differences. Each call creates its own
 * SimpleDateFormat, so no formatter is shared between threads, and parsing and formatting use the
 * device's default time zone.
 */
package com.pelrorix.knowledgeservice.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {
    private static final int seconds_of_15days = 60 * 60 * 24 * 15;
    private static final int seconds_of_30days = 60 * 60 * 24 * 30;
    private static final int seconds_of_6months = 60 * 60 * 24 * 180;
    /**
     * A year here is twelve 30-day months, 360 days, matching the year step in getTimeRange.
     */
    private static final int seconds_of_1year = 60 * 60 * 24 * 30 * 12;

    public static long getCurDate() {
        Calendar cal = Calendar.getInstance();
        return cal.getTimeInMillis();
    }

    public static List<String> getYearSpanBaseCur(int ysBefore, int ysAfter) {
        int cur;
        List<String> yearSpan = new ArrayList<>();
        Calendar mCal = Calendar.getInstance();

        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        cur = Integer.parseInt(yearFormat.format(Calendar.getInstance().getTime()));
        // Lists years in ascending order: with ysBefore 2, ysAfter 1 and current year Y it yields
        // Y-2, Y-1, Y and Y+1, each with the 年 suffix; a negative ysBefore also drops the current
        // year.
        for (; ysBefore >= 0; ysBefore--) {
            yearSpan.add(String.valueOf(cur - ysBefore) + "" + "年");
        }
        for (int i = 1; i <= ysAfter; i++) {
            yearSpan.add(String.valueOf(cur + i) + "" + "年");
        }
        return yearSpan;
    }

    public static String formateStrWithZero(String orignal) {
        // Pads only to two characters: "5" becomes "05", an empty string becomes "0", and longer
        // input is unchanged.
        return (orignal.length() < 2) ? "0" + orignal : orignal;
    }

    private static final String LONG_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getTimeStamp() {
        String strReturn = "";
        try {
            strReturn = new SimpleDateFormat(LONG_FORMAT).format(new Date(getCurDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strReturn;
    }

    public static String getTimeStampLongStr() {
        return String.valueOf(getCurDate());
    }

    public static String getTimeStamp(String dateStrParam) {
        long returnDate = 0;
        String strReturn = "";
        try {
            returnDate = new SimpleDateFormat(LONG_FORMAT).parse(dateStrParam).getTime();
            // Converts millis to whole seconds; on a parse failure the result stays an empty
            // string.
            strReturn = String.valueOf(returnDate / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strReturn;
    }

    /**
     * 返回多久之前
     */
    public static String getTimeRange(String timeStr) {
        if (null == timeStr) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(LONG_FORMAT);
        Date date = new Date(System.currentTimeMillis());

        String current = sdf.format(date);


        try {
            // Formatting now and parsing it back drops the milliseconds, so both times have
            // whole-second precision.
            date = sdf.parse(current);
            Date monthDate = sdf.parse(timeStr);
            long diff = date.getTime() - monthDate.getTime();
            int diffSeconds = (int) (diff / 1000);
            // Times in the future give a negative difference and also land here.
            if (diffSeconds < 1) {
                return "刚刚";
            }

            if (diffSeconds < 60) {
                return diffSeconds + "秒前";
            }

            if (diffSeconds < 60 * 60) {
                return diffSeconds / 60 + "分钟前";
            }

            if (diffSeconds < 60 * 60 * 24) {
                return diffSeconds / (60 * 60) + "小时前";
            }

            // Months count as 30 days and years as 360; e.g. 90,000 seconds is 1 day, giving 1天前,
            // and 2,592,000 seconds gives 1个月前.
            if (diffSeconds < 60 * 60 * 24 * 30) {
                return diffSeconds / (60 * 60 * 24) + "天前";
            }

            if (diffSeconds < 60 * 60 * 24 * 30 * 12) {
                return diffSeconds / (60 * 60 * 24 * 30) + "个月前";
            }

            return diffSeconds / (60 * 60 * 24 * 30 * 12) + "年前";

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前日期
     */
    public static Date getCurrentDate() {
        Date curDate = new Date();
        return curDate;
    }

    /**
     * 获取当前日期表示的字符串
     */
    public static String getCurrentDate(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String dateString = sdf.format(getCurrentDate());
        return dateString;
    }

    /**
     * 查询两个时间段的时间差
     *
     * @param smdate 较小时间
     * @param bdate  较大时间
     * @return 相差天数
     */
    public static int daysBetween(String smdate, String bdate) {
        if (TextUtils.isEmpty(smdate) || TextUtils.isEmpty(bdate)) {
            return 0;
        }
        long between_days = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(smdate));
            long time1 = cal.getTimeInMillis();
            cal.setTime(sdf.parse(bdate));
            long time2 = cal.getTimeInMillis();
            // Integer division truncates toward zero, so partial days are dropped and an earlier
            // bdate gives a negative count; on a parse failure the result is 0.
            between_days = (time2 - time1) / (1000 * 3600 * 24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Integer.parseInt(String.valueOf(between_days));
    }

    private static final int seconds_of_1minute = 60;
    private static final int seconds_of_30minutes = 60 * 30;
    private static final int seconds_of_1hour = 60 * 60;
    private static final int seconds_of_1day = 60 * 60 * 24;
}
