/*
 * Binds an email address to the current user in two requests: a code is requested for the entered
 * address, and on success a 60-second countdown starts; then the address and the code are posted
 * together. Both buttons first check that an address is entered and has a valid format, and
 * submitting also requires a code. Each response reports success as status 0 and otherwise shows
 * the server message.
 */
package com.pelrorix.knowledgeservice.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.AcquireEmailSMSReqData;
import com.pelrorix.knowledgeservice.model.BindEmailReqData;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.TimeCount;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_bind_email)
public class BindEmailActivity extends BaseActivity {
    @ViewById
    EditText et_email, et_sms;
    @ViewById
    Button bt_get_sms, bt_commit;
    @ViewById
    LinearLayout ll_by_sms;

    AcquireEmailSMSReqData acquireEmailSMSReqData = new AcquireEmailSMSReqData();
    BindEmailReqData bindEmailReqData = new BindEmailReqData();

    @Click(R.id.iv_back)
    void toBack() {
        finish();
    }

    @AfterViews
    void initView() {
        // TimeCount needs the bound button and code field, so it can only be built here, after
        // injection; toGetSMS relies on it existing before the first response arrives.
        time = new TimeCount(60000, 1000, bt_get_sms, et_sms);
    }

    @Click(R.id.bt_commit)
    void toCommit() {
        // Checks run in order (empty address, bad format, empty code), so only the first failure
        // is shown.
        if (TextUtils.isEmpty(et_email.getText())) {
            ToastUtil.showToastShort(mContext, "请输入邮箱");
        } else if (!StringUtil.isEMail(et_email.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请输入正确格式的邮箱");
        } else if (TextUtils.isEmpty(et_sms.getText())) {
            ToastUtil.showToastShort(mContext, "请输入验证码");
        } else {
            bindEmail();
        }
    }

    public void onclickbg() {
        finish();
    }

    private void bindEmail() {
        // The last argument 2 marks an email binding; the phone screen passes 1 for the same call.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.bindAccount(ConstantValue.userId,et_email.getText().toString(),et_sms.getText().toString(),2));
        httpRequest.httpPostUrl(this, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentData baseContentData = new Gson().fromJson(result, BaseContentData.class);
                // Status 0 is success; the screen closes only then, so a failed bind keeps the
                // entered values for another try.
                if (baseContentData.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "绑定成功");
                    finish();
                } else {
                    ToastUtil.showToastShort(mContext, baseContentData.getMessage());
                }
            }
        });
    }

    /**
     * Stays null until initView runs.
     */
    private TimeCount time;

    @Click(R.id.bt_get_sms)
    void toGetSMS() {
        if (TextUtils.isEmpty(et_email.getText())) {
            ToastUtil.showToastShort(mContext, "请输入邮箱");
        } else if (!StringUtil.isEMail(et_email.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请输入正确格式的邮箱");
        } else {
            acquireEmailSMSReqData.setUserId(ConstantValue.userId);
            acquireEmailSMSReqData.setUserEmail(et_email.getText().toString());
            // The request object is filled here, but acquireEmailSMS builds its URL from the text
            // field and the "email_binding" purpose.
            acquireEmailSMSReqData.setType(3);
            acquireEmailSMS();
        }
    }

    private void acquireEmailSMS() {
        showDialog("加载中……");
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getEmailCodeUrl(et_email.getText().toString(),"email_binding"));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                // Dismissed before the response is parsed, so the loading dialog closes on both
                // success and failure.
                dismissDialog();
                BaseContentDataObject baseContentData = new Gson().fromJson(result, BaseContentDataObject.class);
                if (baseContentData.getStatus() == 0) {
                    ToastUtil.showToastShort(BindEmailActivity.this, "发送成功");
                    // The countdown starts only after the server confirms the code was sent.
                    time.start();
                } else {
                    ToastUtil.showToastShort(BindEmailActivity.this, baseContentData.getMessage());
                }
            }
        });
    }
}
