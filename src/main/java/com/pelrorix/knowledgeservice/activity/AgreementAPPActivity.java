package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;

public class AgreementAPPActivity extends BaseActivity {
    ImageView iv_back;

    TextView tv_title;
    WebView wv_content;
    ScrollView sv_content;
    TextView tv_agreement_title;
    TextView tv_agreement;

    Button bt_know;

    /*返回*/
    void toBack() {
        finish();
    }


    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int type = bundle.getInt("type");
            // Pinch zoom is enabled but the on-screen zoom buttons are hidden. Wide viewport with
            // overview mode fits the page width to the screen.
            wv_content.getSettings().setSupportZoom(true);
            wv_content.getSettings().setBuiltInZoomControls(true);
            wv_content.getSettings().setDisplayZoomControls(false);
            wv_content.getSettings().setUseWideViewPort(true);
            wv_content.getSettings().setLoadWithOverviewMode(true);
            if (type == 1) {
                //用户协议
                tv_title.setText("用户协议");
                tv_agreement_title.setVisibility(View.GONE);
                //加载需要显示的网页
                wv_content.getSettings().setJavaScriptEnabled(true);
                wv_content.loadUrl("http://app.publisher.example//cmaapp/u/cms/html/yonghuxieyi.html");
                //可以浏览多个网页
                wv_content.setWebViewClient(new WebViewClient() {
                });
                wv_content.setVisibility(View.VISIBLE);
                sv_content.setVisibility(View.GONE);
            } else if (type == 2) {
                // Only one of the WebView and the scroll view is visible at a time, so each branch
                // sets both.
                wv_content.setVisibility(View.GONE);
                sv_content.setVisibility(View.VISIBLE);
                //版权说明
                tv_title.setText("版权说明");
                // The title text is set and then hidden, so only tv_agreement shows text in this
                // branch and the next.
                tv_agreement_title.setText(getResources().getString(R.string.copyright_title));
                tv_agreement_title.setVisibility(View.GONE);
                tv_agreement.setText(getResources().getString(R.string.copyright));
            } else if (type == 3) {
                wv_content.setVisibility(View.GONE);
                sv_content.setVisibility(View.VISIBLE);
                //关于我们
                tv_title.setText("关于我们");
                tv_agreement_title.setText(getResources().getString(R.string.copyright_title));
                tv_agreement_title.setVisibility(View.GONE);
                tv_agreement.setText(getResources().getString(R.string.about));
            }
        }

    }

    /**
     * Has the same effect as toBack, but takes the clicked View, the signature a layout onClick
     * attribute requires.
     */
    public void backClick(View view) {
        finish();
    }

}
