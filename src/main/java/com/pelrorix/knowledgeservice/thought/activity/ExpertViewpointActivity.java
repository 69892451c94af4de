/*
 * Opens an expert-viewpoint screen whose content and behavior live in an ExpertViewpointControl
 * bound to the layout.
 */
package com.pelrorix.knowledgeservice.thought.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.thought.viewControl.ExpertViewpointControl;
import com.pelrorix.knowledgeservice.databinding.ActExpertViewpointBinding;

public class ExpertViewpointActivity extends ImmersionBaseActivity {
    private ActExpertViewpointBinding binding;

    /**
     * 打开专家观点页面
     */
    public static void ExpertViewpointActivity(Activity activity, String key) {
        // Targets the fully qualified class named here and carries key as the "key" extra; the
        // calling activity starts it.
        Intent intent = new Intent(activity,
                com.pelrorix.knowledgeservice.activity.thought.activity.ExpertViewpointActivity.class);
        intent.putExtra("key", key);
        activity.startActivity(intent);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_expert_viewpoint);
        // The control receives both the binding and this activity and becomes the layout's
        // viewCtrl variable, so layout expressions can call into it.
        binding.setViewCtrl(new ExpertViewpointControl(binding, this));
    }


}
