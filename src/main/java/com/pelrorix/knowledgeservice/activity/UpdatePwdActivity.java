/*
 * Lets the user change their password in one of two modes: an SMS code sent to the bound phone, or
 * the old password. Which of the panels ll_by_sms and ll_by_old_pwd is visible is the mode state.
 * toCommit validates only that panel's fields and fills uptPwdReqData with type 0 or 1. uptPwd
 * then picks the endpoint by that type, sends a PUT, and finishes on status 0. toGetSMS and
 * acquireSMS request a code and, on success, start the countdown that initView creates.
 */
package com.pelrorix.knowledgeservice.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.AcquireSMSReqData;
import com.pelrorix.knowledgeservice.model.UptPwdReqData;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.TimeCount;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

public class UpdatePwdActivity extends BaseActivity {
    TextView tv_title;
    LinearLayout ll_by_sms, ll_by_old_pwd;
    TextView tv_load_phone, tv_by_sms, tv_by_old_pwd;
    EditText et_sms, et_old_pwd, et_new_pwd, et_new_pwd_again, et_new_pwd_again_phone, et_new_pwd_by_old;
    Button bt_get_sms, bt_commit;
    AcquireSMSReqData acquireSMSReqData = new AcquireSMSReqData();
    /**
     * Reused across submissions; its type field (0 SMS, 1 old password) is the only thing uptPwd
     * uses to choose the endpoint.
     */
    UptPwdReqData uptPwdReqData = new UptPwdReqData();
    /**
     * Null when there are no extras; a null or empty value blocks both the SMS panel in toBySms
     * and code requests in toGetSMS.
     */
    String phoneNo;
    /**
     * Created in initView, so acquireSMS's time.start() requires initView to have run first.
     */
    private TimeCount time;


    void toBack() {
        finish();
    }

    void initView() {
        tv_title.setText("修改密码");

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            phoneNo = extras.getString("phoneNo");

            if (!TextUtils.isEmpty(phoneNo)) {
                // Keeps the first 3 characters and everything from index 7 on, e.g. "13812345678"
                // becomes "138****5678"; the number must be at least 7 characters long or
                // substring throws.
                String strFrist = phoneNo.substring(0, 3);
                String strLast = phoneNo.substring(7, phoneNo.length());
                String strNo = strFrist + "****" + strLast;
                tv_load_phone.setText("验证码将发送至手机 " + strNo);
            } else {
                // With no bound phone, the option to switch to SMS mode is hidden.
                tv_by_sms.setVisibility(View.GONE);
            }
        }

        acquireSMSReqData.setUserId(ConstantValue.userId);

