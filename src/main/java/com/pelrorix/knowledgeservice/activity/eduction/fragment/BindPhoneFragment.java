/*
 * Lets the user bind a phone number and an email address to the account from within the host
 * activity. initView reads the host's baseDataInfo, locks the fields that are already bound and
 * hides their code rows, and records the result in thisState. toCommit then validates only the
 * unbound fields and sends bind requests, phone before email when both are needed. Each send-code
 * button starts its own timer only after the server reports status 0. A full success sets the
 * host's pageState to 3 and calls setPageState. initView must run before the other methods, since
 * it sets mContext and the timers.
 */
package com.pelrorix.knowledgeservice.activity.eduction.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.activity.eduction.activity.InfosThreeStepActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.TimeCount;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

public class BindPhoneFragment extends Fragment {

    TextView tv_title;
    TextView tv_point;
    LinearLayout ll_by_sms;
    LinearLayout ll_point;
    EditText
            et_phone, et_sms, et_email;
    Button
            bt_get_sms, bt_get_sms1;
    EditText et_sms1;
    LinearLayout
            ll_phone_sm;
    View view_phone;
    LinearLayout ll_email_sm;
    View view_email;
    RelativeLayout
            bt_commit;
    // 0: nothing bound yet, 1: phone already bound, 2: email already bound
    private int thisState = 0;
    /**
     * The host activity, cast in initView. It supplies baseDataInfo, the progress dialog and the
     * pageState that this flow advances.
     */
    private InfosThreeStepActivity mContext;
    /**
     * time1 is paired with the phone send button and its code field, and time with the email ones.
     * Each is started only from a successful code request.
     */
    private TimeCount time1, time;

    void initView() {
        mContext = (InfosThreeStepActivity) getActivity();
        tv_title.setText("绑定手机号");
        time1 = new TimeCount(60000, 1000, bt_get_sms, et_sms);
        time = new TimeCount(60000, 1000, bt_get_sms1, et_sms1);
        // Without baseDataInfo nothing is locked and thisState stays 0, so both phone and email
        // must be entered.
        if (mContext.baseDataInfo != null) {
            if (mContext.baseDataInfo.getMobile() != null && !mContext.baseDataInfo.getMobile().isEmpty()) {
                et_phone.setText(mContext.baseDataInfo.getMobile());
                et_phone.setEnabled(false);
                ll_phone_sm.setVisibility(View.GONE);
                view_phone.setVisibility(View.GONE);
                thisState = 1;
            }
            // Checked after the phone, so when both are already bound thisState ends as 2.
            if (mContext.baseDataInfo.getEmail() != null && !mContext.baseDataInfo.getEmail().isEmpty()) {
                et_email.setText(mContext.baseDataInfo.getEmail());
                et_email.setEnabled(false);
                ll_email_sm.setVisibility(View.GONE);
                view_email.setVisibility(View.GONE);
                thisState = 2;
            }
        }
    }

