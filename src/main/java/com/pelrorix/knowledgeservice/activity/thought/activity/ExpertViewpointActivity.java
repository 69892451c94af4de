/*
 * Screen that searches expert viewpoints: it inflates its layout through data binding and hands
 * the binding and itself to an ExpertViewpointControl, which becomes the layout's viewCtrl
 * variable. The search key travels in the "key" extra of the launching Intent.
 */
package com.pelrorix.knowledgeservice.activity.thought.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.thought.viewControl.ExpertViewpointControl;
import com.pelrorix.knowledgeservice.databinding.ActExpertViewpointBinding;

/*检索专家观点*/
public class ExpertViewpointActivity extends ImmersionBaseActivity {

    /**
     * Opens the screen with the search key in the Intent's "key" extra.
     */
    public static void ExpertViewpointActivity(Activity activity, String key) {
        Intent intent = new Intent(activity, ExpertViewpointActivity.class);
        intent.putExtra("key", key);
        activity.startActivity(intent);
    }

    private ActExpertViewpointBinding binding;
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_expert_viewpoint);
        // The control is built with the binding first, then stored as the layout's viewCtrl
        // variable so the layout can reach it.
        binding.setViewCtrl(new ExpertViewpointControl(binding, this));

    }

}