        /*短信验证码倒计时*/
        time = new TimeCount(60000, 1000, bt_get_sms, et_sms);
    }

    void toByOldPwd() {
        ll_by_sms.setVisibility(View.GONE);
        ll_by_old_pwd.setVisibility(View.VISIBLE);
    }

    void toBySms() {
        if (TextUtils.isEmpty(phoneNo)) {
            ToastUtil.showToastShort(mContext, "您还未绑定手机号");
            return;
        }
        ll_by_sms.setVisibility(View.VISIBLE);
        ll_by_old_pwd.setVisibility(View.GONE);
    }


    void toCommit() {
        /*根据业务类型存取不同数据 0短信验证,type: 0:短信验证码 ,1 旧密码校验*/
        uptPwdReqData.setUserId(ConstantValue.userId);
        // Panel visibility, set by toByOldPwd and toBySms, decides which set of fields is
        // validated and which type is stored.
        if (ll_by_sms.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(et_sms.getText())) {
                ToastUtil.showToastShort(mContext, "请输入原手机号短信验证码");
                return;
            } else if (TextUtils.isEmpty(et_new_pwd.getText())) {
                ToastUtil.showToastShort(mContext, "请输入新密码");
                return;
            } else if (TextUtils.isEmpty(et_new_pwd_again_phone.getText())) {
                ToastUtil.showToastShort(mContext, "请再一次输入新密码");
                return;
            } else if (!(et_new_pwd_again_phone.getText().toString()).equals(et_new_pwd.getText().toString())) {
                ToastUtil.showToastShort(mContext, "两次输入的密码不同");
                return;
            } else {
                uptPwdReqData.setSmsCode(et_sms.getText().toString());
                uptPwdReqData.setNewPsw(et_new_pwd.getText().toString());
                // Type 0 makes uptPwd send the SMS-code request.
                uptPwdReqData.setType(0);
            }
        } else if (ll_by_old_pwd.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(et_old_pwd.getText())) {
                ToastUtil.showToastShort(mContext, "请输入旧登录密码");
                return;
            } else if (TextUtils.isEmpty(et_new_pwd_by_old.getText())) {
                ToastUtil.showToastShort(mContext, "请输入新登录密码");
                return;
            } else if (TextUtils.isEmpty(et_new_pwd_again.getText())) {
                ToastUtil.showToastShort(mContext, "请再一次输入新密码");
                return;
            } else if (!(et_new_pwd_again.getText().toString()).equals(et_new_pwd_by_old.getText().toString())) {
                ToastUtil.showToastShort(mContext, "两次输入的密码不同");
                return;
            } else {
                uptPwdReqData.setOldPsw(et_old_pwd.getText().toString());
                uptPwdReqData.setNewPsw(et_new_pwd_by_old.getText().toString());
                // Type 1 makes uptPwd use the old-password endpoint built by
                // ConstantValue.changePassword.
                uptPwdReqData.setType(1);
            }
        }
        //验证通过 提交修改密码数据
        uptPwd();
    }

    /**
     * 修改密码
     * 0:短信验证码 ,1 旧密码校验
     */
    private void uptPwd() {
        // Every callback below calls dismissDialog, so the dialog stays up until the server
        // answers.
        showDialog("");
        String pwdByCodeUrl;
        if (uptPwdReqData.getType() == 0) {
            // Uri.encode percent-escapes the code and password so characters such as & or + cannot
            // break the query string.
            pwdByCodeUrl = "http://gateway.service.example/member//spc/v1/password_code/" + ConstantValue.userId + "?userSMS=" + Uri.encode(uptPwdReqData.getSmsCode()) + "&newPassword=" + Uri.encode(uptPwdReqData.getNewPsw());
            HttpRequest httpRequest = new HttpRequest(pwdByCodeUrl);
            httpRequest.httpPut(new HttpCallback() {
                @Override
                public void callback(String result) {
                    super.callback(result);
                    dismissDialog();
                    BaseContentData baseContentData = new Gson().fromJson(result, BaseContentData.class);
                    // An integer status of 0 means success; any other value shows the server's
                    // message and keeps the screen open.
                    if (baseContentData.getStatus() == 0) {//密码修改成功
                        ToastUtil.showToastShort(mContext, "重置成功");
                        finish();
                    } else {
                        ToastUtil.showToastShort(mContext, baseContentData.getMessage());
                    }
                }
            });
        } else if (uptPwdReqData.getType() == 1) {
            pwdByCodeUrl = ConstantValue.changePassword(ConstantValue.userId, uptPwdReqData.getOldPsw(), uptPwdReqData.getNewPsw());
            HttpRequest httpRequest = new HttpRequest(pwdByCodeUrl);
            httpRequest.httpPut(new HttpCallback() {
                @Override
                public void callback(String result) {
                    super.callback(result);
                    dismissDialog();
                    // This branch parses into BaseContentDataObject instead of BaseContentData; in
                    // both, status 0 means success.
                    BaseContentDataObject baseContentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                    if (baseContentDataObject.getStatus() == 0) {//密码修改成功
                        ToastUtil.showToastShort(mContext, "修改成功");
                        finish();
                    } else {
                        ToastUtil.showToastShort(mContext, baseContentDataObject.getMessage());
                    }
                }
            });
        }
    }

    void toGetSMS() {
        if (TextUtils.isEmpty(phoneNo)) {
            ToastUtil.showToastShort(mContext, "无原手机号");
            return;
        }
        if (!StringUtil.isPhoneNum(phoneNo.trim())) {
            acquireSMSReqData.setMobileno(phoneNo);
        }
        acquireSMSReqData.setType("mobile_update");
        acquireSMS();
    }

    private void acquireSMS() {
        // The code is requested by user id with type mobile_update and expiredTime=10; phoneNo is
        // checked in toGetSMS but not sent in this URL.
        String mobileVerifyCode = "http://gateway.service.example/member/spc/v1/sendMobileVerifyCodeByUserId?userId=" + ConstantValue.userId + "&type=mobile_update&expiredTime=10";
        HttpRequest httpRequest = new HttpRequest(mobileVerifyCode);
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentData baseContentData = new Gson().fromJson(result, BaseContentData.class);
                if (baseContentData.getStatus() == 0) {//成功
                    ToastUtil.showToastShort(UpdatePwdActivity.this, "发送成功");
                    // The countdown starts only after a successful send, so a failed send leaves
                    // no timer running.
                    time.start();//记时
                } else {
                    ToastUtil.showToastShort(UpdatePwdActivity.this, baseContentData.getMessage());
                }
            }
        });
    }
}