    void toCommit() {
        // States 0 and 2 need the phone part, and states 0 and 1 need the email part. With state
        // 1, for example, only the email, its format and its code are checked.
        if (thisState == 0 || thisState == 2) {
            if (TextUtils.isEmpty(et_phone.getText())) {
                ToastUtil.showToastShort(mContext, "请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(et_sms.getText())) {
                ToastUtil.showToastShort(mContext, "请输入验证码");
                return;
            }
        }
        if (thisState == 0 || thisState == 1) {
            if (TextUtils.isEmpty(et_email.getText())) {
                ToastUtil.showToastShort(mContext, "请输入邮箱");
                return;
            }
            if (!StringUtil.isEMail(et_email.getText().toString().trim())) {
                ToastUtil.showToastShort(mContext, "请输入正确格式的邮箱");
                return;
            }
            if (TextUtils.isEmpty(et_sms1.getText())) {
                ToastUtil.showToastShort(mContext, "请输入验证码");
                return;
            }

        }
        // The dialog is shown once here and is dismissed by whichever callback ends the flow,
        // including the chained phone-then-email case.
        mContext.showDialog("");
        // State 1 goes straight to the email bind. Otherwise the phone is bound first, and
        // bindPhoneNo decides whether the email bind follows.
        if (thisState == 0 || thisState == 2) {
            bindPhoneNo();
        } else {
            bindEmail();
        }
    }

    private void bindEmail() {
        // Passes 2 as the last argument where the phone bind passes 1. A parsed status of 0 means
        // success.
        new HttpRequest(ConstantValue.bindAccount(ConstantValue.userId, et_email.getText().toString(), et_sms1.getText().toString(), 2)).httpPostUrl(mContext, new HttpCallback() {

            @Override
            public void callback(String result) {
                super.callback(result);
                mContext.dismissDialog();
                BaseContentData baseContentData = new Gson().fromJson(result, BaseContentData.class);
                if (baseContentData.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "绑定成功");
                    mContext.pageState = 3;
                    mContext.setPageState();
                } else {
                    ToastUtil.showToastShort(mContext, baseContentData.getMessage());
                }
            }
        });

    }

    private void bindPhoneNo() {
        new HttpRequest(ConstantValue.bindAccount(ConstantValue.userId, et_phone.getText().toString(), et_sms.getText().toString(), 1)).httpPostUrl(mContext, new HttpCallback() {

            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentData baseContentData = new Gson().fromJson(result, BaseContentData.class);
                // When chaining to the email bind, the dialog is left up so that both requests run
                // under one wait.
                if (baseContentData.getStatus() == 0) {
                    if (thisState == 0) {
                        // Set before chaining so that if the email bind then fails, the next
                        // commit validates and sends only the email, not the phone that is already
                        // bound.
                        thisState = 1;
                        bindEmail();
                    } else {
                        mContext.dismissDialog();
                        ToastUtil.showToastShort(mContext, "绑定成功");
                        mContext.pageState = 3;
                        mContext.setPageState();
                    }
                } else {
                    mContext.dismissDialog();
                    ToastUtil.showToastShort(mContext, baseContentData.getMessage());
                }
            }
        });

    }

    /**
     * Validates the phone field, checking both that it is non-empty and that it matches
     * StringUtil's phone format, before asking for an SMS code.
     */
    void toGetSMSEmail() {
        if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtil.showToastShort(mContext, "请输入手机号");
            return;
        }
        if (!StringUtil.isPhoneNum(et_phone.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请输入正确格式的手机号");
            return;
        }
        acquireSMS();

    }

    private void acquireSMS() {
        // Uses httpGet without the context and starts time1 only on status 0, so a failed request
        // starts no countdown.
        new HttpRequest(ConstantValue.getSmsCodeUrl(et_phone.getText().toString(), "mobile_binding")).httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentData baseContentData = new Gson().fromJson(result, BaseContentData.class);
                if (baseContentData.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "发送成功");
                    time1.start();
                } else {
                    ToastUtil.showToastShort(mContext, baseContentData.getMessage());
                }
            }
        });

    }

    void toGetSMS() {
        if (TextUtils.isEmpty(et_email.getText())) {
            ToastUtil.showToastShort(mContext, "请输入邮箱");
            return;
        }
        if (!StringUtil.isEMail(et_email.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请输入正确格式的邮箱");
            return;
        }
        acquireEmailSMS();

    }

    private void acquireEmailSMS() {
        new HttpRequest(ConstantValue.getEmailCodeUrl(et_email.getText().toString(), "email_binding")).httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                // Email code replies are parsed as BaseContentDataObject, while the other replies
                // here use BaseContentData. Both expose getStatus and getMessage.
                BaseContentDataObject baseContentData = new Gson().fromJson(result, BaseContentDataObject.class);
                if (baseContentData.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "发送成功");
                    time.start();
                } else {
                    ToastUtil.showToastShort(mContext, baseContentData.getMessage());
                }
            }
        });

    }
}
