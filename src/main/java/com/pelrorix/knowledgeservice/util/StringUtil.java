/*
 * Text helpers for the app. They cap counts at "99+", join lists, build a URL-encoded order
 * parameter string, shorten author lists and check IDs, phones, passwords and emails with regexes.
 * They also mask phones and emails for display, set read/unread text colors, append query
 * parameters to URLs and label day differences. Every method is static and works only on its
 * arguments, the constants and the app-wide values it reads. buildOrderParamMap produces the map
 * that buildOrderParam turns into a query string, calling buildKeyValue once per entry.
 */
package com.pelrorix.knowledgeservice.util;

import android.text.TextUtils;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseApplication;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.model.OrderRspData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 字符串操作封装
 *
 */
public class StringUtil {

    /**
     * Separator used by the one-argument formatListToString.
     */
    private static final String DEFAULT_SPLITOR = ",";
    //人民币
    public static final String CNY = "元";
    public static final String numOrXF = "^([0-9]+([0-9]|X|x)){1}$";
    public static final String chF = "^[\\u4e00-\\u9fa5]+$";
    public static final String numF = "^[0-9]+$";
    public static final String chOrEnF = "^[\\u4e00-\\u9fa5a-zA-Z]+$";
    public static final String chOrEnOrNumF = "^[\\u4e00-\\u9fa5a-zA-Z0-9]+$";

    /**
     * Appends CNY after the text, e.g. "12.5" becomes "12.5元"; a null orgStr becomes "null元"
     * through string concatenation.
     */
    public static String addCNYUnit(String orgStr){
        return addUnit(orgStr,CNY);
    }

