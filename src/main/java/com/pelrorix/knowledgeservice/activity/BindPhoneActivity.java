/*
 * Binds a phone number to the current user: a code is requested for the entered number, then the
 * number and code are posted with binding type 1. Getting a code checks the number's format;
 * submitting only checks that both fields are non-empty. A failed bind shows the server message
 * both as a toast and in an inline row prefixed with "*"; a successful one hides that row and
 * closes the screen.
 */
package com.pelrorix.knowledgeservice.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.TimeCount;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_bind_phone)
public class BindPhoneActivity extends BaseActivity {
    @ViewById
    EditText et_phone, et_sms;
    @ViewById
    TextView tv_title;
    @ViewById
    Button bt_get_sms, bt_commit;
    @ViewById
    LinearLayout ll_by_sms,ll_point;
    @ViewById
    TextView tv_point;

    @Click(R.id.iv_back)
    void toBack() {
        finish();
    }

    @AfterViews
    void initView() {
        tv_title.setText("绑定手机号");
        // 60000 ms total with 1000 ms ticks, built here because it needs the bound button and code
        // field.
        time = new TimeCount(60000, 1000, bt_get_sms, et_sms);
    }

    @Click(R.id.bt_commit)
    void toCommit() {
        // Only emptiness is checked here; the format check happens in toGetSMS.
        if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtil.showToastShort(mContext, "请输入手机号");
        } else if (TextUtils.isEmpty(et_sms.getText())) {
            ToastUtil.showToastShort(mContext, "请输入验证码");
        } else {
            bindPhoneNo();
        }
    }

    private void bindPhoneNo() {
        // Type 1 marks a phone binding, in the same call the email screen makes with type 2.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.bindAccount(ConstantValue.userId,et_phone.getText().toString(),et_sms.getText().toString(),1));
        httpRequest.httpPostUrl(this, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentData baseContentData = new Gson().fromJson(result, BaseContentData.class);
                if (baseContentData.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "绑定成功");
                    ll_point.setVisibility(View.GONE);
                    finish();
                } else {
                    ToastUtil.showToastShort(mContext, baseContentData.getMessage());
                    // The row stays visible with the last error until a later bind succeeds.
                    ll_point.setVisibility(View.VISIBLE);
                    tv_point.setText("*"+baseContentData.getMessage());
                }
            }
        });
    }

    /**
     * Assigned in initView; acquireSMS starts it only after a successful send.
     */
    private TimeCount time;

    @Click(R.id.bt_get_sms)
    void toGetSMS() {
        if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtil.showToastShort(mContext, "请输入手机号");
        } else if (!StringUtil.isPhoneNum(et_phone.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请输入正确格式的手机号");
        } else {
            acquireSMS();
        }
    }

    private void acquireSMS() {
        // No loading dialog is shown here, unlike the email screen; "mobile_binding" sets the
        // purpose of the code.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getSmsCodeUrl(et_phone.getText().toString(),"mobile_binding"));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentData baseContentData = new Gson().fromJson(result, BaseContentData.class);
                // Status 0 means the code was sent, and only then does the countdown start.
                if (baseContentData.getStatus() == 0) {
                    ToastUtil.showToastShort(BindPhoneActivity.this, "发送成功");
                    time.start();
                } else {
                    ToastUtil.showToastShort(BindPhoneActivity.this, baseContentData.getMessage());
                }
            }
        });
    }
}
