/*
 * Opens the organization result screen and hands its intent extras "key" and "isIp" to an
 * OrgnReasultControl that drives the bound layout.
 */
package com.pelrorix.knowledgeservice.activity.organization.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.organization.viewControl.OrgnReasultControl;
import com.pelrorix.knowledgeservice.databinding.ActOrgnResultBinding;

public class OrgnResultActivity   extends ImmersionBaseActivity {

    private ActOrgnResultBinding binding;

    public static void OrgnResultActivity(Activity activity,String key,boolean isIp){
        Intent intent =new Intent(activity,OrgnResultActivity.class);
        intent.putExtra("key",key);
        intent.putExtra("isIp",isIp);
        activity.startActivity(intent);
    }
    /**
     * The two-argument launcher is the same as passing isIp=false.
     */
    public static void OrgnResultActivity(Activity activity,String key){
        OrgnResultActivity(activity,key,false);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_orgn_result);
        // isIp defaults to false when the extra is missing; key is passed as is and may be null.
        OrgnReasultControl orgnReasultControl = new OrgnReasultControl(binding,this,getIntent().getStringExtra("key"),getIntent().getBooleanExtra("isIp",false));
        binding.setViewCtrl(orgnReasultControl);
    }
}
