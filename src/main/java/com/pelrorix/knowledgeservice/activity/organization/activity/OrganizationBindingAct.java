/*
 * Hosts the organization-binding screen: its layout is bound to an OrganizationControl, which
 * re-reads the user's organization state each time the screen resumes. A scan result returned with
 * request code 100 is split on "##" into an organization id and a name, and
 * OrganizationBingInfoAct is opened with them.
 */
package com.pelrorix.knowledgeservice.activity.organization.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl;
import com.pelrorix.knowledgeservice.databinding.ActOrganBingBinding;
import com.pelrorix.knowledgeservice.util.ToastUtil;

public class OrganizationBindingAct extends ImmersionBaseActivity {

    private ActOrganBingBinding binding;
    private OrganizationControl organizationControl;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_organ_bing);
        // The controller is built before setViewCtrl so that the layout's bindings have a target
        // from the first frame.
        organizationControl = new OrganizationControl(binding,this);
        binding.setViewCtrl(organizationControl);
    }

    /**
     *重载父类onResume方法
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 获取用户状态信息
        organizationControl.getUserOrganizationState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only RESULT_OK is handled; a cancelled or failed result falls to the empty default and
        // nothing happens.
        switch (resultCode){
            //正确数据
            case RESULT_OK:
                switch (requestCode) {
                    case 100:
                        String no = data.getStringExtra("data");

                        // For example, "org42##Clinic A" gives cs[0]="org42" (the id) and
                        // cs[1]="Clinic A" (the name). Text without "##" gives one element, which
                        // leads to the invalid-code toast.
                        String[] cs =no.split("##");
                        if(cs.length>=2) {
                            // The launcher takes the name before the id, so the array indices are
                            // reversed here.
                            OrganizationBingInfoAct.OrganizationBingInfoAct(this, cs[1], cs[0]);
                        }else{
                            ToastUtil.showToastShort(mContext,"您扫描的二维码无效，请联系机构管理员出示有效机构绑定二维码。");
                        }
                        break;
                }
                break;
                default:
        }
    }
}
