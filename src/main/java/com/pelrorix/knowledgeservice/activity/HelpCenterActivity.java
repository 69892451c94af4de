/*
 * Opens the help page unless the caller passed its own url.
 */
package com.pelrorix.knowledgeservice.activity;

/**
 * The help page of the settings, a web page like the other settings pages.
 */
public class HelpCenterActivity extends CoomWebviewActivity {

    @Override
    public void initView() {
        // The title is set only together with the default url, so a caller's url keeps its own
        // title or none.
        if (!getIntent().hasExtra("url")) {
            getIntent().putExtra("url", "http://app.journal-service.example//cmaapp/u/cms/html/bangzhuzhongxin.html");
            getIntent().putExtra("title", "帮助中心");
        }
        super.initView();
    }
}