    public static String addUnit(String orgStr,String addUnit){
        return orgStr+addUnit;
    }
 /*
    *
    * 说明: 处理消息数目
    * ==================================================
     */
    public static String formatCount(String orgCount) {
        try {
            // Null or empty input returns "" without parsing.
            if (!TextUtils.isEmpty(orgCount)) {
                // Counts over 99 show as "99+", as in the int overload; non-numeric input falls
                // into the catch and yields "".
                int temp = Integer.valueOf(orgCount);
                //处理未读消息数目
               if (temp > 99) {
                    return "99+";
                } else {
                   return String.valueOf(temp);
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /*
   *
   * 说明: 处理消息数目
   * ==================================================
    */
    public static String formatCount(int orgCount) {
        // Same cut-off as the String overload: 100 gives "99+", 99 gives "99", and zero or
        // negative values come back as plain digits.
        try {
                //处理未读消息数目
                if (orgCount > 99) {
                    return "99+";
                } else {
                    return String.valueOf(orgCount);
                }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String formatListToString(List<String> datas) {
        return formatListToString(datas, DEFAULT_SPLITOR);
    }


    public static String formatListToString(List<String> datas, String splitor) {
        // Appends splitor after every item, then deletes the last character, so ["a","b"] with ","
        // gives "a,b"; a null or empty list gives "".
        if (datas != null && datas.size() > 0) {
            StringBuffer datasSb = new StringBuffer("");
            for (String data : datas) {
                datasSb.append(data);
                datasSb.append(splitor);
            }
            datasSb.deleteCharAt(datasSb.length()- 1);
            return datasSb.toString();
        } else {
            return "";
        }
    }


    /**
     * build order param map
     * @param app_id
     * @param orderInfo
     * @return
     */
    public static Map<String, String> buildOrderParamMap(String app_id, OrderRspData orderInfo) {
        // Charset, method and version are constants, timestamp is taken from DateUtil.getTimeStamp
        // at call time, and the remaining fields come from orderInfo. A HashMap keeps no insertion
        // order, so buildOrderParam emits the keys in the map's iteration order.
        Map<String, String> keyValues = new HashMap<>();

        keyValues.put("app_id", app_id);

        keyValues.put("biz_content", orderInfo.getBizContent());

        keyValues.put("charset", "utf-8");

        keyValues.put("method", "alipay.trade.app.pay");

        keyValues.put("sign_type", orderInfo.getSignType());

        keyValues.put("timestamp", DateUtil.getTimeStamp());


        keyValues.put("notify_url", orderInfo.getNotifyUrl());

        keyValues.put("version", "1.0");
        return keyValues;
    }
    /**
     * build order param
     * @param keyValues
     * @return
     */

    public static String buildOrderParam(Map<String, String> keyValues) {
        // Needs at least one entry, because the tail key is read at keys.size() - 1. Every pair
        // but the last is followed by "&", giving e.g. "a=1&b=2"; values are URL-encoded and keys
        // are not.
        List<String> keys = new ArrayList<String>(keyValues.keySet());

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            sb.append(buildKeyValue(key, keyValues.get(key), true));
            sb.append("&");
        }

        String tailKey = keys.get(keys.size() - 1);
        sb.append(buildKeyValue(tailKey, keyValues.get(tailKey), true));

        return sb.toString();
    }

    /**
     * 拼接键值对
     *
     * @param key
     * @param value
     * @param isEncode
     * @return
     */
    private static String buildKeyValue(String key, String value, boolean isEncode) {
        // With isEncode set, the value goes through URLEncoder as UTF-8, so a space becomes "+"
        // and "/" becomes "%2F".
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        if (isEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * 规则：作者用空格隔开，4项及以上用"等"代替
     * @param author
     * @return
     */
    public static String formateAuthor(String author) {
        // Input is comma-separated. Up to three names keep the text with commas turned into spaces
        // ("a,b" gives "a b"). More than three keep the first three, each followed by a space,
        // then " 等", so "a,b,c,d" gives "a b c  等". Null or empty gives "".
        StringBuilder stringBuilder = new StringBuilder("");
        if (!TextUtils.isEmpty(author)) {
            String[] authorNames = author.split(",");
            if (authorNames.length <= 3) {
                stringBuilder.append(author.replace(",", " "));
            } else {
                for (int i = 0; i < 3; i++) {
                    stringBuilder.append(authorNames[i]);
                    stringBuilder.append(" ");
                }
                stringBuilder.append(" 等");
            }
        }
        return stringBuilder.toString();
    }
    /**
     *  说明: 是否是身份证号
     */
    public static boolean isIdCardNum(String orignalString) {
        // Six digits, an optional 18/19/20 century, two year digits, a month-like [01]\d, a
        // day-like [0123]\d, three digits and an optional final digit or uppercase X. Both 15- and
        // 18-character forms match, and a lowercase x does not.
        String regular = "^(\\d{6})(18|19|20)?(\\d{2})([01]\\d)([0123]\\d)(\\d{3})(\\d|X)?$";
        return Pattern.compile(regular).matcher(orignalString).matches();
    }
    /**
     * 说明: 是否是手机号码
     */
    public static boolean isPhoneNum(String orignalString) {
       // One or more leading 1s followed by exactly ten digits; because the whole group is
       // optional, an empty string also returns true.
       String regular = "^(1+\\d{10})?$";
        return Pattern.compile(regular).matcher(orignalString).matches();
    }

    /**
     *  说明: 是否是符合要求的密码
     */
    public static boolean isTruePwd(String orignalString) {
        // Allows 6 to 20 letters, digits or underscores, and the lookaheads reject strings made
        // only of digits, only lowercase or only uppercase letters, e.g. "abc123" passes while
        // "abcdef" and "123456" fail.
        String regular = "^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?![,\\.#%'\\+\\*\\-:;^_`]+$)[_0-9A-Za-z]{6,20}$";
        return Pattern.compile(regular).matcher(orignalString).matches();
    }
    
    /**
     * 说明: 是否是电话
     */
    public static boolean isTelNum(String mobile) {
        // Accepts 11 bare digits, or a 7–8 digit number with an optional 3–4 digit area code and
        // hyphen in front and an optional hyphen plus 1–4 digit extension after, e.g.
        // "010-12345678-123".
        String str = "^((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)$";
        return Pattern.compile(str).matcher(mobile).matches();
    }

    /**
     *  说明: 是否是邮箱
     * @return
     */
    public static boolean isEMail(String orignalString) {
        // Null or empty returns false before any matching.
        if (TextUtils.isEmpty(orignalString)) {
            return false;
        }
        String regular = "^\\w+([\\.-]?\\w+)*@\\w+([\\.-]?\\w+)*(\\.\\w{2,3})+$";
        Pattern pattern = Pattern.compile(regular);
        Matcher matcher = pattern.matcher(orignalString);
        return matcher.matches();
    }

    /**
     * 说明：改变文字的颜色
     * @param tv
     * @param isRead true 已读，false 未读
     */
    public static void changeTextColor(TextView tv, boolean isRead) {
        // Read items use colorTxtGray and unread ones colorTxtBlack, both resolved through the
        // application context instead of the view's own.
        if (isRead) {
            tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.colorTxtGray));
        } else {
            tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.colorTxtBlack));
        }

    }
    /**
     * Same as changeTextColor except that unread text uses colorTxtBlack33.
     */
    public static void changeTextColorNew(TextView tv, boolean isRead) {
        if (isRead) {
            tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.colorTxtGray));
        } else {
            tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.colorTxtBlack33));
        }

    }

    /**
     * html解析去掉单词尾的_as
     *
     * @param sampleChapterUrl
     * @return
     */
    public static String trimAs(String sampleChapterUrl){
        if(TextUtils.isEmpty(sampleChapterUrl)){
            return "";
        }

        // Every "_as" anywhere in the string is removed, not only at the end, e.g. "a_as_b_as"
        // becomes "a_b".
        return sampleChapterUrl.replace("_as","");
    }

    /**
     * 加密手机号
     * @param phone
     * @return
     */
    public static String encryPhone(String phone) {
        // phone must be non-null. Only 11-character input is masked, with characters 3 to 6
        // replaced, so "13812345678" gives "138****5678"; other lengths come back unchanged.
        StringBuilder result = new StringBuilder(phone);
        if (phone.length() == 11) {
            result = result.replace(3, 7, "****");
            return result.toString();
        } else {
            return phone;
        }

    }

    public static String formateDate(int year,int month){
        // The month goes through DateUtil.formateStrWithZero and is joined to the year with a
        // hyphen, as "<year>-<month text>".
        String date = DateUtil.formateStrWithZero(String.valueOf(month));
        return String.format("%s-%s",year,date);
    }

    /**
     * 邮箱加密
     * @param userEmail
     * @return
     */
    public static String encryEmail(String userEmail) {
        // Only input that splits into exactly two parts on "@" is masked; null, empty or any other
        // shape returns "".
        if (!TextUtils.isEmpty(userEmail)) {
            String[] emailSplit = userEmail.split("@");
            if (emailSplit.length == 2) {
                String subStr = emailSplit[0];

                if (subStr.length() < 4) {
                    return userEmail.replace(subStr, subStr.substring(0, 1) + "****");
                } else {
                    return userEmail.replace(subStr, subStr.substring(0, 2) + "****"
                            + subStr.substring(subStr.length() - 2, subStr.length()));
                }

            }
        }
        return "";
    }




    public static boolean isNoContent(String content) {
        // True for null, empty, or text made only of newlines and whitespace that trim removes,
        // e.g. "\n  \n".
        if (TextUtils.isEmpty(content)) {
            return true;
        }
        String noblankString = content.replace("\n", "");
        if (TextUtils.isEmpty(noblankString.trim())) {
            return true;
        }
        return false;
    }

    /**
     * 说明: 是否是符合标准的字符串 名称，设备id等
     */
    public static boolean isFormalPattern(String orignalString) {
        // Null returns false; otherwise it uses the same character set as chOrEnOrNumF and needs
        // at least one character.
        if (orignalString == null) {
            return false;
        }
        String regular = "^[\\u4e00-\\u9fa5a-zA-Z0-9]+$";
        return Pattern.compile(regular).matcher(orignalString).matches();
    }

    /**
     * 说明: 是否是符合某种格式的字符串
     */
    public static boolean isFormat(String orignalString, String format) {
        // format is compiled on each call, so an invalid pattern throws PatternSyntaxException;
        // null input returns false before compiling.
        if (orignalString == null) {
            return false;
        }
        return Pattern.compile(format).matcher(orignalString).matches();
    }



    /**
     * 说明: 是否是搜索扣费搜索格式的正确字符串
     */
    public static boolean isSearchPattern(String orignalString) {
        if (isAllNm(orignalString)) {
            return false;
        }
        String regular = "^[\\u4e00-\\u9fa5a-zA-Z0-9]+$";
        return Pattern.compile(regular).matcher(orignalString).matches();
    }

    /**
     * 说明：是否是纯数字
     * @param orignalString
     * @return
     */
    public static boolean isAllNm(String orignalString) {
        // Needs at least one character, all of them ASCII digits; an empty string returns false.
        String regular = "^[0-9]+$";
        return Pattern.compile(regular).matcher(orignalString).matches();
    }

    /**
     * 验证手机号码：11位且以1开头
     *
     */
    public static boolean isMobileNumber(String str) throws PatternSyntaxException {
        boolean b = false;

        // Checks only a length of 11 and a leading "1", e.g. "13800000000" passes; the remaining
        // characters are not examined.
        if (TextUtils.isEmpty(str) || str.length() != 11) {
            return false;
        } else {
            b = str.startsWith("1");
        }
        return b;
    }

    public static String toSplicingJijiaoUrl(String url, String clientType) {
        String jijaioUrl = null;
        // A null or empty clientType falls back to ConstantValue.clientType.
        if (TextUtils.isEmpty(clientType)) {
            jijaioUrl = url + "?clientType=" + ConstantValue.clientType;
        } else {
            jijaioUrl = url + "?clientType=" + clientType;
        }
        // Logged-in users get ConstantValue.userId and others userId=-1, so a guest call yields
        // url + "?clientType=<type>&userId=-1". Both paths append "?", so url is expected to carry
        // no query of its own.
        if (LoginUtil.isLogin()) {
            jijaioUrl += "&userId=" + ConstantValue.userId;
        } else {
            jijaioUrl += "&userId=-1";
        }
        return jijaioUrl;
    }

    public static String toSplicingJijiaoUrl(String url) {
        // Passes null, so ConstantValue.clientType is used.
        return toSplicingJijiaoUrl(url, null);
    }

    public static String getDateDiffer(String msgTime) {
        // Stays "0" when msgTime cannot be parsed as yyyy-MM-dd.
        String msgTime1 = "0";
        DateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = fmt1.parse(msgTime);
            String day = fmt1.format(new Date());
            // Today's date is formatted and parsed again to drop the time of day, so both dates
            // sit at midnight.
            Date d2 = fmt1.parse(day);
            long diff = d2.getTime() - d1.getTime();
            // Whole days by integer division. A msgTime two days back gives 2 and "2天前", today
            // gives 0 and "0天后", and a future date gives its positive count with "天后".
            int days = (int) (diff / (1000 * 60 * 60 * 24));
            if (days > 0) {
                msgTime1 = days + "天前";
            } else {
                msgTime1 = -days + "天后";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return msgTime1;
    }
}
