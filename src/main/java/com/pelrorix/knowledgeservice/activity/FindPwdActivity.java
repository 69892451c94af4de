/*
 * Resets an account password in two steps. toGetSMS checks the phone number, requests an SMS code,
 * keeps the returned token in smsToken and starts time. toCommit checks the inputs, fetches a
 * public key through NewLoginActivity and passes the encrypted password to resetPassword.
 * resetPassword posts the phone, code, smsToken and encrypted password, and closes the screen on
 * status 0. Both replies are parsed as BaseContentData.
 */
package com.pelrorix.knowledgeservice.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.TimeCount;
import com.pelrorix.knowledgeservice.util.ToastUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Forgotten password: a new password for the account of a phone, with an SMS code sent to it.
 */
@EActivity(R.layout.activity_find_pwd)
public class FindPwdActivity extends BaseActivity {
    @ViewById
    TextView tv_title;
    @ViewById
    EditText et_phone;
    @ViewById
    EditText et_sms;
    @ViewById
    EditText et_new_pwd;
    @ViewById
    EditText et_new_pwd_again;
    @ViewById
    Button bt_get_sms;

    /**
     * Null until initView runs. onDestroy cancels it so it does not keep running after the screen
     * is gone.
     */
    private TimeCount time;
    /**
     * Returned by the SMS request and sent back with the code.
     */
    private String smsToken;

    @AfterViews
    void initView() {
        tv_title.setText("找回密码");
        // Built with 60000 and 1000 and the views it acts on, but only started by a successful SMS
        // send.
        time = new TimeCount(60000, 1000, bt_get_sms, et_sms);
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Click(R.id.iv_back)
    void toBack() {
        finish();
    }

    @Click(R.id.bt_get_sms)
    void toGetSMS() {
        String phone = et_phone.getText().toString().trim();
        // Empty and badly formatted numbers each get their own toast, and neither sends a request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToastShort(mContext, "请输入手机号");
            return;
        }
        if (!StringUtil.isPhoneNum(phone)) {
            ToastUtil.showToastShort(mContext, "请输入正确格式的手机号");
            return;
        }
        new HttpRequest(ConstantValue.getSmsCodeUrl(phone, "mobile_forget")).httpGet(new HttpCallback() {
            @Override
            public void callback(String results) {
                BaseContentData memberModel = new Gson().fromJson(results, BaseContentData.class);
                // Status 0 means the code was sent: the data field becomes smsToken and time
                // starts. Any other status shows the server message and leaves time stopped.
                if (memberModel.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "发送成功");
                    smsToken = memberModel.getData();
                    time.start();
                } else {
                    ToastUtil.showToastShort(mContext, memberModel.getMessage());
                }
            }
        });
    }

    @Click(R.id.bt_commit)
    void toCommit() {
        final String phone = et_phone.getText().toString().trim();
        final String code = et_sms.getText().toString().trim();
        // Phone and code are trimmed but the password is not, so spaces count toward it and toward
        // the match with the confirmation.
        final String pwd = et_new_pwd.getText().toString();
        // The checks run in this order and stop at the first failure. For example, a filled phone
        // and code with an empty password gives only the new-password toast. The phone format is
        // not checked again here.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToastShort(mContext, "请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToastShort(mContext, "请输入短信验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToastShort(mContext, "请输入新密码");
        } else if (!pwd.equals(et_new_pwd_again.getText().toString())) {
            ToastUtil.showToastShort(mContext, "两次输入的密码不同");
        } else if (!StringUtil.isTruePwd(pwd)) {
            ToastUtil.showToastShort(mContext, "密码必须包括数字、英文字母和下划线任意二种，长度为6~20位");
        } else {
            // Encryption waits for the public key callback, so resetPassword runs only when
            // getPublishKey delivers a key. smsToken is then whatever the last successful SMS
            // request returned, or null if none did.
            NewLoginActivity.getPublishKey(mContext, publicKey -> resetPassword(phone, code, NewLoginActivity.encrypt(pwd, publicKey)));
        }
    }

    private void resetPassword(String phone, String code, String encryptedPwd) {
        // Dismissed in onFinished rather than in callback, so a non-zero status also closes it.
        showDialog("");
        new HttpRequest(ConstantValue.findPassword(phone, code, smsToken, encryptedPwd)).httpPostUrl(mContext, new HttpCallback() {
            @Override
            public void callback(String result) {
                BaseContentData baseContentData = new Gson().fromJson(result, BaseContentData.class);
                if (baseContentData.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "重置成功");
                    finish();
                } else {
                    ToastUtil.showToastShort(mContext, baseContentData.getMessage());
                }
            }

            @Override
            public void onFinished() {
                dismissDialog();
            }
        });
    }
}
