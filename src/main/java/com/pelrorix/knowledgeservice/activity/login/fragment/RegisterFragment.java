/*
 * Runs the phone registration form: getSMS and register are called from the layout with the
 * clicked view, and both read the three bound fields trimmed. getSMS must succeed first, since its
 * reply sets userSMSToken and starts the countdown. register checks agreement, phone, code,
 * password and the password rule in that order. It then fetches the public key and encrypts phone
 * and password, and userRegist posts them with the code and token. The host activity owns the
 * dialog and handles the reply.
 */
package com.pelrorix.knowledgeservice.activity.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AgreementAPPActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentRegisterBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.TimeCount;
import com.pelrorix.knowledgeservice.util.ToastUtil;

/**
 * 注册: phone, SMS code and password (two-way bound to phone, phone_code and password); the
 * account is registered with the phone and password RSA-encrypted (the flow of RegisterActivity,
 * with no third-party account to bind) and is signed in at once.
 */
public class RegisterFragment extends Fragment {

    /**
     * Two-way bound; used for the SMS request and encrypted as the account name.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> phone_code = new ObservableField<>("");

    private FragmentRegisterBinding binding;
    private TimeCount time;
    /**
     * Returned by the SMS request and sent back with the code on registration.
     */
    private String userSMSToken;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater, container, false);
        binding.setRegisterFragment(this);
        binding.executePendingBindings();
        // 60000 ms in 1000 ms ticks over the code button and the code field; cancelled in
        // onDestroyView.
        time = new TimeCount(60000, 1000, binding.btnSmsCode, binding.etCode);
        binding.getRoot().findViewById(R.id.tv_agreement).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(new Intent(getActivity(), AgreementAPPActivity_.class).putExtras(bundle));
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * Called from the layout, hence the View parameter; emptiness is tested before format so each
     * case gets its own message.
     */
    public void getSMS(View view) {
        String mobile = text(phone);
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToastShort(getContext(), "请输入手机号");
        } else if (!StringUtil.isPhoneNum(mobile)) {
            ToastUtil.showToastShort(getContext(), "请输入正确格式的手机号");
        } else {
            // mobile_register asks for a registration code, unlike the login screen's
            // mobile_login.
            new HttpRequest(ConstantValue.getSmsCodeUrl(mobile, "mobile_register")).httpGet(new HttpCallback() {
                @Override
                public void callback(String results) {
                    BaseContentData memberModel = new Gson().fromJson(results, BaseContentData.class);
                    // Status 0: keep the returned token for register and start the countdown;
                    // otherwise show the server's message.
                    if (memberModel.getStatus() == 0) {
                        ToastUtil.showToastShort(getContext(), "发送成功");
                        userSMSToken = memberModel.getData();
                        time.start();
                    } else {
                        ToastUtil.showToastShort(getContext(), memberModel.getMessage());
                    }
                }
            });
        }
    }

    /**
     * The first failing check wins: with the box ticked, the phone filled and the code empty, only
     * the code message shows.
     */
    public void register(View view) {
        final String mobile = text(phone);
        final String code = text(phone_code);
        final String pwd = text(password);
        if (!binding.fragmentCheckBox.isChecked()) {
            ToastUtil.showToastShort(getContext(), "请阅读协议并同意");
        } else if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToastShort(getContext(), "请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToastShort(getContext(), "请输入短信验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToastShort(getContext(), "请输入密码");
        } else if (!StringUtil.isTruePwd(pwd)) {
            ToastUtil.showToastShort(getContext(), "密码必须包括数字、英文字母和下划线任意二种，长度为6~20位");
        } else {
            // Phone and password are encrypted with the fetched key; the code goes in plain.
            NewLoginActivity.getPublishKey(getContext(), publicKey -> userRegist(
                    NewLoginActivity.encrypt(mobile, publicKey), NewLoginActivity.encrypt(pwd, publicKey), code));
        }
    }

    /**
     * name and psw arrive already encrypted; code is as typed.
     */
    private void userRegist(String name, String psw, String code) {
        final NewLoginActivity activity = (NewLoginActivity) getActivity();
        if (activity == null) {
            return;
        }
        activity.showDialog("");
        // No provider: a plain phone account; the body carries no third-party profile.
        new HttpRequest(ConstantValue.thirdLoginBindREGISTER("", name, psw, code, userSMSToken))
                .httpPostJson(activity, "{}", new HttpCallback() {
                    @Override
                    public void callback(String result) {
                        // The host handles the reply as it does a login, with a registration
                        // success text.
                        activity.onLoginReply(result, "注册成功");
                    }

                    @Override
                    public void onFinished() {
                        // Closes the dialog opened before the request.
                        activity.dismissDialog();
                    }
                });
    }

    private static String text(ObservableField<String> field) {
        // Null reads as empty; trimming makes input of only spaces fail the checks.
        return field.get() == null ? "" : field.get().trim();
    }
}
