/*
 * WebView subclass that only adds the context-and-attributes constructor used when inflating from
 * XML.
 */
package com.veldavan.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;


public class FiadWebView extends WebView {

    public FiadWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
