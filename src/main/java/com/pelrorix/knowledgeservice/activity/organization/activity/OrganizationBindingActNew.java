/*
 * Hosts the newer organization-binding screen with an OrganizationControlNew controller. On create
 * it shows the base activity's dialog and sets the network state. On each resume it calls the
 * controller's dimiss and then reloads the user's organization state. It sends the result of
 * permission request 110 to a static listener held on OrganizationControlNew, and it turns a
 * scanned "id##name" string into a launch of OrganizationBingInfoAct.
 */
package com.pelrorix.knowledgeservice.activity.organization.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew;
import com.pelrorix.knowledgeservice.databinding.ActOrganBingNewBinding;
import com.pelrorix.knowledgeservice.util.ToastUtil;

public class OrganizationBindingActNew extends ImmersionBaseActivity {

    private ActOrganBingNewBinding binding;
    private OrganizationControlNew organizationControl;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_organ_bing_new);
        organizationControl = new OrganizationControlNew(binding, this);
        binding.setViewCtrl(organizationControl);
        // showDialog and setNetState are inherited from ImmersionBaseActivity; they run after the
        // binding is set so that the screen already has its content.
        showDialog("");
        setNetState(true);
    }


    /**
     * 重载父类onResume方法
     */
    @Override
    protected void onResume() {
        super.onResume();
        // dimiss runs before the state request, so each resume closes the controller's dialog and
        // then starts a fresh load.
        organizationControl.dimiss();
        // 获取用户状态信息
        organizationControl.getUserOrganizationState();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 110 matches the storage/camera permission request made through
        // OrganizationControlNew; every other code goes to the base class.
        if (requestCode == 110) {
            try {
                // Only the first permission's result is checked. An empty grantResults array
                // throws inside the try, and the catch ignores it.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (OrganizationControlNew.requestWriteStorageCameraPermissionListener != null)
                        OrganizationControlNew.requestWriteStorageCameraPermissionListener.onSucess();
                } else {
                    // On denial the static listener is cleared, so a later result cannot call it.
                    OrganizationControlNew.requestWriteStorageCameraPermissionListener = null;
                    ToastUtil.showToastShort(this, "请求权限失败");

                }
            } catch (Exception e) {
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (resultCode) {
            //正确数据
            case RESULT_OK:
                switch (requestCode) {
                    case 100:
                        String no = data.getStringExtra("data");

                        // Splits the scan text the same way as OrganizationBindingAct: cs[0] is
                        // the organization id and cs[1] is its name. Anything after a second "##"
                        // is ignored.
                        String[] cs = no.split("##");
                        if (cs.length >= 2) {
                            OrganizationBingInfoAct.OrganizationBingInfoAct(this, cs[1], cs[0]);
                        } else {
                            ToastUtil.showToastShort(mContext, "您扫描的二维码无效，请联系机构管理员出示有效机构绑定二维码。");
                        }
                        break;
                }
                break;
            default:
        }
    }
}
