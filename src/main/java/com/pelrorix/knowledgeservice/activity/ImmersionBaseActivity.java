/*
 * Gives subclasses a transparent status bar in light mode, after the base onCreate and before
 * their own setup in initCreate runs.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.util.StatusBarUtil;

/**
 * A screen drawn under a transparent status bar (dark icons); it builds itself in initCreate.
 */
public abstract class ImmersionBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setStatusBarLightMode(this, true);
        initCreate(savedInstanceState);
    }

    /**
     * Subclasses build their screen here rather than overriding onCreate, so the bar is already
     * set when they start.
     */
    protected abstract void initCreate(Bundle savedInstanceState);
}
