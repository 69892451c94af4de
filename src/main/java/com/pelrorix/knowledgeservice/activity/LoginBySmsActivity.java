/*
 * Shows a login screen that signs in with a phone number and an SMS code, and also starts QQ,
 * Weibo or WeChat sign-in. The click handlers check the input before they hand over to the login
 * and code-request methods. QQ and Weibo results come back through onActivityResult into their
 * listeners, and each passes the returned account id to isBindThirdAccount. WeChat results are not
 * received here; onResume reads ConstantValue.isWxAuthSucess and wxAuthCode, trades the code for a
 * token over HTTP and then calls isBindThirdAccount. onResume also closes the screen whenever
 * LoginUtil reports a logged-in user.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.BaseApplication;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoRspData;
import com.pelrorix.knowledgeservice.model.WxAuthInfo;
import com.pelrorix.knowledgeservice.model.WxErrorInfo;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.OpenUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.TimeCount;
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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@EActivity(R.layout.activity_login_sms)
public class LoginBySmsActivity extends BaseActivity{
    @ViewById TextView tv_title;
    @ViewById EditText et_username;
    @ViewById EditText et_sms;
    @ViewById ImageView iv_username;
    @ViewById ImageView iv_sms;
    @ViewById Button bt_get_sms;
    @ViewById Button bt_login;
    @ViewById TextView tv_regist;
    @ViewById LinearLayout ll_root;
    @ViewById LinearLayout ll_to_username_login;

    //第三方授权登陆
    @ViewById ImageView app_auth_qq;
    @ViewById ImageView app_auth_sina;
    @ViewById ImageView app_auth_weixin;
    /**
     * Shared by the QQ click and onActivityResult; it stays null until a QQ login has been
     * started, and that null check decides whether results are forwarded to the QQ SDK.
     */
    private Tencent mTencent;
    /**
     * Created on the first Weibo click only, so WbSdk.install runs once per activity instance;
     * onActivityResult forwards results to it only once it exists.
     */
    private SsoHandler mSsoHandler;

    BaseReqData baseReqData = new BaseReqData();
    GetUserBasicInfoRspData getUserBasicInfoRspData = new GetUserBasicInfoRspData();

    /**
     * Countdown given the SMS button and code field: 60000 ms total ticking every 1000 ms, so 60
     * one-second ticks.
     */
    private TimeCount time;

    @Click
    void toBack(){
        finish();
    }

    @AfterViews
    void initView(){
        tv_title.setText("用户登录");

        time = new TimeCount(60000, 1000, bt_get_sms, et_sms);

        // Each field swaps its icon between a focused and an unfocused image, so the highlight
        // follows the cursor between the two fields.
        et_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    iv_username.setImageResource(R.mipmap.ic_phone_);
                }else {
                    iv_username.setImageResource(R.mipmap.ic_phone);
                }
            }
        });
        et_sms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    iv_sms.setImageResource(R.mipmap.ic_pwd_login_);
                }else {
                    iv_sms.setImageResource(R.mipmap.ic_pwd_login);
                }
            }
        });
    }

    @Click
    void toLogin(){
        // Only emptiness is checked before logging in; the phone-number format check exists only
        // in toGetSMS, so "abc" passes here.
        if (TextUtils.isEmpty(et_username.getText())){
            ToastUtil.showToastShort(mContext, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(et_sms.getText())){
            ToastUtil.showToastShort(mContext, "请输入短信验证码");
            return;
        }
        userLogin();
    }

    /**
     * Leaves by finishing, which returns to whatever screen opened this one, the same as toBack.
     */
    @Click
    void toUserNameLogin(){
        finish();
    }

    @Click
    void toRegist(){
        intentTo(RegisterActivity_.class, false);
    }

    @Click
    void toGetSMS(){
        if (TextUtils.isEmpty(et_username.getText())){
            ToastUtil.showToastShort(mContext, "请输入手机号");
            return;
        }
        // The format check uses trimmed text but the emptiness check above does not, so "   "
        // passes the first check and fails this one.
        if (!StringUtil.isPhoneNum(et_username.getText().toString().trim())){
            ToastUtil.showToastShort(mContext, "请输入正确格式的手机号");
            return;
        }
        acquireSMS();
    }

    private void acquireSMS(){
    }

    @Click({R.id.app_auth_qq, R.id.app_auth_sina, R.id.app_auth_weixin})
    void toThirdLogin(View view){
        // Every branch first checks that the matching client app is installed; if it is not, a
        // hint dialog is shown over ll_root instead.
        switch (view.getId()){
            case R.id.app_auth_qq:
                if (OpenUtil.isQQClientInstalled(mContext)){
                    mTencent = null;
                    // The shared instance is logged out before the session check, and login starts
                    // only when isSessionValid returns false; its result goes to a new
                    // BaseUiListener.
                    mTencent = BaseApplication.getInstance().getmTencent();
                    mTencent.logout(this);
                    if (!mTencent.isSessionValid()){
                        mTencent.login(this, "all", new BaseUiListener());
                    }
                }else{
                    showCoomHint(getString(R.string.no_qq_hint));
                }
                break;
            case R.id.app_auth_sina:
                if (OpenUtil.isWeiboInstalled(mContext)){
                    // Lazy setup: installs the SDK with the app key, redirect URL and scope list,
                    // then creates the handler used for client-only SSO.
                    if (mSsoHandler == null){
                        // 创建微博实例
                        WbSdk.install(this,
                                new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://app.example/",
                                        "email,direct_messages_read,direct_messages_write," +
                                                "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
                                                "follow_app_official_microblog,invitation_write"));
                        mSsoHandler = new SsoHandler(this);
                    }

                    // SSO 授权, 仅客户端
                    mSsoHandler.authorizeClientSso(new SelfWbAuthListener());
                }else{
                    showCoomHint(getString(R.string.no_weibo_hint));
                }
                break;
            case R.id.app_auth_weixin:
                if (OpenUtil.isWeixinInstalled(mContext)){
                    // The outcome of this request is not handled in this class; onResume learns of
                    // it through ConstantValue.isWxAuthSucess and wxAuthCode.
                    IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                }else{
                    showCoomHint(getString(R.string.no_wx_hint));
                }
                break;
        }
    }


    private void userLogin(){
    }

    private void getUserBasicInfo(){
    }

    /**
     * Receives QQ results both from the login call and from Tencent.onActivityResultData in
     * onActivityResult.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
           // Responses that are not a JSONObject are dropped without any message.
           if (response instanceof JSONObject){
               try {
                   // getString throws if openid, access_token or expires_in is missing; the catch
                   // then only prints the trace, so nothing is stored and no bind check runs.
                   String openID = ((JSONObject) response).getString("openid");

                   String accessToken = ((JSONObject) response).getString("access_token");
                   String expires = ((JSONObject) response).getString("expires_in");
                   mTencent.setOpenId(openID);
                   // The id and token are stored on the shared Tencent instance before the bind
                   // check, so later SDK calls can use the session.
                   mTencent.setAccessToken(accessToken, expires);
                   isBindThirdAccount(openID, "QQ用户");
               } catch (JSONException e) {
                   e.printStackTrace();
               }
           }
        }

        @Override
        public void onError(UiError e) {
            ToastUtil.showToastShort(getApplicationContext(), "登录失败" + " code:" + e.errorCode + ", msg:"
                    + e.errorMessage + ", detail:" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            ToastUtil.showToastShort(getApplicationContext(), "操作取消");
        }
    }

    /**
     * The QQ path uses this overload and passes a null token; the Weibo and WeChat paths pass
     * their token as the third argument.
     */
    private void isBindThirdAccount(String openId, String type) {
        isBindThirdAccount(openId, type, null);
    }

    private void isBindThirdAccount(final String openId, final String type, final Object token) {
    }

    private void thirdUserLogin(String openId, String type) {
    }



    /**
     * A new dialog is built on every call and shown anchored to ll_root.
     */
    private void showCoomHint(String msg){
        SimpleHintDialogue hintDialogue = new SimpleHintDialogue(mContext);
        hintDialogue.setHintText(msg);
        hintDialogue.show(this, ll_root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared just after the request is sent, not when it completes, so a later
        // resume never repeats the exchange, even if it failed.
        if (ConstantValue.isWxAuthSucess){
           //用授权code换取access_token
            RequestParams params = new RequestParams(String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    "YOUR_WX_APP_ID", ConstantValue.WX_SECRET, ConstantValue.wxAuthCode));
            params.setAsJsonContent(true);
            // 60000 ms, which is a 60-second connect timeout.
            params.setConnectTimeout(60000);
            // The loading dialog opened here is closed in onFinished, which xUtils calls after
            // success, error or cancel.
            dialogShowUi("");
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override public void onSuccess(String result) {
                    // Failure is detected by searching the raw body for "errcode" rather than by
                    // parsing it; on success the unionid, not the openid, becomes the account id.
                    if (!result.contains("errcode")){
                        WxAuthInfo wxAuthInfo = GsonUtil.parseJsonString(result, WxAuthInfo.class);
                        isBindThirdAccount(wxAuthInfo.getUnionid(), "微信用户", wxAuthInfo.getAccess_token());
                    }else{
                        WxErrorInfo wxErrorInfo = GsonUtil.parseJsonString(result, WxErrorInfo.class);
                        ToastUtil.showToastShort(getApplicationContext(), wxErrorInfo.getErrcode());
                    }
                }

                @Override public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("error", String.valueOf(ex.getMessage()));
                    // Only timeouts produce a toast; any other error is only logged.
                    if (ex instanceof SocketTimeoutException){
                        if (mContext !=  null){
                            ToastUtil.showToastShort(mContext, "获取内容超时");
                        }
                    }
                }

                @Override public void onCancelled(CancelledException cex) {
                    Log.e("error", "cancelled");
                    ToastUtil.showToastShort(getApplicationContext(), "cancelled");
                }

                @Override public void onFinished() {
                    Log.e("error", "onFinished");
                    dialogDismissUi();
                }
            });
            ConstantValue.isWxAuthSucess = false;
        }
        // Runs on every resume, including the first display, so a user who is already logged in
        // never stays on this screen.
        if (LoginUtil.isLogin()){
            finish();
        }
    }

    /**
     * Every result is passed to each SDK whose handler exists; QQ results go to a fresh
     * BaseUiListener.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mTencent != null){
            Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        }
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    private class SelfWbAuthListener implements WbAuthListener {
        @Override
        public void onSuccess(final Oauth2AccessToken token) {
            // Despite the variable name, this holds the Weibo uid, which is used as the account
            // id; the token string is passed separately.
            String accessToken = token.getUid();
            isBindThirdAccount(accessToken, "微博用户", token.getToken());

        }

        /**
         * Cancel and failure are ignored, so the user sees no message in either case.
         */
        @Override
        public void cancel() {

        }

        @Override public void onFailure(WbConnectErrorMessage errorMessage) {

        }
    }
}
