/*
 * Renders an HTML string into a TextView, loading inline images through HtmlImageGetter and making
 * the start of the rendered text bold. Blank input skips parsing and is set as plain text.
 */
package com.pelrorix.knowledgeservice.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * 相关html 解析
 * <p/>
 */
public class TextViewHtml {

    /**
     * htmlToText
     *
     * @param htmlTextView
     * @param htmlText
     */
    public static void htmlToText(TextView htmlTextView, Activity context, String htmlText) {
        if (htmlText != null && !"".equals(htmlText.trim())) {
            Spanned body;
            // API 24 and above use the flags overload in compact mode; older versions use the
            // legacy overload.
            if (Build.VERSION.SDK_INT >= 24) {
                body = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT , new HtmlImageGetter(htmlTextView, context), null);
            } else {
                body = Html.fromHtml(htmlText, new HtmlImageGetter(htmlTextView, context), null);
            }
            if (body instanceof SpannableStringBuilder) {
                // The bold length is measured on the raw HTML, so tags count: for "<b>Term</b>
                // text" the first token is 11 characters long.
                String[] splitDt = htmlText.split(" ");
                // 加粗第一个空格前的内容，不超出解析后文本的长度
                int dtLength = Math.min(splitDt[0].length(), body.length());
                StyleSpan b = new StyleSpan(Typeface.BOLD);
                SpannableStringBuilder ssb = (SpannableStringBuilder) body;
                ssb.setSpan(b, 0, dtLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            htmlTextView.setText(body);
        } else {

            // Null shows "", and blank but non-null text is shown unchanged.
            htmlTextView.setText(htmlText == null ? "" : htmlText);
        }
    }


}
