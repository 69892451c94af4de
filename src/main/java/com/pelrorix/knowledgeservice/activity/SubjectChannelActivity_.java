/*
 * Adds one step to SubjectChannelActivity's creation: initView runs only after the whole parent
 * onCreate has returned.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

/**
 * Calls initView once SubjectChannelActivity has set its layout and ButterKnife has bound it.
 */
public final class SubjectChannelActivity_ extends SubjectChannelActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SubjectChannelActivity has set its layout (and so its ButterKnife fields) in onCreate.
        initView();
    }

}
