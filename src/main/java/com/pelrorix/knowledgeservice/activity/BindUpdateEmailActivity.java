/*
 * Lets the user change their bound email address through one of two panels: one proves ownership
 * with a code sent to the old email, the other with the login password. Whichever panel is visible
 * decides how the commit is handled. The code path makes one POST. The password path first fetches
 * a public key, then RSA-encrypts and URL-encodes the password and makes a second POST. Three
 * buttons request email codes, and each success starts a one-minute countdown tied to that button.
 * initView must run first, because it creates those countdowns and reads the old address from the
 * intent extras.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.AcquireEmailSMSReqData;
import com.pelrorix.knowledgeservice.model.ChangeEmailReqData;
import com.pelrorix.knowledgeservice.util.RSAencrypt;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.TimeCount;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import java.net.URLEncoder;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Views are injected by ButterKnife. The click handlers below only read and toggle them, and all
 * network results come back through HttpCallback.callback.
 */
public class BindUpdateEmailActivity extends BaseActivity {

    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.bt_get_sms)
    Button bt_get_sms;
    @BindView(R.id.bt_get_email_sms_by_old)
    Button bt_get_email_sms_by_old;
    @BindView(R.id.bt_get_email_sms_by_pwd)
    Button bt_get_email_sms_by_pwd;
    @BindView(R.id.et_new_email)
    EditText et_new_email;
    @BindView(R.id.et_new_email_sms)
    EditText et_new_email_sms;
    @BindView(R.id.et_sms)
    EditText et_sms;
    @BindView(R.id.et_old_pwd)
    EditText et_old_pwd;
    @BindView(R.id.et_new_email_by_pwd)
    EditText et_new_email_by_pwd;
    @BindView(R.id.et_new_sms_by_email)
    EditText et_new_sms_by_email;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_by_old_pwd)
    LinearLayout ll_by_old_pwd;
    @BindView(R.id.ll_by_sms)
    LinearLayout ll_by_sms;
    @BindView(R.id.tv_by_old_pwd)
    TextView tv_by_old_pwd;
    @BindView(R.id.tv_by_sms)
    TextView tv_by_sms;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_load_email)
    TextView tv_load_email;
    @BindView(R.id.tv_load_email1)
    TextView tv_load_email1;


    /**
     * Shared by the three code buttons: userId is set once in initView, and each button overwrites
     * email and type before its request.
     */
    AcquireEmailSMSReqData acquireEmailSMSReqData = new AcquireEmailSMSReqData();
    /**
     * One countdown per code button, each built in initView with the button and the field its code
     * is typed into, and started only when the server reports success.
     */
    private TimeCount bt_get_sms_time, bt_get_email_sms_by_old_time, bt_get_email_sms_by_pwd_time;
    /**
     * Filled in toCommit from whichever panel is visible; the requests themselves are built from
     * the EditTexts directly.
     */
    ChangeEmailReqData changeEmailReqData = new ChangeEmailReqData();
    /**
     * Set only from the "emailNo" extra, so it stays null when the activity is opened without
     * extras and toGetSMS then refuses to send.
     */
    String emailNo;

    @OnClick(R.id.iv_back)
    void toBack() {
        finish();
    }

    /**
     * The two panel toggles keep exactly one panel visible, and toCommit reads that visibility to
     * pick the submit path.
     */
    @OnClick(R.id.tv_by_sms)
    void toBySms() {
        ll_by_sms.setVisibility(View.VISIBLE);
        ll_by_old_pwd.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_by_old_pwd)
    void toByOldPwd() {
        ll_by_sms.setVisibility(View.GONE);
        ll_by_old_pwd.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.bt_commit)
    void toCommit() {
        // Set before branching so both paths carry the current user id.
        changeEmailReqData.setUserId(ConstantValue.userId);
        // If neither panel is visible, the tap does nothing.
        if (ll_by_sms.getVisibility() == View.VISIBLE) {
            // Checks run in order and return on the first failure, so one tap shows at most one
            // toast.
            if (TextUtils.isEmpty(et_sms.getText())) {
                ToastUtil.showToastShort(mContext, "请输入原邮箱验证码");
                return;
            }
            if (TextUtils.isEmpty(et_new_email.getText())) {
                ToastUtil.showToastShort(mContext, "请输入新邮箱");
                return;
            }
            if (!StringUtil.isEMail(et_new_email.getText().toString())) {
                ToastUtil.showToastShort(mContext, "请输入正确格式的新邮箱");
                return;
            }
            if (TextUtils.isEmpty(et_new_email_sms.getText())) {
                ToastUtil.showToastShort(mContext, "请输入新邮箱验证码");
                return;
            }
            // uptEmailByVerificatioin reads these same three fields again from the EditTexts to
            // build its URL.
            changeEmailReqData.setOldEmailCode(et_sms.getText().toString());
            changeEmailReqData.setNewEmailAddr(et_new_email.getText().toString());
            changeEmailReqData.setNewEmailCode(et_new_email_sms.getText().toString());
            uptEmailByVerificatioin();
        } else if (ll_by_old_pwd.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(et_old_pwd.getText())) {
                ToastUtil.showToastShort(mContext, "请输入登录密码");
                return;
            }
            if (TextUtils.isEmpty(et_new_email_by_pwd.getText())) {
                ToastUtil.showToastShort(mContext, "请输入新邮箱");
                return;
            }
            if (!StringUtil.isEMail(et_new_email_by_pwd.getText().toString())) {
                ToastUtil.showToastShort(mContext, "请输入正确格式的新邮箱");
                return;
            }
            if (TextUtils.isEmpty(et_new_sms_by_email.getText())) {
                ToastUtil.showToastShort(mContext, "请输入新邮箱验证码");
                return;
            }
            // The password is stored here in plain form; only the copy sent in uptEmailByPassword
            // is encrypted.
            changeEmailReqData.setUserPsw(et_old_pwd.getText().toString());
            changeEmailReqData.setNewEmailAddr(et_new_email_by_pwd.getText().toString());
            changeEmailReqData.setNewEmailCode(et_new_sms_by_email.getText().toString());
            // Password submit is a two-step chain: key fetch, then uptEmailByPassword from inside
            // its callback.
            getPUblickey();
        }
    }

    /**
     * 验证码修改邮箱
     */

    private void uptEmailByVerificatioin() {
        // The dialog is dismissed in the callback whatever the status.
        showDialog("加载中……");
        // The trailing 2 is the same constant uptEmailByPassword passes to its helper.
        new HttpRequest(ConstantValue.upAccountByVerification(
                ConstantValue.userId,
                et_sms.getText().toString(),
                et_new_email.getText().toString(),
                et_new_email_sms.getText().toString(),
                2
        )).httpPostUrl(mContext, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                dismissDialog();
                // Status 0 closes the screen; any other status shows the server's message and
                // keeps the form.
                BaseContentData data = new Gson().fromJson(result, BaseContentData.class);
                if (data.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "修改成功");
                    finish();
                } else {
                    ToastUtil.showToastShort(mContext, data.getMessage());
                }
            }
        });
    }


    /**
     * 密码修改邮箱
     */

    private void getPUblickey() {
        showDialog("加载中……");
        // The loading dialog stays open across both requests: here it is dismissed only on the
        // error branches, otherwise by uptEmailByPassword's callback.
        new HttpRequest("https://gateway.example/member/spc/v1/getPublishKey").httpPostJson(BindUpdateEmailActivity.this, GsonUtil.createJsonString(""), new HttpCallback() {
            @Override
            public void callback(String result) {
                BaseContentData data = new Gson().fromJson(result, BaseContentData.class);
                if (data.getStatus() == 0) {
                    // A success status with empty data is treated as an error, because the data
                    // string is used as the public key.
                    if (!TextUtils.isEmpty(data.getData())) {
                        // Exceptions from encryption or URL encoding are caught and printed here
                        // rather than reaching the HTTP callback.
                        try {
                            uptEmailByPassword(data.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dismissDialog();
                        ToastUtil.showToastShort(BindUpdateEmailActivity.this, "接口返回公钥信息为空");
                    }
                } else {
                    dismissDialog();
                    ToastUtil.showToastShort(BindUpdateEmailActivity.this, data.getMessage());
                }
            }
        });
    }

    private void uptEmailByPassword(String pubkey) throws Exception {
        // The encrypted password is URL-encoded as UTF-8 because it travels inside the request
        // URL, not in a body.
        new HttpRequest(ConstantValue.upAccountByPassword(ConstantValue.userId, URLEncoder.encode(RSAencrypt.encryptByPublic(et_old_pwd.getText().toString(), pubkey), "UTF-8"), et_new_email_by_pwd.getText().toString(), et_new_sms_by_email.getText().toString(), 2)).httpPostUrl(mContext, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                dismissDialog();
                BaseContentData data = new Gson().fromJson(result, BaseContentData.class);
                if (data.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "修改成功");
                    finish();
                } else {
                    ToastUtil.showToastShort(mContext, data.getMessage());
                }
            }
        });
    }

    @OnClick(R.id.bt_get_sms)
    void toGetSMS() {
        // The old address can only come from the intent extras, so there is no field to fall back
        // to.
        if (TextUtils.isEmpty(emailNo)) {
            ToastUtil.showToastShort(mContext, "无原邮箱");
            return;
        }
        acquireEmailSMSReqData.setUserEmail(emailNo);
        // Type 4 is used for the old address; both new-address buttons use type 3.
        acquireEmailSMSReqData.setType(4);
        // Mode 0 makes acquireEmailSMS build a user-id-based URL, so the address passed here does
        // not appear in the request.
        acquireEmailSMS(emailNo, 0);
    }

    @OnClick(R.id.bt_get_email_sms_by_old)
    void toGetNewEmailSMS() {
        if (TextUtils.isEmpty(et_new_email.getText())) {
            ToastUtil.showToastShort(mContext, "请输入新邮箱");
            return;
        }
        if (!StringUtil.isEMail(et_new_email.getText().toString())) {
            ToastUtil.showToastShort(mContext, "请输入正确格式的新邮箱");
            return;
        }
        // Mode 1 ties the countdown to the new-email button on the code panel.
        acquireEmailSMSReqData.setType(3);
        acquireEmailSMSReqData.setUserEmail(et_new_email.getText().toString());
        acquireEmailSMS(et_new_email.getText().toString(), 1);
    }

    @OnClick(R.id.bt_get_email_sms_by_pwd)
    void toGetNewEmailByPwdSMS() {
        if (TextUtils.isEmpty(et_new_email_by_pwd.getText())) {
            ToastUtil.showToastShort(mContext, "请输入新邮箱");
            return;
        }
        if (!StringUtil.isEMail(et_new_email_by_pwd.getText().toString())) {
            ToastUtil.showToastShort(mContext, "请输入正确格式的邮箱");
            return;
        }
        // Mode 2 ties the countdown to the new-email button on the password panel.
        acquireEmailSMSReqData.setType(3);
        acquireEmailSMSReqData.setUserEmail(et_new_email_by_pwd.getText().toString());
        acquireEmailSMS(et_new_email_by_pwd.getText().toString(), 2);
    }

    /**
     * type: 0 原邮箱验证码, 1 新邮箱验证码(验证码方式), 2 新邮箱验证码(密码方式)
     */
    private void acquireEmailSMS(String newEmail, final int type) {
        showDialog("加载中……");
        // The mode picks the template name: 0 gives "email_change", and 1 or 2 give
        // "email_binding". For example, the password panel passes 2, so getEmailCodeUrl receives
        // "email_binding". Any other value would leave it empty.
        String emailType = "";
        switch (type) {
            case 0:
                emailType = "email_change";
                break;
            case 1:
            case 2:
                emailType = "email_binding";
                break;
        }
        String url = "";
        // Mode 0 ignores newEmail and addresses the user by ConstantValue.userId with fixed type
        // and expiry parameters.
        if (type == 0) {
            url = "http://gateway.example/member/spc/v1/sendEmailVerifyCodeByUserId?type=email_change&expiredTime=5&userId=" + ConstantValue.userId;
        } else {
            url = ConstantValue.getEmailCodeUrl(newEmail, emailType);
        }
        new HttpRequest(url).httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                dismissDialog();
                BaseContentDataObject data = new Gson().fromJson(result, BaseContentDataObject.class);
                if (data.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "发送成功");
                    // Only the countdown for the button that asked is started, because the modes
                    // are mutually exclusive.
                    if (type == 0) {
                        bt_get_sms_time.start();
                    }
                    if (type == 1) {
                        bt_get_email_sms_by_old_time.start();
                    } else if (type == 2) {
                        bt_get_email_sms_by_pwd_time.start();
                    }
                } else {
                    ToastUtil.showToastShort(mContext, data.getMessage());
                }
            }
        });

    }

    /**
     * Must complete before any code request succeeds, since the countdowns started in
     * acquireEmailSMS's callback are created here.
     */
    public void initView() {
        tv_title.setText("更换邮箱");
        Bundle bundle = getIntent().getExtras();
        // Without extras, both hint labels keep their layout text and emailNo stays null.
        if (bundle != null) {
            emailNo = bundle.getString("emailNo");
            tv_load_email.setText("*验证码将发送至原邮箱 "+emailNo);
            tv_load_email1.setText("*验证码将发送至原邮箱 "+emailNo);
        }


        // Written once here; the code buttons change only email and type afterwards.
        acquireEmailSMSReqData.setUserId(ConstantValue.userId);
        // 60000 ms total with 1000 ms ticks gives a 60-step countdown per button.
        bt_get_sms_time = new TimeCount(60000, 1000, bt_get_sms, et_sms);
        bt_get_email_sms_by_old_time = new TimeCount(60000, 1000, bt_get_email_sms_by_old, et_new_email_sms);
        bt_get_email_sms_by_pwd_time = new TimeCount(60000, 1000, bt_get_email_sms_by_pwd, et_new_sms_by_email);

    }
}
