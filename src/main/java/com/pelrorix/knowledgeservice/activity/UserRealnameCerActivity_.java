package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

/**
 * Calls initView once UserRealnameCerActivity has set its layout and ButterKnife has bound it.
 */
public final class UserRealnameCerActivity_ extends UserRealnameCerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UserRealnameCerActivity has set its layout (and so its ButterKnife fields) in onCreate.
        initView();
    }

}
