/*
 * Hosts the global search screen: it inflates the layout through data binding and hands both the
 * binding and itself to GlobalSearchNewControl.
 */
package com.pelrorix.knowledgeservice.firstPage.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.databinding.ActivityGlobalSearchNewBinding;
import com.pelrorix.knowledgeservice.firstPage.viewControl.GlobalSearchNewControl;
import com.pelrorix.knowledgeservice.util.StatusBarUtil;

/**
 * 全局搜索 Activity
 */
public class GlobalSearchNewActivity extends BaseActivity {

    private ActivityGlobalSearchNewBinding binding;
    public GlobalSearchNewControl control;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent status bar with light mode is applied only on API 23 and up, where light
        // status bar icons exist.
        if ( Build.VERSION.SDK_INT >= 23 ){
            StatusBarUtil.transparencyBar(this);
            StatusBarUtil.setStatusBarLightMode(this);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_global_search_new);
        // The controller is built after setContentView, so the binding it receives already holds
        // the inflated views.
        control = new GlobalSearchNewControl(binding, this);
    }
}
