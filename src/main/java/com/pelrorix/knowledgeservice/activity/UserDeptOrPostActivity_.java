/*
 * Adds one step to the base activity's creation: initView runs after super.onCreate returns, so
 * whatever initView reads must already be set up by the base onCreate.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

/**
 * Calls initView once UserDeptOrPostActivity has set its layout and ButterKnife has bound it.
 */
public final class UserDeptOrPostActivity_ extends UserDeptOrPostActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UserDeptOrPostActivity has set its layout (and so its ButterKnife fields) in onCreate.
        initView();
    }

}
