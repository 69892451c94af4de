/*
 * Opens the URL from the "targetUrl_1" intent extra in a web view with a close button. webload
 * sets up JavaScript, DOM storage and wide-viewport scaling, and installs a client with two jobs.
 * It swaps in an inflated error view when the host lookup, the connection or the request times
 * out, and it cancels any load whose SSL check fails. Back steps through page history before
 * leaving, and the close button steps back once and then finishes.
 */
package com.veldavan.sdk.view;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.sdk.R;
import com.veldavan.sdk.util.MResource;

public class WebviewActivity extends Activity{
    private WebView webView;
    private TextView targetCloseView;
    private String url;

    private View mErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //页面装载
        setContentView(R.layout.activity_webview);

        //控件初始化
        targetCloseView = (TextView) findViewById(MResource.getIdByName(getApplication(), "id", "target_close"));
        webView = (WebView) findViewById(MResource.getIdByName(getApplication(), "id", "webActivity"));

        // Null when the extra is absent, and webload then hands that null to loadUrl.
        url = getIntent().getStringExtra("targetUrl_1");

        // Setup failures are only printed, so the activity stays open with whatever the web view
        // already shows.
        try {
            webload();
        } catch (Exception e) {
            e.printStackTrace();
        }

        targetCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button always finishes the activity, going back one page first when
                // history exists.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                finish();
            }
        });
    }

    public void webload() throws Exception {

        WebSettings settings = this.webView.getSettings();
        // 设置默认加载的可视化内容的编码
        settings.setDefaultTextEncodingName("utf-8");
        //设置缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置html5 dom storage是否可用
        settings.setDomStorageEnabled(true);
        // 设置想要运行的js等。
        settings.setJavaScriptEnabled(true);
        //是否支持javascript打开新的窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置加载图片可用
        settings.setLoadsImagesAutomatically(true);
        // 允许访问文件
        settings.setAllowFileAccess(true);
        // File-scheme pages may not read other files or content from other origins, while
        // setAllowFileAccess above still lets the view open file URLs.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //使用宽视口
        settings.setUseWideViewPort(true);
        // 根据概览内容进行缩放
        settings.setLoadWithOverviewMode(true);
        //设置背景为透明色
        webView.setBackgroundColor(0x00000000);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only these three network failures bring up the error view; other error codes
                // leave the web view's own output in place.
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP
                        || errorCode == WebViewClient.ERROR_CONNECT
                        || errorCode == WebViewClient.ERROR_TIMEOUT) {
                    initErrorPage();
                    showErrorPage();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Cancelling stops the page from loading, and the user gets no choice to proceed.
                handler.cancel();
            }
        });


        webView.loadUrl(url);
    }


    /**
     * Removes children from the front until one is left, then puts the error view at index 0,
     * filling the parent. For example, with children A, B, C, A and B go and C stays. A repeat
     * call first removes the earlier error view, which matters because adding a view that still
     * has a parent throws. webView's parent must be a LinearLayout.
     */
    protected void showErrorPage() {
        LinearLayout webParent = (LinearLayout) webView.getParent();
        while (webParent.getChildCount() > 1) {
            webParent.removeViewAt(0);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webParent.addView(mErrorView, 0, lp);

    }

    protected void initErrorPage() {
        // Inflates the error view once and reuses it for later errors. The
        // setOnClickListener(null) below still marks it clickable, so taps are consumed instead of
        // reaching views beneath it.
        if (mErrorView == null) {
            mErrorView = View.inflate(this, R.layout.activity_url_error, null);
            TextView mErrorTextView = (TextView) mErrorView.findViewById(R.id.url_error_back);
            mErrorTextView.setOnClickListener(new View. OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebviewActivity.this.finish();
                }
            });
            // 设置不穿透
            mErrorView.setOnClickListener(null);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks web history, and only with no history left does the default handling
        // close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
