/*
 * Orders creation as base onCreate, then the layout, then initView; the fields initView uses exist
 * only once the layout is set, so initView must stay last.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

import com.pelrorix.knowledgeservice.R;

/**
 * Sets the downloads layout (the base class binds the ButterKnife fields), then calls initView.
 */
public final class UserDownListActivity_ extends UserDownListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class binds the ButterKnife fields as soon as the layout is set.
        setContentView(R.layout.activity_user_down_list);
        initView();
    }

}
