/*
 * Runs initView as a last step after the base onCreate returns; anything initView depends on has
 * to be in place by the end of the base onCreate.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

/**
 * Calls initView once UserKeyWordActivity has set its layout and ButterKnife has bound it.
 */
public final class UserKeyWordActivity_ extends UserKeyWordActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UserKeyWordActivity has set its layout (and so its ButterKnife fields) in onCreate.
        initView();
    }

}
