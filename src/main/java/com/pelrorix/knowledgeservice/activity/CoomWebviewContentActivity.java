/*
 * Shows a given HTML string in pwb_content after the usual web screen setup.
 */
package com.pelrorix.knowledgeservice.activity;

import android.text.TextUtils;

/**
 * The web page screen for an HTML text ("contentData") in place of a URL, as the home pop-up
 * gives it.
 */
public class CoomWebviewContentActivity extends CoomWebviewActivity {

    @Override
    public void initView() {
        super.initView();
        String contentData = getIntent().getStringExtra("contentData");
        // A missing or empty contentData skips the load and leaves the inherited setup as it is.
        if (!TextUtils.isEmpty(contentData)) {
            pwb_content.loadDataWithBaseURL(null, contentData, "text/html", "UTF-8", null);
        }
    }
}
