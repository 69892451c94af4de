/*
 * Drives the organization binding screen. getUserOrganizationState asks the server for the user's
 * binding state. For states 1, 2, 4, 5 or 6 it marks the user bound and chains into
 * getUserOrganization, which loads the organization, pushes it into the data binding and styles
 * the status label. The click handlers read the loaded organization to choose between an exit
 * dialog, a toast and opening OrgnResultActivity, and the exit dialog ends in
 * unbindUserOrganization. The loaded organization stays in a field that the handlers and the
 * unbind request reuse, while both state codes and the organization id are also copied into static
 * fields.
 */
package com.pelrorix.knowledgeservice.activity.organization.viewControl;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.pelrorix.knowledgeservice.activity.draft.bean.NewMessage;
import com.pelrorix.knowledgeservice.activity.organization.activity.OrgnResultActivity;
import com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActOrganBingBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CommonSelectDialog;
import com.google.zxing.activity.CaptureActivity;

public class OrganizationControl {
    /**
     * Search text passed unchanged to OrgnResultActivity by searchClick; it starts as an empty
     * string rather than null.
     */
    public ObservableField<String> searchKey = new ObservableField<>("");
    /**
     * True after a binding state of 1, 2, 4, 5 or 6, or an organization state of 3. False for any
     * other binding state, an empty organization reply, an organization state outside 1 to 6, or a
     * failed organization request.
     */
    public ObservableField<Boolean> binded = new ObservableField<>(false);
    private ActOrganBingBinding binding;
    private CommonSelectDialog commonSelectDialog;
    private FragmentActivity activity;
    private NewMessage message;
    private OrganizationListBean organizationListBean;
    /**
     * Static copies of the last binding state reply and of the loaded organization's own state;
     * because they are static, whichever instance loads last overwrites them for every reader.
     */
    public static int userOrganizationState,userOrganizationState2;
    /**
     * Chooses where a confirmed unbind leads: true reopens OrgnResultActivity, false finishes the
     * activity; exitClick sets it false before showing the dialog.
     */
    private boolean tiaozhuan;
    /**
     * Id of the last loaded organization with any ".0" removed; it stays "0" until an organization
     * loads.
     */
    public static String organizationId = "0";

    public OrganizationControl(ActOrganBingBinding binding, FragmentActivity activity) {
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
                // The parsed state code decides both the shared static value and whether the
                // organization lookup follows.
                message = GsonUtil.GsonToBean(result, NewMessage.class);
                userOrganizationState = message.getState();
                if (message.getState() == 1 || message.getState() == 2 || message.getState() == 4 || message.getState() == 5 || message.getState() == 6) {
                    binded.set(true);
                    getUserOrganization();
                } else {
                    binded.set(false);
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
            public void callback(String result) {
                if (TextUtils.isEmpty(result)) {
                    binded.set(false);
                } else {
                    organizationListBean = GsonUtil.GsonToBean(result, OrganizationListBean.class);
                    // If the id arrives as a number such as 12.0, String.valueOf gives "12.0" and
                    // the replace leaves "12", the same form unbindUserOrganization sends.
                    organizationId = String.valueOf(organizationListBean.getOrganizationId()).replace(".0", "");
                    binding.setOrganizationListBean(organizationListBean);
                    userOrganizationState2=organizationListBean.getState();
                    // This switch keys on the organization's own state, which can differ from the
                    // binding state that led here.
                    switch (organizationListBean.getState()) {
                        case 1:
                            binding.tvState.setText("机构用户审核中");
                            binding.tvState.setTextColor(Color.parseColor("#F3E4BF"));
                            binding.tvState.setCompoundDrawables(null, null, null, null);
                            binding.flState.setBackgroundColor(Color.parseColor("#578666"));
                            break;
                        case 2:
                            binding.tvState.setText("退出机构用户");
                            break;
                        case 3:
                            // State 3 is the only case that marks the user bound and at once sends
                            // an unbind with isShenHeNo true, so that unbind's reply changes
                            // nothing on screen.
                            binded.set(true);
                            binding.tvState.setText("机构审核未通过");
                            binding.tvState.setTextColor(Color.parseColor("#F3E4BF"));
                            binding.tvState.setCompoundDrawables(null, null, null, null);
                            binding.flState.setBackgroundColor(Color.parseColor("#8F8C81"));
                          unbindUserOrganization(true);
                            break;
                        case 4:
                            binding.tvState.setText("机构账号过期");
                            binding.tvState.setCompoundDrawables(null, null, null, null);
                            break;
                        case 5:
                            binding.tvState.setText("机构账号已锁定");
                            binding.tvState.setCompoundDrawables(null, null, null, null);
                            break;
                        case 6:
                            binding.tvState.setText("机构账号已删除");
                            binding.tvState.setCompoundDrawables(null, null, null, null);
                            break;
                        // Any state outside 1 to 6 clears the bound flag but leaves the label as
                        // it was.
                        default:
                            binded.set(false);
                            break;
                    }

                }
            }

            @Override
            public void onError() {
                super.onError();
                binded.set(false);
            }
        });
    }

    public void exitClick(View view) {
        // Only an organization in state 2 can be exited; taps in other states do nothing. The
        // organization must already have been loaded by getUserOrganization.
        if (organizationListBean.getState() == 2) {
            tiaozhuan = false;
            showDialog();
        }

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
        // Opens the QR scanner; 100 and 1 are passed straight to CaptureActivity.
        CaptureActivity.openCaptureActivity(activity, 100, 1);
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
     * With isShenHeNo true the reply is ignored; with false, the reply either clears the flag and
     * reopens the search or finishes the activity, depending on tiaozhuan.
     */
    private void unbindUserOrganization(boolean isShenHeNo) {
        BaseReqData baseData = new BaseReqData();
        baseData.setUserId(ConstantValue.userId);
        baseData.setOrganizationId(String.valueOf(organizationListBean.getOrganizationId()).replace(".0", ""));

        HttpRequest request = new HttpRequest("http://api.example/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("unbindUserOrganization");
        reqData.setReqData(baseData);
        request.httpPost(reqData, activity, new HttpCallback() {
            @Override
            public void callback(String result) {
                // With tiaozhuan false, as exitClick leaves it, a confirmed exit finishes the
                // activity.
                if (!isShenHeNo) {
                    if (tiaozhuan) {

                        binded.set(false);
                        OrgnResultActivity.OrgnResultActivity(activity, "");
                    } else {

                        activity.finish();
                    }
                }

            }


        });
    }

    public void searchClick(View v) {

        OrgnResultActivity.OrgnResultActivity(activity, searchKey.get());
    }
}
