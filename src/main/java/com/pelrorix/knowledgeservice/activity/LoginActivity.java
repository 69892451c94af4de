/*
 * Login screen with a username/password form that validates input and then calls userLogin. It
 * also links to SMS login, registration and password recovery, and offers login through Weibo,
 * WeChat and QQ. Weibo and QQ report back through onActivityResult, which hands the result to
 * their SDK handlers. Their listeners then pass the account id to isBindThirdAccount. WeChat
 * instead reports through the static fields ConstantValue.isWxAuthSucess and wxAuthCode, which
 * onResume checks and uses to request an access token from WeChat's OAuth endpoint. Every onResume
 * also closes the screen with RESULT_OK once LoginUtil.isLogin() reports a logged-in user.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseApplication;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoRspData;
import com.pelrorix.knowledgeservice.model.WxAuthInfo;
import com.pelrorix.knowledgeservice.model.WxErrorInfo;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.OpenUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.net.SocketTimeoutException;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseFragmentActivity {
    @ViewById(R.id.ll_root)
    LinearLayout ll_root;
    @ViewById(R.id.tv_title)
    TextView tv_title;
    @ViewById(R.id.et_username)
    EditText et_username;
    @ViewById(R.id.iv_username)
    ImageView iv_username;
    @ViewById(R.id.et_pwd)
    EditText et_pwd;
    @ViewById(R.id.iv_pwd)
    ImageView iv_pwd;
    @ViewById(R.id.cb_eye)
    CheckBox cb_eye;
    @ViewById(R.id.bt_login)
    Button bt_login;
    @ViewById(R.id.ll_to_sms_login)
    LinearLayout ll_to_sms_login;
    @ViewById(R.id.tv_regist)
    TextView tv_regist;
    @ViewById(R.id.tv_forget)
    TextView tv_forget;
    @ViewById(R.id.app_auth_sina)
    ImageView app_auth_sina;
    @ViewById(R.id.app_auth_weixin)
    ImageView app_auth_weixin;
    @ViewById(R.id.app_auth_qq)
    ImageView app_auth_qq;
    /**
     * Read from the launching intent's extras, defaulting to "" when the key is absent. It stays
     * null when the intent has no extras.
     */
    private String url;
    /**
     * Fetched from BaseApplication when the QQ icon is tapped. Once set, it also makes
     * onActivityResult forward results to the QQ SDK.
     */
    private Tencent mTencent;           //QQ登录类

    GetUserBasicInfoRspData getUserBasicInfoRspData = new GetUserBasicInfoRspData();

    BaseReqData baseReqData = new BaseReqData();

    @AfterViews
    void initView() {
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url", "");
        }
        tv_title.setText("用户登录");
        // The two focus listeners swap each field's icon between its focused and unfocused
        // drawable.
        et_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    iv_username.setImageResource(R.mipmap.ic_user_login_);
                } else {
                    iv_username.setImageResource(R.mipmap.ic_user_login);
                }
            }
        });
        et_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    iv_pwd.setImageResource(R.mipmap.ic_pwd_login_);
                } else {
                    iv_pwd.setImageResource(R.mipmap.ic_pwd_login);
                }
            }
        });
        // Changing the input type between visible and masked text is followed by moving the
        // selection to the end, so the cursor stays after the last character.
        cb_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable = et_pwd.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable = et_pwd.getText();
                    Selection.setSelection(etable, etable.length());
                }
            }
        });
    }

    @Click(R.id.ll_back)
    void toBack() {
        finish();
    }

    @Click(R.id.bt_login)
    void toLogin() {
        // TextUtils.isEmpty is true only for null or zero length, so whitespace-only input passes.
        // Either empty field shows a toast and returns before userLogin runs.
        if (TextUtils.isEmpty(et_username.getText())) {
            ToastUtil.showToastShort(mContext, "请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(et_pwd.getText())) {
            ToastUtil.showToastShort(mContext, "请输入密码");
            return;
        }
        userLogin();
    }

    /**
     * 手机验证码登录
     */
    @Click(R.id.ll_to_sms_login)
    void toSmsLogin() {
        intentTo(LoginBySmsActivity_.class, false);
    }

    /**
     * 注册
     */
    @Click(R.id.tv_regist)
    void toRegist() {
        intentTo(RegisterActivity_.class, false);
    }

    /**
     * 忘记密码
     */
    @Click(R.id.tv_forget)
    void toForget() {
        intentTo(FindPwdActivity_.class, false);
    }

    /**
     * 第三方登录
     */
    @Click({R.id.app_auth_sina, R.id.app_auth_weixin, R.id.app_auth_qq})
    void toThirdLogin(View v) {
        // Each provider branch first checks that its client app is installed. If not, it shows the
        // matching hint dialog instead.
        switch (v.getId()) {
            case R.id.app_auth_sina:
                if (OpenUtil.isWeiboInstalled(mContext)) {
                    // The Weibo SDK is installed and the SsoHandler created only on the first tap.
                    // Later taps reuse the handler. The authorization result comes back through
                    // onActivityResult.
                    if (mSsoHandler == null) {
                        // 创建微博实例
                        WbSdk.install(LoginActivity.this, new AuthInfo(LoginActivity.this, "YOUR_WEIBO_APP_KEY",
                                "http://app.service.example/",
                                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
                        mSsoHandler = new SsoHandler(LoginActivity.this);
                    }
                    mSsoHandler.authorizeClientSso(new SelfWbAuthListener());
                } else {
                    showCoomHint(getString(R.string.no_weibo_hint));
                }
                break;
            case R.id.app_auth_weixin:
                if (OpenUtil.isWeixinInstalled(mContext)) {
                    // No result is handled here. The WeChat outcome is picked up in onResume
                    // through the ConstantValue fields.
                    final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                } else {
                    showCoomHint(getString(R.string.no_wx_hint));
                }
                break;
            case R.id.app_auth_qq:
                if (OpenUtil.isQQClientInstalled(mContext)) {
                    mTencent = BaseApplication.getInstance().getmTencent();
                    // Logs out of any stored session before checking it, so a fresh login is
                    // attempted rather than reusing a previous one.
                    mTencent.logout(LoginActivity.this);
                    if (!mTencent.isSessionValid()) {
                        mTencent.login(LoginActivity.this, "all", new BaseUiListener());
                    }
                } else {
                    showCoomHint(getString(R.string.no_qq_hint));
                }
                break;
        }
    }

    /**
     * Shows the given message in a SimpleHintDialogue anchored to ll_root.
     */
    private void showCoomHint(String hintMsg) {
        SimpleHintDialogue simpleHintDialogue = new SimpleHintDialogue(mContext);
        simpleHintDialogue.setHintText(hintMsg);
        simpleHintDialogue.show(LoginActivity.this, ll_root);
    }

    private void userLogin() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read on every resume. When set, the stored authorization code, app id and
        // secret are formatted into the token-exchange URL and sent as an asynchronous GET.
        if (ConstantValue.isWxAuthSucess) {
            String access_token = String.format("https://api.weixin.qq.com/sns/oauth2/" +
                            "access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    "YOUR_WX_APP_ID", ConstantValue.WX_SECRET, ConstantValue.wxAuthCode);
            RequestParams params = new RequestParams(access_token);
            params.setAsJsonContent(true);
            params.setConnectTimeout(60 * 1000);
            // The progress dialog is dismissed in onFinished, which xUtils calls after success,
            // error or cancellation.
            dialogShowUi("");
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onCancelled(CancelledException cex) {
                    Log.e("error", "cancelled");
                    new ToastUtil(getApplicationContext(), "cancelled", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("error", String.valueOf(ex.getMessage()));
                    // Only timeouts get a user-visible message. Other errors are only logged.
                    if (ex instanceof SocketTimeoutException) {
                        if (mContext != null) {
                            new ToastUtil(mContext, "获取内容超时", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFinished() {
                    Log.e("error", "onFinished");
                    dialogDismissUi();
                }

                @Override
                public void onSuccess(String result) {
                    // Errors are detected by the raw response containing "errcode". On success,
                    // the unionid and access token from WxAuthInfo go to isBindThirdAccount.
                    if (!result.contains("errcode")) {
                        WxAuthInfo wxAuthInfo = GsonUtil.parseJsonString(result, WxAuthInfo.class);
                        isBindThirdAccount(wxAuthInfo.getUnionid(), "微信用户", wxAuthInfo.getAccess_token());
                    } else {
                        WxErrorInfo wxErrorInfo = GsonUtil.parseJsonString(result, WxErrorInfo.class);
                        ToastUtil.showToastShort(getApplicationContext(), wxErrorInfo.getErrcode());
                    }
                }
            });
            // Cleared as soon as the request is queued, not when it completes, so a later resume
            // does not send the same code again.
            ConstantValue.isWxAuthSucess = false;
        }
        // Checked after the WeChat handling on every resume. A logged-in user makes the screen
        // return RESULT_OK to its caller and close.
        if (LoginUtil.isLogin()) {
            setBackResult();
            finish();
        }
    }

    /**
     * Created lazily on the first Weibo tap. A non-null value means a Weibo flow was started, and
     * it gates authorizeCallBack in onActivityResult.
     */
    private SsoHandler mSsoHandler;

    /**
     * 新浪微博认证回调
     */
    private class SelfWbAuthListener implements WbAuthListener {
        /**
         * Passes the Weibo uid and token on with the "微博用户" label.
         */
        @Override
        public void onSuccess(final Oauth2AccessToken oauth2AccessToken) {
            String userID = oauth2AccessToken.getUid();
            isBindThirdAccount(userID, "微博用户", oauth2AccessToken.getToken());
        }

        @Override
        public void cancel() {

        }

        @Override
        public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {

        }

    }

    /**
     * Each SDK gets the result only if its flow was started, meaning its field is non-null. QQ
     * results are parsed by a new BaseUiListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        }
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * 登录时候用的监听器
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            // Only JSONObject responses are handled. A missing openid, access_token or expires_in
            // makes getString throw JSONException, which is printed and skips the rest.
            if (response instanceof JSONObject) {
                JSONObject jsonResponse = (JSONObject) response;
                try {
                    String openID = jsonResponse
                            .getString("openid");
                    String accessToken = jsonResponse
                            .getString("access_token");
                    String expires = jsonResponse.getString("expires_in");
                    // The openid and token are stored on the shared Tencent instance. Only the
                    // openid is passed on, through the two-argument overload.
                    mTencent.setOpenId(openID);
                    mTencent.setAccessToken(accessToken, expires);
                    isBindThirdAccount(openID, "QQ用户");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(UiError e) {
            // Shows the QQ error code, message and detail in one toast.
            ToastUtil.showToastShort(getApplicationContext(), "登录失败 " + "code:" + e.errorCode +
                    ", msg:" + e.errorMessage + ", detail:"
                    + e.errorDetail);
        }

        @Override
        public void onCancel() {
            ToastUtil.showToastShort(getApplicationContext(), "操作取消");
        }
    }

    /**
     * Delegates with a null appendInfo, for callers that have no token to pass (the QQ path).
     */
    private void isBindThirdAccount(final String userId, final String nickname) {
        isBindThirdAccount(userId, nickname, null);
    }

    private void isBindThirdAccount(final String userId, final String nickname, final Object appendInfo) {

    }

    private void getUserBasicInfo() {

    }

    /**
     * 三方登录
     */
    private void thirdUserLogin(String openId, String type) {

    }

    /**
     * RESULT_OK tells the launching screen that login succeeded.
     */
    private void setBackResult() {
        setResult(RESULT_OK);
    }
}
