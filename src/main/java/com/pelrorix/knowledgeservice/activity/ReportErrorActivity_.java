/*
 * Adds one step to ReportErrorActivity's creation: initView runs only after the whole parent
 * onCreate has returned.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

/**
 * Calls initView once ReportErrorActivity has set its layout and the base class has bound it.
 */
public final class ReportErrorActivity_ extends ReportErrorActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ReportErrorActivity has set its layout (and so its ButterKnife fields) in onCreate.
        initView();
    }

}
