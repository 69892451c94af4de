/*
 * Binds a given WebView to one ad page. The constructor stores the page URL, the view and a
 * Handler, the setters attach the impression and ad data, and webload then configures the view and
 * loads the page. webload reads impressionEntity, so setImpressionEntity must be called first;
 * basicDataEntity is handed on as it is and may still be null. Script in the page reaches a
 * JavaScriptObject bridge under the name "touch".
 */
package com.veldavan.sdk.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.veldavan.sdk.entity.BasicDataEntity;
import com.veldavan.sdk.entity.ImpressionEntity;
import com.veldavan.sdk.util.JavaScriptObject;

/**
 * @Title: WebviewContainer
 * @Description: TODO(WebView容器)
 */
public class WebviewContainer {
    private WebView webView;

    private ImpressionEntity impressionEntity;

    private BasicDataEntity basicDataEntity;

    private String url;

    private Handler handler;

    /**
     * @return ImpressionEntity 返回类型
     */
    public ImpressionEntity getImpressionEntity() {
        return impressionEntity;
    }

    /**
     * @param impressionEntity 参数
     */
    public void setImpressionEntity(ImpressionEntity impressionEntity) {
        this.impressionEntity = impressionEntity;
    }

    /**
     * @param basicDataEntity 参数
     */
    public void setBasicDataEntity(BasicDataEntity basicDataEntity) {
        this.basicDataEntity = basicDataEntity;
    }

    /**
     * @return BasicDataEntity 返回类型
     */
    public BasicDataEntity getBasicDataEntity() {
        return basicDataEntity;
    }

    /**
     * 创建WebView容器
     *
     * @param url
     * @param webView
     * @param handler 处理广告显示操作
     */
    public WebviewContainer(String url, WebView webView, Handler handler) {
        this.url = url;
        this.webView = webView;
        this.handler = handler;

    }

    @SuppressLint("SetJavaScriptEnabled")
    public void webload(Context mContext) throws Exception {
        try {
            // Every setting is applied before loadUrl, so the first page load already runs with
            // JavaScript, DOM storage and file access switched on.
            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);

            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);// setUseWideViewPort方法设置webview推荐使用的窗口。setLoadWithOverviewMode方法是设置webview加载的页面的模式。

            // The colour 0 is fully transparent ARGB, so the host layout shows through wherever
            // the page paints nothing.
            webView.setBackgroundColor(0);// 设置背景色
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);// 滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上

            webView.setWebChromeClient(new WebChromeClient());

            webView.setSaveEnabled(true);// WebView恢复的标识

            // The bridge is added before loadUrl so the page can use window.touch from its first
            // script. A null impressionEntity throws a NullPointerException here, which the catch
            // below rethrows.
            webView.addJavascriptInterface(new JavaScriptObject(mContext, impressionEntity.getAddress(), handler, basicDataEntity, impressionEntity), "touch");
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed and the exception rethrown, so callers still see the
            // failure.
            throw e;
        }
    }

}
