/*
 * Runs the base onCreate, then sets activity_bind_update_phone and calls initView, so initView
 * works on that layout.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

import com.pelrorix.knowledgeservice.R;

/**
 * Sets the change-phone layout (the base class binds the @Bind fields), then calls initView.
 */
public final class BindUpdatePhoneActivity_ extends BindUpdatePhoneActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs before this class has set any layout.
        super.onCreate(savedInstanceState);
        // The base class binds the ButterKnife fields as soon as the layout is set.
        setContentView(R.layout.activity_bind_update_phone);
        initView();
    }

}
