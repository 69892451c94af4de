/*
 * initView is called only after the base onCreate finishes, so everything it reads must be
 * prepared there; calling it earlier would run it against unbound fields.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

/**
 * Calls initView once UserIdCardActivity has set its layout and ButterKnife has bound it.
 */
public final class UserIdCardActivity_ extends UserIdCardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UserIdCardActivity has set its layout (and so its ButterKnife fields) in onCreate.
        initView();
    }

}
