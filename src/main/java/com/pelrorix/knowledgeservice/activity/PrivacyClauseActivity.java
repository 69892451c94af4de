/*
 * Shows a fixed privacy policy page in a WebView under a title bar whose back arrow closes the
 * screen. onCreate inflates the layout, then initView wires the views, turns on JavaScript and
 * pinch zoom, and loads the page.
 */
package com.pelrorix.knowledgeservice.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;

public class PrivacyClauseActivity extends BaseActivity {

    TextView  tv_title;
    WebView wv_content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_clause);
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initView(){
        tv_title = findViewById(R.id.title);
        wv_content = findViewById(R.id.wv_content);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        tv_title.setText("隐私政策");
        // 设置是否支持Js
        WebSettings webSettings = wv_content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled through the built-in controls; only the on-screen zoom buttons
        // are hidden.
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        // Wide viewport plus overview mode zooms the page out so its full width fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        wv_content.loadUrl("http://app.privacy.example//cmaapp/u/cms/html/yinsitiaokuan.html");
        // A plain WebViewClient makes links opened from the page load inside this WebView rather
        // than in an external browser.
        wv_content.setWebViewClient(new WebViewClient(){});
        wv_content.setVisibility(View.VISIBLE);
    }

    public void backClick(View view) {
        finish();
    }
}
