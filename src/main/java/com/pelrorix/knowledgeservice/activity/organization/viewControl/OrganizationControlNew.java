/*
 * Drives the newer organization binding screen. getUserOrganizationState stores the user's binding
 * state in a static field and, for states 1, 2, 4, 5 or 6, chains into getUserOrganization, whose
 * status label is picked from that stored state, so the state call has to finish first. The
 * loading dialog is closed through the activity, which must therefore be a BaseActivity. Exiting
 * goes through either a confirmation dialog or a hint dialog, and both end in
 * unbindUserOrganization. The class also checks the camera permission before opening the QR
 * scanner and can look up organizations by the device's IP address. The loaded organization, the
 * exit flag and the tip popup are fields shared between these paths.
 */
package com.pelrorix.knowledgeservice.activity.organization.viewControl;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.pelrorix.knowledgeservice.activity.draft.bean.NewMessage;
import com.pelrorix.knowledgeservice.activity.organization.activity.OrgnResultActivity;
import com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActOrganBingNewBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.model.IpReqData;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.NetUtils;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CommonSelectDialog;
import com.pelrorix.knowledgeservice.widget.JiGouHintDialogue;
import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.view.PermissionsTipPopup;
import com.hjq.permissions.XXPermissions;

public class OrganizationControlNew {
    /**
     * Search text that searchClick and a successful IP lookup pass to OrgnResultActivity.
     */
    public ObservableField<String> searchKey = new ObservableField<>("");
    public ObservableField<Boolean> binded = new ObservableField<>(false);
    private ActOrganBingNewBinding binding;
    private CommonSelectDialog commonSelectDialog;
    private FragmentActivity activity;
    private NewMessage message;
    private OrganizationListBean organizationListBean;
    /**
     * userOrganizationState picks the status label in getUserOrganization; userOrganizationState2
     * holds the loaded organization's own state. Both are static, so the latest load overwrites
     * them for every reader.
     */
    public static int userOrganizationState,userOrganizationState2;
    /**
     * When true, a finished unbind reopens OrgnResultActivity. exitClick and the hint dialog both
     * set it false before unbinding, so their unbinds only clear the bound flag.
     */
    private boolean tiaozhuan;
    /**
     * Id of the last loaded organization with any ".0" removed; it stays "0" until an organization
     * loads.
     */
    public static String organizationId = "0";

