/*
 * Adds nothing to CoomWebviewActivity except an initView call, placed after the inherited onCreate
 * has finished.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

/**
 * Calls initView once CoomWebviewActivity has set its layout and ButterKnife has bound it.
 */
public final class CoomWebviewActivity_ extends CoomWebviewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CoomWebviewActivity has set its layout (and so its ButterKnife fields) in onCreate.
        initView();
    }

}
