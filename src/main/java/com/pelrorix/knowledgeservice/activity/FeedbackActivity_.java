/*
 * Runs the FeedbackActivity onCreate, then sets activity_feedback and calls initView, which
 * therefore always runs against that layout.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

import com.pelrorix.knowledgeservice.R;

/**
 * Sets the feedback layout (the base class binds the ButterKnife fields), then calls initView.
 */
public final class FeedbackActivity_ extends FeedbackActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs before this class has set any layout.
        super.onCreate(savedInstanceState);
        // The base class binds the ButterKnife fields as soon as the layout is set.
        setContentView(R.layout.activity_feedback);
        initView();
    }

}