    public OrganizationControlNew(ActOrganBingNewBinding binding, FragmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void getUserOrganizationState() {
        BaseReqData baseData = new BaseReqData();
        baseData.setUserId(ConstantValue.userId);
        HttpRequest request = new HttpRequest("http://api.example/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("getUserOrganizationState");
        reqData.setReqData(baseData);
        request.httpPost(reqData, null, new HttpCallback() {
            @Override
            public void callback(String result) {
                message = GsonUtil.GsonToBean(result, NewMessage.class);
                userOrganizationState = message.getState();
                if (message.getState() == 1 || message.getState() == 2 || message.getState() == 4 || message.getState() == 5 || message.getState() == 6) {
                    binded.set(true);
                    getUserOrganization();
                } else {
                    // For any other state nothing more is loaded, so the loading dialog is closed
                    // here rather than by getUserOrganization.
                    binded.set(false);
                    ((BaseActivity) activity).dismissDialog();
                }
            }

        });
    }

    public void getUserOrganization() {
        BaseReqData baseData = new BaseReqData();
        baseData.setUserId(ConstantValue.userId);
        HttpRequest request = new HttpRequest("http://api.example/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("getUserOrganization");
        reqData.setReqData(baseData);
        request.httpPost(reqData, null, new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                ((BaseActivity) activity).dismissDialog();
            }

            @Override
            public void callback(String result) {
                // An empty reply clears the bound flag and leaves the label as it was.
                if (TextUtils.isEmpty(result)) {
                    binded.set(false);
                } else {
                    ((BaseActivity) activity).dismissDialog();
                    organizationListBean = GsonUtil.GsonToBean(result, OrganizationListBean.class);
                    // If the id arrives as a number such as 12.0, String.valueOf gives "12.0" and
                    // the replace leaves "12", the same form unbindUserOrganization sends.
                    organizationId = String.valueOf(organizationListBean.getOrganizationId()).replace(".0", "");
                    binding.setOrganizationListBean(organizationListBean);
                    userOrganizationState2 = organizationListBean.getState();
                    // The label follows the binding state from getUserOrganizationState, not the organization's own state
                    switch (userOrganizationState) {
                        case 1:
                            binding.tvState.setText("机构绑定状态-已绑定");
                            binding.tvState.setTextColor(Color.parseColor("#F3E4BF"));
                            binding.tvState.setCompoundDrawables(null, null, null, null);
                            binding.flState.setBackgroundColor(Color.parseColor("#578666"));
                            break;
                        case 2:
                            binding.tvState.setText("机构绑定状态-已过期");
                            binding.tvState.setTextColor(Color.parseColor("#333333"));
                            binding.tvState.setCompoundDrawables(null, null, null, null);
                            binding.flState.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            break;
                        case 4:
                            binding.tvState.setText("机构绑定状态-待审核");
                            binding.tvState.setTextColor(Color.parseColor("#F3E4BF"));
                            binding.tvState.setCompoundDrawables(null, null, null, null);
                            binding.flState.setBackgroundColor(Color.parseColor("#8F8D81"));
                            break;
                        case 5:
                            binding.tvState.setText("机构绑定状态-已拒绝");
                            binding.tvState.setTextColor(Color.parseColor("#FFFFFF"));
                            binding.tvState.setCompoundDrawables(null, null, null, null);
                            binding.flState.setBackgroundColor(Color.parseColor("#DB2728"));
                            break;
                        case 6:
                            binding.tvState.setText("机构绑定状态-机构已停用");
                            binding.tvState.setTextColor(Color.parseColor("#FFFFFF"));
                            binding.tvState.setCompoundDrawables(null, null, null, null);
                            binding.flState.setBackgroundColor(Color.parseColor("#DB2728"));
                            break;
                        case 7:
                            binding.tvState.setText("机构绑定状态-机构已删除");
                            binding.tvState.setTextColor(Color.parseColor("#FFFFFF"));
                            binding.tvState.setCompoundDrawables(null, null, null, null);
                            binding.flState.setBackgroundColor(Color.parseColor("#DB2728"));
                            break;

                        // When this is reached through getUserOrganizationState, only 1, 2, 4, 5
                        // or 6 arrive here. Case 7 and this default apply only when
                        // getUserOrganization runs with the static state holding some other value,
                        // and the default also clears the bound flag.
                        default:
                            binded.set(false);
                            break;
                    }

                }
            }

            @Override
            public void onError() {
                super.onError();
                // A failed organization request leaves the user shown as unbound.
                binded.set(false);
            }
        });
    }

    public void exitClick(View view) {
        // Only an organization in state 2 can be exited this way, and it must already be loaded.
        if (organizationListBean.getState() == 2) {
            tiaozhuan = false;
            showDialog();
        }

    }

    /**
     * Unlike exitClick, this goes to the hint dialog whatever the organization's state.
     */
    public void exitClickx(View view) {
        showjigouHint();
    }

    public void tvClick(View view) {
        // State 2 blocks a new search with a toast; any other state opens OrgnResultActivity with
        // an empty keyword.
        if (organizationListBean.getState() == 2) {
            ToastUtil.showToastShort(activity, "请先解绑机构");
        } else {
            OrgnResultActivity.OrgnResultActivity(activity, "");
        }


    }


    public void ivClick(View view) {
        // The tip popup explaining camera use appears only when the permission is missing. It
        // stays up until the grant path or dimiss closes it.
        boolean isGranted = XXPermissions.isGranted(activity, android.Manifest.permission.CAMERA);
        if (!isGranted) {
            tipPopup = new PermissionsTipPopup(activity, "方便您在扫一扫、头像上传、实名认证图片上传、分会会员证书上传等功能中拍照并上传图片。");
            tipPopup.showPopupWindow();
        }
        // If the permission is already held, the listener runs at once. Otherwise it waits in the
        // static slot for the activity's permission result, then closes any tip and opens the
        // scanner with 100 and 1.
        requestWriteStorageAndCameraPermission(new OnPermissionListener() {
            @Override
            public void onSucess() {
                if (null != tipPopup) {
                    tipPopup.dismiss();
                }
                CaptureActivity.openCaptureActivity(activity, 100, 1);
            }
        });

    }

    /**
     * Latest tip popup; ivClick replaces it each time it finds the permission missing, so only the
     * newest one can be dismissed.
     */
    PermissionsTipPopup tipPopup = null;

    /**
     * Closes the current tip popup if one was shown; otherwise does nothing.
     */
    public void dimiss() {
        if (null != tipPopup) {
            tipPopup.dismiss();
        }
    }

    /**
     * Static slot for the pending listener. Each request made while the permission is missing
     * overwrites it, and no shown code clears it.
     */
    public static OnPermissionListener requestWriteStorageCameraPermissionListener;

    /**
     * Below API 23 permissions are granted at install, so the listener runs at once. From 23 the
     * camera permission is checked and, if missing, requested with code 110, which the activity's
     * result handler must match.
     */
    public void requestWriteStorageAndCameraPermission(OnPermissionListener permissionListener) {
        if (Build.VERSION.SDK_INT >= 23) {
            int cameraReadPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            if (cameraReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA}, 110);
                // Invoked later from the activity's permission result
                requestWriteStorageCameraPermissionListener = permissionListener;
            } else {
                // A null listener is allowed and simply skipped.
                if (null != permissionListener) {
                    permissionListener.onSucess();
                }
            }
        } else {
            if (null != permissionListener) {
                permissionListener.onSucess();
            }
        }
    }

    private void showDialog() {
        // The dialog and its listeners are built once and reused, so later calls only show it
        // again.
        if (commonSelectDialog == null) {
            commonSelectDialog = new CommonSelectDialog(activity);
            commonSelectDialog.setDetail("确定退出当前机构吗");
            commonSelectDialog.setOnNegateListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonSelectDialog.dismiss();
                }
            });
            commonSelectDialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unbindUserOrganization();
                    commonSelectDialog.dismiss();
                }
            });
        }
        commonSelectDialog.show();
    }

    private void unbindUserOrganization() {
        unbindUserOrganization(false);
    }


    /**
     * With isShenHeNo true the reply is ignored; with false it clears the bound flag and may
     * navigate.
     */
    private void unbindUserOrganization(boolean isShenHeNo) {
        BaseReqData baseData = new BaseReqData();
        baseData.setUserId(ConstantValue.userId);
        // If no organization has been loaded, the exception from reading it is swallowed and the
        // request goes out without an organization id being set.
        try {
            baseData.setOrganizationId(String.valueOf(organizationListBean.getOrganizationId()).replace(".0", ""));
        } catch (Exception e) {
        }

        HttpRequest request = new HttpRequest("http://api.example/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("unbindUserOrganization");
        reqData.setReqData(baseData);
        request.httpPost(reqData, activity, new HttpCallback() {
            @Override
            public void callback(String result) {
                // Unless the call is silent, any reply clears the bound flag; navigation follows
                // only when tiaozhuan is true.
                if (!isShenHeNo) {

                    binded.set(false);
                    if (tiaozhuan) {

                        OrgnResultActivity.OrgnResultActivity(activity, "");


                    }
                }

            }


        });

    }

    public void searchClick(View v) {
        OrgnResultActivity.OrgnResultActivity(activity, searchKey.get());
    }


    public interface OnPermissionListener {
        void onSucess();
    }

    /**
     * Asks the server for organizations matching the user id and the device IP.
     */
    public void getJiGou() {
        LogUtils.e("getJiGou: ");
        HttpRequest request = new HttpRequest("http://api.example/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("getOrgUserIdByIp");
        reqData.setReqData(new IpReqData(ConstantValue.userId, NetUtils.getIpAddress(false)));
        request.httpPost(reqData, activity, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                // An empty reply or the literal "[]" counts as no match. Anything else opens
                // OrgnResultActivity with the current search text and the extra true flag.
                if (!TextUtils.isEmpty(result) && !"[]".equals(result)) {
                    OrgnResultActivity.OrgnResultActivity(activity, searchKey.get(), true);
                } else {
                    LogUtils.e("getJiGou: 未查询到机构" + result);
                    ToastUtil.showToastLong(activity, "未检测到匹配机构，请通过其他方式查找");
                }
            }
        });
    }

    public void searchIpClick(View v) {
        getJiGou();

    }

    public void showjigouHint() {
        // A new hint dialog is built on every call. Its login button forces tiaozhuan false and
        // sends an unbind that is not silent, so the visible result is only the bound flag being
        // cleared.
        JiGouHintDialogue jiGouHintDialogue = new JiGouHintDialogue(activity);
        jiGouHintDialogue.setOnCustomerClickListener(new JiGouHintDialogue.OnCustomerClickListener() {
            @Override
            public void onLoginClick() {
                tiaozhuan = false;
                unbindUserOrganization(false);
            }
        });
        jiGouHintDialogue.show(activity);
    }
}
