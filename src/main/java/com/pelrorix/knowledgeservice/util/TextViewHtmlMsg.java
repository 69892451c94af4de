/*
 * Renders an HTML string into a TextView, resolving images through HtmlImageGetterMsg and using
 * the compact-mode overload on API 24 and above. Unlike TextViewHtml, it adds no bold span.
 */
package com.pelrorix.knowledgeservice.util;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

/**
 * 相关html 解析
 * <p/>
 */
public class TextViewHtmlMsg {

    /**
     * htmlToText
     *
     * @param htmlTextView
     * @param htmlText
     */
    public static void htmlToText(TextView htmlTextView, Activity context, String htmlText) {
        if (htmlText != null && !"".equals(htmlText.trim())) {
            Spanned body;
            if (Build.VERSION.SDK_INT >= 24) {
                body = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT , new HtmlImageGetterMsg(htmlTextView, context), null);
            } else {
                body = Html.fromHtml(htmlText,  new HtmlImageGetterMsg(htmlTextView, context), null);
            }

            htmlTextView.setText(body);
        } else {

            // Null shows "", and blank text is shown unchanged.
            htmlTextView.setText(htmlText == null ? "" : htmlText);
        }
    }


}
