/*
 * At construction, installs its own WebChromeClient and adds a horizontal ProgressBar as a child
 * along the top. A client set later is stored in a field rather than replacing the internal one.
 * The internal client updates the bar and then forwards progress, title, icon, JS alert, custom
 * view and file chooser calls to the stored client. Other WebChromeClient callbacks get the
 * default behaviour and never reach it.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top edge that follows page loading and hides when the
 * page is done. A WebChromeClient set by the caller still gets its calls.
 */
public class ProgressWebView extends WebView {
    private ProgressBar progressBar;
    private WebChromeClient chromeClient;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is 3 dp high and full width, placed at the top-left through absolute layout
        // parameters.
        int height = Math.round(3 * context.getResources().getDisplayMetrics().density);
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, height, 0, 0));
        progressBar.setMax(100);
        addView(progressBar);
        // Calls the superclass directly, because the override below would only store the client.
        super.setWebChromeClient(new ProgressChromeClient());
    }

    /**
     * Stores the caller's client for forwarding. Passing null stops forwarding, but the progress
     * bar keeps working.
     */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        chromeClient = client;
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides at 100 and shows again at the next lower progress, such as when a new
            // page starts loading.
            if (newProgress >= 100) {
                progressBar.setVisibility(GONE);
            } else {
                progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            if (chromeClient != null) {
                chromeClient.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (chromeClient != null) {
                chromeClient.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            if (chromeClient != null) {
                chromeClient.onReceivedIcon(view, icon);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Without a stored client, WebChromeClient's default alert handling applies.
            return chromeClient != null ? chromeClient.onJsAlert(view, url, message, result)
                    : super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (chromeClient != null) {
                chromeClient.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            if (chromeClient != null) {
                chromeClient.onHideCustomView();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // With no stored client, the default returns false, so no chooser opens and the
            // callback is not used.
            return chromeClient != null ? chromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                    : super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }
}
