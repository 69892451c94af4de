/*
 * Drives the login screen: the two bound fields feed login(), which checks the agreement box and
 * non-empty input. It then posts either an SMS-code login carrying smsToken, or a password login
 * whose account and secret are first encrypted with a key fetched through
 * NewLoginActivity.getPublishKey. Only a successful getSMS() reply sets smsToken and starts the
 * countdown on the code button, so the code must be asked for before an SMS login. The host
 * activity owns the progress dialog and handles every login reply; the fragment only builds the
 * URL.
 */
package com.pelrorix.knowledgeservice.activity.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AgreementAPPActivity_;
import com.pelrorix.knowledgeservice.activity.FindPwdActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentLoginBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.TimeCount;
import com.pelrorix.knowledgeservice.util.ToastUtil;

/**
 * 登录: account and password, or phone and SMS code (tv_login_mode switches), the agreement check,
 * the forgotten-password screen and the WeChat / Weibo entries. The two fields are two-way bound
 * to user_name and user_passw; the controls the binding doesn't hold are looked up by id.
 */
public class LoginFragment extends Fragment {

    /**
     * Two-way bound to the account field; in SMS mode it holds the phone number.
     */
    public ObservableField<String> user_name = new ObservableField<>("");
    /**
     * Two-way bound to the second field: the password, or the SMS code in SMS mode; emptied on
     * every mode switch.
     */
    public ObservableField<String> user_passw = new ObservableField<>("");

    private FragmentLoginBinding binding;
    private Button btGetSms;
    private TextView tvLoginMode;
    /**
     * Countdown created in initView and cancelled in onDestroyView.
     */
    private TimeCount time;
    /**
     * False means account and password; only setSmsMode, reached from tv_login_mode, changes it.
     */
    private boolean smsMode = false;
    /**
     * Sent back with the code, so the code must be asked for on this screen.
     */
    private String smsToken;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        binding.setLoginFragment(this);
        // Pending bindings run at once so the fields hold the ObservableField values before
        // initView wires the listeners.
        binding.executePendingBindings();
        initView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (time != null) {
            time.cancel();
        }
    }

    private void initView(View root) {
        btGetSms = root.findViewById(R.id.bt_get_sms);
        tvLoginMode = root.findViewById(R.id.tv_login_mode);
        // 60000 ms in 1000 ms steps, i.e. 60 ticks; TimeCount gets the code button and the second
        // field to update.
        time = new TimeCount(60000, 1000, btGetSms, binding.etPwd);
        binding.cbLook.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The visible-password type shows the text; the class-text plus password-variation
            // pair hides it again.
            binding.etPwd.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Puts the cursor back at the end of the text after the type change.
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });
        root.findViewById(R.id.bt_login).setOnClickListener(v -> login());
        btGetSms.setOnClickListener(v -> getSMS());
        tvLoginMode.setOnClickListener(v -> setSmsMode(!smsMode));
        root.findViewById(R.id.tv_forget).setOnClickListener(v -> startActivity(new Intent(getActivity(), FindPwdActivity_.class)));
        root.findViewById(R.id.tv_agreement).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(new Intent(getActivity(), AgreementAPPActivity_.class).putExtras(bundle));
        });
        // Third-party login is left to the host; host() casts, so this fragment must sit in a
        // NewLoginActivity.
        binding.loginAuthWx.setOnClickListener(v -> host().loginByWeixin());
        binding.loginAuthWb.setOnClickListener(v -> host().loginByWeibo());
    }

    /**
     * Unchecked cast; gives null once the fragment is detached, which post() tests for.
     */
    private NewLoginActivity host() {
        return (NewLoginActivity) getActivity();
    }

    /**
     * In SMS mode the account is the phone and the second field takes the code.
     */
    private void setSmsMode(boolean sms) {
        smsMode = sms;
        // The old value belongs to the other mode, so it is cleared rather than reused as a code
        // or password.
        user_passw.set("");
        binding.etAccount.setHint(sms ? "请输入手机号" : "手机号/邮箱/用户名");
        binding.etPwd.setHint(sms ? "请输入短信验证码" : "请输入密码");
        // SMS mode takes digits only; back in password mode the eye box decides visible or hidden,
        // so its state survives a round trip.
        binding.etPwd.setInputType(sms ? InputType.TYPE_CLASS_NUMBER
                : binding.cbLook.isChecked() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.cbLook.setVisibility(sms ? View.GONE : View.VISIBLE);
        btGetSms.setVisibility(sms ? View.VISIBLE : View.GONE);
        tvLoginMode.setText(sms ? "密码登录" : "验证码登录");
    }

    private void getSMS() {
        // The phone is read from the same account field, trimmed.
        String phone = text(user_name);
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToastShort(getContext(), "请输入手机号");
            return;
        }
        if (!StringUtil.isPhoneNum(phone)) {
            ToastUtil.showToastShort(getContext(), "请输入正确格式的手机号");
            return;
        }
        // The scene value mobile_login asks for a login code; RegisterFragment asks with
        // mobile_register.
        new HttpRequest(ConstantValue.getSmsCodeUrl(phone, "mobile_login")).httpGet(new HttpCallback() {
            @Override
            public void callback(String results) {
                BaseContentData memberModel = new Gson().fromJson(results, BaseContentData.class);
                // Status 0 is success: the reply's data is the token sent back with the code, and
                // only then does the countdown start.
                if (memberModel.getStatus() == 0) {
                    ToastUtil.showToastShort(getContext(), "发送成功");
                    smsToken = memberModel.getData();
                    time.start();
                } else {
                    ToastUtil.showToastShort(getContext(), memberModel.getMessage());
                }
            }
        });
    }

    private void login() {
        final String account = text(user_name);
        final String secret = text(user_passw);
        // Checks run in order and stop at the first failure: agreement, account, then secret, with
        // messages that follow the mode.
        if (!binding.cbTongyi.isChecked()) {
            ToastUtil.showToastShort(getContext(), "请阅读协议并同意");
        } else if (TextUtils.isEmpty(account)) {
            ToastUtil.showToastShort(getContext(), smsMode ? "请输入手机号" : "请输入用户名");
        } else if (TextUtils.isEmpty(secret)) {
            ToastUtil.showToastShort(getContext(), smsMode ? "请输入短信验证码" : "请输入密码");
        } else if (smsMode) {
            // SMS login sends account, code and the token from getSMS; smsToken is null if no code
            // was asked for on this screen.
            post(ConstantValue.userLoginBySms(account, secret, smsToken));
        } else {
            // Password login waits for the public key, then encrypts account and secret separately
            // before building the URL.
            NewLoginActivity.getPublishKey(getContext(), publicKey -> post(ConstantValue.userLogin(
                    NewLoginActivity.encrypt(account, publicKey), NewLoginActivity.encrypt(secret, publicKey))));
        }
    }

    private void post(String url) {
        // The activity is read once and kept, so the dialog shown and the one dismissed belong to
        // the same host.
        final NewLoginActivity activity = host();
        if (activity == null) {
            return;
        }
        activity.showDialog("");
        new HttpRequest(url).httpPostUrl(activity, new HttpCallback() {
            @Override
            public void callback(String result) {
                // The host parses the reply and shows the given success text; the fragment does no
                // parsing itself.
                activity.onLoginReply(result, "登录成功");
            }

            @Override
            public void onFinished() {
                // Closes the dialog opened before the request.
                activity.dismissDialog();
            }
        });
    }

    private static String text(ObservableField<String> field) {
        // Null reads as empty and spaces are trimmed, so input of only spaces counts as empty in
        // the checks.
        return field.get() == null ? "" : field.get().trim();
    }
}
