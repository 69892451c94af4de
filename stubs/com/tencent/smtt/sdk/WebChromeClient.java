package com.tencent.smtt.sdk;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;

/**
 * Stand-in for the X5/TBS WebChromeClient. WebView calls it from the hosted android.webkit.WebView's
 * chrome client; returning false from onJsAlert leaves the dialog to the system.
 */
public class WebChromeClient {

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }
}
