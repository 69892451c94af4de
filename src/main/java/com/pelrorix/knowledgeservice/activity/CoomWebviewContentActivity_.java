/*
 * Calls initView after the inherited onCreate. That initView is the CoomWebviewContentActivity
 * one, so the HTML load happens here too.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

/**
 * Calls initView once CoomWebviewActivity has set its layout and ButterKnife has bound it.
 */
public final class CoomWebviewContentActivity_ extends CoomWebviewContentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

}
