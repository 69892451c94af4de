/*
 * Loads the notice page into a WebView after passing its address through ServerSetting.apply; the
 * back arrow and the OK button both just finish the activity.
 */
package com.pelrorix.knowledgeservice.activity.eduction.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.databinding.ActReaderBinding;
import com.pelrorix.knowledgeservice.http.ServerSetting;

/**
 * 读者须知 of continuing education: the notice page, closed with its OK button.
 */
public class ReaderActivity extends ImmersionBaseActivity {

    private ActReaderBinding binding;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_reader);
        // Gives the layout this activity as its viewCtrl variable.
        binding.setViewCtrl(this);
        binding.titleBarTv.setText("读者须知");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btOk.setOnClickListener(v -> finish());
        // With a WebViewClient set, links open inside this WebView instead of being handed to a
        // browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(ServerSetting.apply("http://app.journal.example/cmaapp/u/cms/html/duzhexuzhi.html"));
    }
}
