/*
 * Shows which phone, email, QQ, WeChat and Weibo accounts are linked to the current user, and lets
 * the user bind or unbind each one. On every resume it sends two independent requests, one for
 * third-party links and one for phone and email. Each response is merged into the shared
 * getBindInfoRspData, and each one then redraws all five rows through loadBindInfo. Binding runs
 * as a chain: a click starts SDK authorization, the SDK callback fills openId, accessToken and
 * unionid, a profile request fills thirdName, avatarUrl and sex, and then bindThirdAccount sends a
 * PUT. toThirdType records which provider is in flight. Unbinding asks for confirmation, sends a
 * DELETE and then refreshes the list.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseApplication;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.BindThirdAccountReqData;
import com.pelrorix.knowledgeservice.model.GetBindInfoRspData;
import com.pelrorix.knowledgeservice.model.PhoneAndEmailBean;
import com.pelrorix.knowledgeservice.model.PutMemberThridDTO;
import com.pelrorix.knowledgeservice.model.UnbindThirdAccountReqData;
import com.pelrorix.knowledgeservice.model.UserThirdLoginInfoBean;
import com.pelrorix.knowledgeservice.model.WbUserInfo;
import com.pelrorix.knowledgeservice.model.WxAuthInfo;
import com.pelrorix.knowledgeservice.model.WxErrorInfo;
import com.pelrorix.knowledgeservice.model.WxUserInfo;
import com.pelrorix.knowledgeservice.util.OpenUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.PopupWindowDialog;
import com.pelrorix.knowledgeservice.widget.TipsDialogue;
import com.pelrorix.knowledgeservice.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 账号安全设置
 */
@EActivity(R.layout.activity_account_security)
public class AccountSecurityActivity extends WXEntryActivity {

    /**
     * Holds the page title, and also serves as the anchor view that both TipsDialogue
     * confirmations are shown against.
     */
    @ViewById(R.id.tv_title)
    TextView tv_title;

    @ViewById(R.id.iv_back)
    ImageView iv_back;

    /**
     * Closes this screen and returns to the previous one.
     */
    @Click(R.id.iv_back)
    void toBack() {
        finish();
    }

    //修改密码
    @ViewById(R.id.rl_update_pwd)
    RelativeLayout rl_update_pwd;
    /**
     * Unlike the other row handlers, this one still navigates while getBindInfoRspData is null;
     * the bundle is then just empty.
     */
    @Click(R.id.rl_update_pwd)
    void toUpdatePwd() {
        Bundle mBd = new Bundle();
        // The phone number is passed only when it is known and non-empty, so UpdatePwdActivity_
        // must cope with a missing "phoneNo" key.
        if (getBindInfoRspData != null && !TextUtils.isEmpty(getBindInfoRspData.getUserPhone())) {
            mBd.putString("phoneNo", getBindInfoRspData.getUserPhone());
        }
        intentTo(UpdatePwdActivity_.class, mBd, false);
    }

    //我的手机
    @ViewById(R.id.rl_my_phone)
    RelativeLayout rl_my_phone;
    /**
     * Opens the bind screen when no phone is linked, or the change screen, with the current
     * number, when one is.
     */
    @Click(R.id.rl_my_phone)
    void toMyPhone() {
        // Taps are ignored until the first bind-info response has created getBindInfoRspData.
        if (getBindInfoRspData == null) {
            return;
        }
        Class<?> mClass;
        Bundle mBd = new Bundle();
        // TextUtils.isEmpty treats both null and "" as not linked, and getBindPhoneAndEmail stores
        // "" when the server returns no data.
        if (TextUtils.isEmpty(getBindInfoRspData.getUserPhone())) {
            mClass = BindPhoneActivity_.class;
        } else {
            mBd.putString("phoneNo", getBindInfoRspData.getUserPhone());
            mClass = BindUpdatePhoneActivity_.class;
        }
        intentTo(mClass, mBd, false);
    }

    //我的邮箱
    @ViewById(R.id.rl_my_email)
    RelativeLayout rl_my_email;
    /**
     * Same choice as toMyPhone, but for email: the bind screen when empty, otherwise the change
     * screen with the address under "emailNo".
     */
    @Click(R.id.rl_my_email)
    void toMyEmail() {
        // Ignored until a bind-info response has arrived.
        if (getBindInfoRspData == null) {
            return;
        }
        Class<?> mClass;
        Bundle mBd = new Bundle();
        // Both a null and an empty email lead to BindEmailActivity_.
        if (TextUtils.isEmpty(getBindInfoRspData.getUserEmail())) {
            mClass = BindEmailActivity_.class;
        } else {
            mBd.putString("emailNo", getBindInfoRspData.getUserEmail());
            mClass = BindUpdateEmailActivity_.class;
        }
        intentTo(mClass, mBd, false);
    }

    //QQ账号解绑/绑定
    @ViewById(R.id.rl_my_qq)
    RelativeLayout rl_my_qq;
    /**
     * Binds QQ when no QQ account is stored, otherwise asks the user to confirm an unbind.
     */
    @Click(R.id.rl_my_qq)
    void toRlqq() {
        if (getBindInfoRspData == null) {
            return;
        }
        if (TextUtils.isEmpty(getBindInfoRspData.getUserQQ())) { //去绑定
            // Login is attempted only when the QQ client is installed; otherwise only a toast is
            // shown.
            if (OpenUtil.isQQClientInstalled(mContext)) {
                // Uses the application-wide Tencent instance, and keeps it in mTencent so
                // BaseUiListener can later set openId and token on that same object.
                mTencent = BaseApplication.getInstance().getmTencent();
                // Must be set before login, because onActivityResult routes the returned result by
                // this value and bindThirdAccount maps it to the provider id.
                toThirdType = "QQ用户";
                // The login outcome comes back through onActivityResult, which passes it on to a
                // new BaseUiListener.
                mTencent.login(this, "all", new BaseUiListener());
            } else {
                ToastUtil.showToastLong(mContext, "请安装QQ后重试");
            }
        } else { //去解绑
            // The dialog's clickConfirm hands back a msg string that becomes the third type. It
            // has to be one of the three strings unbindThirdAccount maps, and this dialog is given
            // "QQ用户".
            PopupWindowDialog popupWindowDialog = new PopupWindowDialog(AccountSecurityActivity.this);
            popupWindowDialog.show(AccountSecurityActivity.this, "是否解绑QQ", "QQ用户");
            popupWindowDialog.setOnPopDialogListener(new PopupWindowDialog.OnPopDialogListener() {
                @Override
                public void clickConfirm(String msg) {
                    unbindThirdAccountReqData.setThirdType(msg);
                    unbindThirdAccount();
                }
            });
        }
    }

    //微信账号解绑/绑定
    @ViewById(R.id.rl_my_wechat)
    RelativeLayout rl_my_wechat;
    /**
     * Binds WeChat when no WeChat account is stored, otherwise asks the user to confirm an unbind.
     */
    @Click(R.id.rl_my_wechat)
    void toRlwx() {
        if (getBindInfoRspData == null) {
            return;
        }
        if (TextUtils.isEmpty(getBindInfoRspData.getUserWeChat())) { //去绑定
            if (OpenUtil.isWeixinInstalled(mContext)) {
                // Set before the request so the later bindThirdAccount call maps it to "wechat".
                toThirdType = "微信用户";
                // The result does not come back through onActivityResult. This class reads it in
                // onResume from ConstantValue.isWxAuthSucess and ConstantValue.wxAuthCode.
                final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
                final SendAuth.Req req = new SendAuth.Req();
                // The userinfo scope is what lets getWxUserInfo later fetch the nickname, avatar
                // and sex with the resulting token.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
            } else {
                ToastUtil.showToastLong(mContext, "请安装微信后重试");
            }

        } else { //去解绑
            // When the user confirms, the callback sets the third type and starts the DELETE
            // request.
            TipsDialogue tipsDialogue = new TipsDialogue(this, "是否解绑微信", "确定");
            tipsDialogue.setOnCustomerClickListener(new TipsDialogue.OnCustomerClickListener() {
                @Override
                public void callBack() {
                    unbindThirdAccountReqData.setThirdType("微信用户");
                    unbindThirdAccount();
                }
            });
            // Shown against tv_title, which therefore has to be injected before this click can
            // happen.
            tipsDialogue.show(this, tv_title);
        }
    }

    //微博账号解绑/绑定
    @ViewById(R.id.rl_my_weibo)
    RelativeLayout rl_my_weibo;
    /**
     * Binds Weibo when no Weibo account is stored, otherwise asks the user to confirm an unbind.
     */
    @Click(R.id.rl_my_weibo)
    void toRlwb() {
        if (getBindInfoRspData == null) {
            return;
        }
        if (TextUtils.isEmpty(getBindInfoRspData.getUserWeibo())) { //去绑定
            if (OpenUtil.isWeiboInstalled(mContext)) {
                toThirdType = "微博用户";
                // The SDK is installed and the SsoHandler is created only on the first bind
                // attempt in this activity instance; later attempts reuse the same handler.
                if (mSsoHandler == null) {
                    AuthInfo authInfo = new AuthInfo(AccountSecurityActivity.this, "YOUR_WB_APP_KEY", "http://app.sample.example/", "email," +
                            "direct_messages_read," +
                            "direct_messages_write," +
                            "friendships_groups_read," +
                            "friendships_groups_write," +
                            "statuses_to_me_read," +
                            "follow_app_official_microblog," +
                            "invitation_write");
                    WbSdk.install(AccountSecurityActivity.this, authInfo);
                    mSsoHandler = new SsoHandler(AccountSecurityActivity.this);
                }
                // The authorization result returns through onActivityResult, then
                // authorizeCallBack, and then SelfWbAuthListener.
                mSsoHandler.authorizeClientSso(new SelfWbAuthListener());
            } else {
                ToastUtil.showToastLong(mContext, "请安装微博后重试");
            }

        } else { //去解绑
            // The confirmation flow matches WeChat's; only the third-type string differs.
            TipsDialogue tipsDialogue = new TipsDialogue(this, "是否解绑微博", "确定");
            tipsDialogue.setOnCustomerClickListener(new TipsDialogue.OnCustomerClickListener() {
                @Override
                public void callBack() {
                    unbindThirdAccountReqData.setThirdType("微博用户");
                    unbindThirdAccount();
                }
            });
            tipsDialogue.show(this, tv_title);
        }
    }

    //=======================My Third=====================================
    //手机号码
    @ViewById(R.id.tv_user_phone)
    TextView tv_user_phone;
    @ViewById(R.id.tv_bt_phone)
    TextView tv_bt_phone;
    //邮箱
    @ViewById(R.id.tv_user_email)
    TextView tv_user_email;
    @ViewById(R.id.tv_bt_em)
    TextView tv_bt_em;
    //QQ账号
    @ViewById(R.id.tv_user_qq)
    TextView tv_user_qq;
    @ViewById(R.id.tv_bt_qq)
    TextView tv_bt_qq;
    //微信号
    @ViewById(R.id.tv_user_weChat)
    TextView tv_user_weChat;
    @ViewById(R.id.tv_bt_wx)
    TextView tv_bt_wx;
    //微博号
    @ViewById(R.id.tv_user_weibo)
    TextView tv_user_weibo;
    @ViewById(R.id.tv_bt_wb)
    TextView tv_bt_wb;

    /**
     * A single request object is reused for every unbind: userId is set once in initView, and
     * thirdType is overwritten just before each call.
     */
    UnbindThirdAccountReqData unbindThirdAccountReqData = new UnbindThirdAccountReqData();
    BindThirdAccountReqData bindThirdAccountReqData = new BindThirdAccountReqData();
    /**
     * Stays null until the first bind-info or phone/email response arrives. Both responses write
     * into the same instance, and the row click handlers ignore taps while it is null.
     */
    GetBindInfoRspData getBindInfoRspData;

    /**
     * Runs after the annotated views are injected, so tv_title is non-null here.
     */
    @AfterViews
    public void initView() {
        tv_title.setText("账号安全");

        // Copies the user id once; later changes to ConstantValue.userId do not reach this object.
        unbindThirdAccountReqData.setUserId(ConstantValue.userId);
    }


    /*********************************************************************************************/
    /*                                     获取第三方用户信息                                        */
    /*********************************************************************************************/
    private String unionid;
    /**
     * accessToken, openId, unionid, thirdName, avatarUrl and sex hold the in-flight authorization
     * result that is shared across SDK and HTTP callbacks. Each bind attempt overwrites them.
     */
    private String accessToken;
    private String openId;
    private String thirdName;
    private String avatarUrl;
    /**
     * QQ reads this from the login JSON, WeChat from its userinfo response, and Weibo derives it
     * from gender in getWbUserInfo.
     */
    private int sex;
    /**
     * Null until a bind click sets it to one of "QQ用户", "微信用户" or "微博用户".
     */
    private String toThirdType;

    /**
     * Finishes any pending WeChat authorization and then reloads the binding state, so the screen
     * reflects changes made in the screens it opens.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Exchanges the stored WeChat auth code only when the flag is set.
        if (ConstantValue.isWxAuthSucess) {
            // Builds the authorization-code exchange URL from the app id, ConstantValue.WX_SECRET
            // and the returned code.
            String WX_AUTH_URL = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?" +
                            "appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    "YOUR_WX_APP_ID", ConstantValue.WX_SECRET, ConstantValue.wxAuthCode);

            RequestParams params = new RequestParams(WX_AUTH_URL);
            params.setAsJsonContent(true);
            // 60 * 1000 gives a 60000 ms connect timeout.
            params.setConnectTimeout(60 * 1000);
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtil.e("onResume()  Wechat  ->  result received");
                    // Success is judged by substring: any body that contains "errcode" is parsed
                    // as WxErrorInfo instead of WxAuthInfo.
                    if (!result.contains("errcode")) {
                        WxAuthInfo wxAuthInfo = GsonUtil.parseJsonString(result, WxAuthInfo.class);
                        openId = wxAuthInfo.getOpenid();
                        unionid = wxAuthInfo.getUnionid();
                        // The token and openId are kept in fields, because getWxUserInfo reads
                        // openId from the field and bindThirdAccount sends all three.
                        accessToken = wxAuthInfo.getAccess_token();
                        //获取微信第三方登录信息
                        getWxUserInfo(wxAuthInfo.getAccess_token());
                    } else {
                        WxErrorInfo wxErrorInfo = GsonUtil.parseJsonString(result, WxErrorInfo.class);
                        // The toast shows only the error code, not a message.
                        ToastUtil.showToastShort(getApplicationContext(), wxErrorInfo.getErrcode());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("error", String.valueOf(ex.getMessage()));
                    // Only socket timeouts reach the user; any other failure is just logged.
                    if (ex instanceof SocketTimeoutException) {
                        if (mContext != null) {
                            ToastUtil toastUtil = new ToastUtil(mContext, "获取内容超时", 0);
                            toastUtil.show();
                        }
                    }
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                    Log.e("error", "cancelled");
                    // A cancelled request still shows a long toast, built with the application
                    // context.
                    ToastUtil toastUtil = new ToastUtil(getApplicationContext(), "cancelled", 1);
                    toastUtil.show();
                }

                @Override
                public void onFinished() {
                    Log.e("error", "onFinished");
                }
            });

            // Runs right after the request is enqueued, not when it completes, so a second resume
            // cannot exchange the same code again.
            ConstantValue.isWxAuthSucess = false;
        }

        //获取邦定信息
        getBindInfo();
        // Runs alongside getBindInfo. The two responses can arrive in either order, and each one
        // redraws the rows on its own.
        getBindPhoneAndEmail();
    }


    /*********************************************************************************************/
    /*                                        腾讯qq                                                */
    /*********************************************************************************************/
    private Tencent mTencent;

    /**
     * 自定义监听器实现IUiListener接口后，需要实现的方法有以下三个：
     * <p>
     * onComplete返回操作成功，返回值看需求
     * onError返回错误，值为UiError类型，包含错误码、详细错误描述
     * onCancel当取消应用授权时会执行此回调
     */
    private class BaseUiListener implements IUiListener {
        /**
         * getString and getInt throw JSONException when a key is absent, so a single missing field
         * among openid, access_token, unionid, sex or expires_in ends the chain here and no bind
         * request is sent.
         */
        @Override
        public void onComplete(Object o) {
            if (o instanceof JSONObject) {
                LogUtil.e("BaseUiListener    qq     result received");
                try {
                    openId = ((JSONObject) o).getString("openid");
                    accessToken = ((JSONObject) o).getString("access_token");
                    unionid = ((JSONObject) o).getString("unionid");
                    sex = ((JSONObject) o).getInt("sex");
                    String expires = ((JSONObject) o).getString("expires_in");
                    // Setting the openId and token on mTencent lets the following requestAsync and
                    // UserInfo calls run as this user.
                    mTencent.setOpenId(openId);
                    mTencent.setAccessToken(accessToken, expires);

                    // This request only fills thirdName and avatarUrl through BaseApiListener and
                    // never binds anything; the UserInfo call below is the one whose listener
                    // calls bindThirdAccount.
                    mTencent.requestAsync("get_simple_userinfo", null, "GET", new BaseApiListener(getBaseContext(), "get_simple_userinfo"), null);
                    QQToken qqToken = mTencent.getQQToken();
                    // Builds UserInfo from the token just stored, so it must come after setOpenId
                    // and setAccessToken.
                    UserInfo info = new UserInfo(getBaseContext(), qqToken);
                    info.getUserInfo(new InfoUiListener());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(UiError e) {
            // The toast shows the SDK's error code, message and detail together.
            ToastUtil.showToastShort(getApplicationContext(), "登录失败 code:" + e.errorCode +
                    ", msg:" + e.errorMessage + ", detail:" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            ToastUtil.showToastShort(getApplicationContext(), "操作返回");
        }
    }

    /**
     * Handles the result of requestAsync. Its mScope and mContext fields are stored but only
     * matter to whoever reads them; the mContext field hides the activity's own mContext inside
     * this class.
     */
    private class BaseApiListener implements IRequestListener {

        private String mScope;
        private Context mContext;

        public BaseApiListener() {
            super();
        }

        public BaseApiListener(Context context) {
            super();
            mContext = context;
        }

        public BaseApiListener(Context context, String scope) {
            super();
            mContext = context;
            mScope = scope;
        }

        /**
         * Overwrites the same name and avatar fields that InfoUiListener sets. Which value
         * survives depends on which response arrives last.
         */
        @Override
        public void onComplete(final JSONObject response) {
            try {
                thirdName = response.getString("nickname");
                avatarUrl = response.getString("figureurl_qq_2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onIOException(final IOException e) {
            // Every failure callback below follows the same pattern: toast the exception message
            // and then dismiss the progress dialog.
            ToastUtil.showToastShort(getApplicationContext(), e.getMessage());
            dismissDialog();
        }

        @Override
        public void onMalformedURLException(final MalformedURLException e) {
            ToastUtil.showToastShort(getApplicationContext(), e.getMessage());
            dismissDialog();
        }

        @Override
        public void onJSONException(final JSONException e) {
            ToastUtil.showToastShort(getApplicationContext(), e.getMessage());
            dismissDialog();
        }

        @Override
        public void onConnectTimeoutException(final ConnectTimeoutException e) {
            ToastUtil.showToastShort(getApplicationContext(), e.getMessage());
            dismissDialog();
        }

        @Override
        public void onSocketTimeoutException(final SocketTimeoutException e) {
            ToastUtil.showToastShort(getApplicationContext(), e.getMessage());
            dismissDialog();
        }

        @Override
        public void onNetworkUnavailableException(final HttpUtils.NetworkUnavailableException e) {
            ToastUtil.showToastShort(getApplicationContext(), e.getMessage());
            dismissDialog();
        }

        @Override
        public void onHttpStatusException(final HttpUtils.HttpStatusException e) {
            ToastUtil.showToastShort(getApplicationContext(), e.getMessage());
            dismissDialog();
        }

        @Override
        public void onUnknowException(final Exception e) {
            ToastUtil.showToastShort(getApplicationContext(), e.getMessage());
            dismissDialog();
        }
    }

    /**
     * Receives the QQ profile and starts the bind request; this is the step in the QQ chain that
     * actually binds.
     */
    private class InfoUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            if (o instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) o;
                try {
                    thirdName = jsonObject.getString("nickname");
                    avatarUrl = jsonObject.getString("figureurl_qq_2");
                    // Runs only when both keys are present; toThirdType is still "QQ用户" at this
                    // point, so bindThirdAccount sends "qq".
                    bindThirdAccount();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs after every onComplete, including a non-JSONObject result or a parse failure.
            dismissDialog();
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showToastShort(getApplicationContext(), uiError.errorMessage);
            dismissDialog();
        }

        @Override
        public void onCancel() {
            dismissDialog();
        }
    }


    /*********************************************************************************************/
    /*                                         微博                                                */
    /*********************************************************************************************/
    private SsoHandler mSsoHandler;

    /**
     * 单击授权按钮后返回 authInfo 信息
     */
    private class SelfWbAuthListener implements WbAuthListener {
        /**
         * Weibo supplies only a uid, so the uid is stored as both openId and unionid before the
         * profile is requested.
         */
        @Override
        public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
            openId = oauth2AccessToken.getUid();
            accessToken = oauth2AccessToken.getToken();
            unionid = oauth2AccessToken.getUid();
            // The profile request reads openId as the uid parameter, so that field must be set
            // before this call.
            getWbUserInfo(accessToken);
        }

        @Override
        public void cancel() {

        }

        @Override
        public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {

        }
    }


    /**
     * Both QQ and Weibo SDK results come back through this callback; toThirdType decides which SDK
     * receives them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (toThirdType.equals("QQ用户")) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        }

        if (toThirdType.equals("微博用户")) {
            // SSO 授权回调
            if (mSsoHandler != null) {
                // Passes the result to the SDK, which then calls SelfWbAuthListener.
                mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }

    }


    // ****************************************************************************************** //
    // *                                    调取绑定接口                                              * //
    // ****************************************************************************************** //

    /**
     * 调取绑定接口
     */
    private void bindThirdAccount() {
        // Maps the in-flight third type to the server's provider id. An unmatched value leaves
        // providerId empty, and the request is still sent.
        String providerId = "";
        switch (toThirdType) {
            case "QQ用户":
                providerId = "qq";
                break;
            case "微信用户":
                providerId = "wechat";
                break;
            case "微博用户":
                providerId = "weibo";
                break;
        }

        // Builds the request body from the fields that the authorization and profile steps filled.
        PutMemberThridDTO putMemberThridDTO = new PutMemberThridDTO();
        putMemberThridDTO.accessToken = accessToken;
        putMemberThridDTO.openid = openId;
        putMemberThridDTO.providerId = providerId;
        putMemberThridDTO.unionid = unionid;
        putMemberThridDTO.nickName = thirdName;
        putMemberThridDTO.sex = sex;

        // Sends a PUT to a URL built from the user id and the provider id, with the body
        // serialized by Gson.
        HttpRequest bindThirdAccountRequest = new HttpRequest(ConstantValue.bindThirdUsername(ConstantValue.userId, providerId));
        bindThirdAccountRequest.httpPutBody(new Gson().toJson(putMemberThridDTO), new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                Gson gson = new Gson();
                BaseContentDataObject bindThirdAccountRspData = gson.fromJson(json, BaseContentDataObject.class);
                // Status 0 means success. The binding list is then fetched again so the row
                // switches to show the account with "解绑".
                if (bindThirdAccountRspData.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "绑定成功");

                    getBindInfo();
                } else {
                    ToastUtil.showToastShort(mContext, bindThirdAccountRspData.getMessage());
                }
            }
        });

    }

    /**
     * 获得绑定信息
     */
    private void getBindInfo() {
        // Fetches the user's third-party logins and rebuilds the QQ, WeChat and Weibo fields of
        // the shared holder.
        HttpRequest getBindInfoRequest = new HttpRequest(ConstantValue.getUserThirdLoginInfo(ConstantValue.userId));
        getBindInfoRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                Gson gson = new Gson();
                BaseContentDataList getBindInfoRspData = gson.fromJson(json, BaseContentDataList.class);
                if (getBindInfoRspData.getStatus() == 0) {
                    // getData() is serialized back to JSON and parsed again with a TypeToken, so
                    // the list ends up with UserThirdLoginInfoBean elements.
                    Type listType = new TypeToken<List<UserThirdLoginInfoBean>>(){}.getType();
                    List<UserThirdLoginInfoBean> list = gson.fromJson(gson.toJson(getBindInfoRspData.getData()), listType);

                    // Creates the holder if the phone/email response has not done so already; that
                    // response creates it the same way.
                    if (AccountSecurityActivity.this.getBindInfoRspData == null) {
                        AccountSecurityActivity.this.getBindInfoRspData = new GetBindInfoRspData();
                    }
                    // Clears all three third-party fields first, so a provider missing from the
                    // list shows as unbound. Phone and email are left alone because
                    // getBindPhoneAndEmail owns them.
                    AccountSecurityActivity.this.getBindInfoRspData.setUserQQ("");
                    AccountSecurityActivity.this.getBindInfoRspData.setUserWeChat("");
                    AccountSecurityActivity.this.getBindInfoRspData.setUserWeibo("");
                    if (list != null && list.size() > 0) {
                        // For example, entries ("qq", "a") and ("weibo", "b") give QQ "a", WeChat
                        // "" and Weibo "b". If a provider appears twice, the later entry wins.
                        for (int i = 0; i < list.size(); i++) {
                            if ("qq".equals(list.get(i).getProviderId())) {
                                AccountSecurityActivity.this.getBindInfoRspData.setUserQQ(list.get(i).getUserName());
                            } else if ("wechat".equals(list.get(i).getProviderId())) {
                                AccountSecurityActivity.this.getBindInfoRspData.setUserWeChat(list.get(i).getUserName());
                            } else if ("weibo".equals(list.get(i).getProviderId())) {
                                AccountSecurityActivity.this.getBindInfoRspData.setUserWeibo(list.get(i).getUserName());
                            }
                        }
                    }

                    // If phone and email have not arrived yet, those fields are null, so the rows
                    // show as unbound until the other response redraws them.
                    loadBindInfo();
                } else {
                    ToastUtil.showToastShort(mContext, getBindInfoRspData.getMessage());
                }
            }
        });
    }

    /**
     * 获得电话和邮箱
     */
    private void getBindPhoneAndEmail() {
        // Fetches the linked mobile number and email and stores them in the shared holder.
        HttpRequest getBindInfoRequest = new HttpRequest(ConstantValue.getBindPhoneAndEmail(ConstantValue.userId));
        getBindInfoRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                Gson gson = new Gson();
                BaseContentDataObject getBindInfoRspData = gson.fromJson(json, BaseContentDataObject.class);
                if (getBindInfoRspData.getStatus() == 0) {
                    // Re-serializes the untyped data and parses it as PhoneAndEmailBean.
                    PhoneAndEmailBean bean = gson.fromJson(gson.toJson(getBindInfoRspData.getData()), PhoneAndEmailBean.class);
                    
                    if (AccountSecurityActivity.this.getBindInfoRspData == null) {
                        AccountSecurityActivity.this.getBindInfoRspData = new GetBindInfoRspData();
                    }
                    // When the server returns no data, both fields are set to "", so the rows show
                    // "绑定".
                    if (bean != null) {
                        AccountSecurityActivity.this.getBindInfoRspData.setUserPhone(bean.getMobile());
                        AccountSecurityActivity.this.getBindInfoRspData.setUserEmail(bean.getEmail());
                    } else {
                        AccountSecurityActivity.this.getBindInfoRspData.setUserPhone("");
                        AccountSecurityActivity.this.getBindInfoRspData.setUserEmail("");
                    }

                    loadBindInfo();
                } else {
                    ToastUtil.showToastShort(mContext, getBindInfoRspData.getMessage());
                }
            }
        });
    }


    /**
     * Redraws all five rows from getBindInfoRspData and expects it to be non-null; both callers
     * assign it first. For each row, an empty value clears the text and shows a "绑定" button. A
     * value shows the number or account with "更换" for phone and email, or "解绑" for third-party
     * accounts.
     */
    private void loadBindInfo() {
        //=======================My Third=====================================
        //手机号码
        if (TextUtils.isEmpty(getBindInfoRspData.getUserPhone())) {
            tv_user_phone.setText("");
            tv_bt_phone.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_green_cor));
            tv_bt_phone.setText("绑定");
            tv_bt_phone.setTextColor(Color.parseColor("#F3E4BF"));
        } else {
            // The phone number is displayed through StringUtil.encryPhone rather than in full.
            tv_user_phone.setText(StringUtil.encryPhone(getBindInfoRspData.getUserPhone())); //号码过滤掉
            tv_bt_phone.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_color_yel_str_green_cor));
            tv_bt_phone.setText("更换");
            tv_bt_phone.setTextColor(Color.parseColor("#578666"));
        }

        //QQ账号
        if (TextUtils.isEmpty(getBindInfoRspData.getUserQQ())) {
            tv_user_qq.setText("");
            tv_bt_qq.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_green_cor));
            tv_bt_qq.setText("绑定");
            tv_bt_qq.setTextColor(Color.parseColor("#F3E4BF"));
        } else {
            tv_user_qq.setText(getBindInfoRspData.getUserQQ());
            tv_bt_qq.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_color_yel_str_green_cor));
            tv_bt_qq.setText("解绑");
            tv_bt_qq.setTextColor(Color.parseColor("#578666"));
        }

        //微信号
        if (TextUtils.isEmpty(getBindInfoRspData.getUserWeChat())) {
            tv_user_weChat.setText("");
            tv_bt_wx.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_green_cor));
            tv_bt_wx.setText("绑定");
            tv_bt_wx.setTextColor(Color.parseColor("#F3E4BF"));
        } else {
            tv_user_weChat.setText(getBindInfoRspData.getUserWeChat());
            tv_bt_wx.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_color_yel_str_green_cor));
            tv_bt_wx.setText("解绑");
            tv_bt_wx.setTextColor(Color.parseColor("#578666"));
        }

        //微博号
        if (TextUtils.isEmpty(getBindInfoRspData.getUserWeibo())) {
            tv_user_weibo.setText("");
            tv_bt_wb.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_green_cor));
            tv_bt_wb.setText("绑定");
            tv_bt_wb.setTextColor(Color.parseColor("#F3E4BF"));
        } else {
            tv_user_weibo.setText(getBindInfoRspData.getUserWeibo());
            tv_bt_wb.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_color_yel_str_green_cor));
            tv_bt_wb.setText("解绑");
            tv_bt_wb.setTextColor(Color.parseColor("#578666"));
        }

        //邮箱
        if (TextUtils.isEmpty(getBindInfoRspData.getUserEmail())) {
            tv_user_email.setText("");
            tv_bt_em.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_green_cor));
            tv_bt_em.setText("绑定");
            tv_bt_em.setTextColor(Color.parseColor("#F3E4BF"));
        } else {
            // The email is displayed through StringUtil.encryEmail rather than in full.
            tv_user_email.setText(StringUtil.encryEmail(getBindInfoRspData.getUserEmail()));
            tv_bt_em.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_color_yel_str_green_cor));
            tv_bt_em.setText("更换");
            tv_bt_em.setTextColor(Color.parseColor("#578666"));
        }

    }

    /**
     * Shows a progress dialog, maps the third type to a provider id, sends a DELETE, and refreshes
     * the binding list on success.
     */
    private void unbindThirdAccount() {
        showDialog("解绑中……");
        String providerId = "";
        // thirdType is set by the confirm callbacks just before this method is called.
        switch (unbindThirdAccountReqData.getThirdType()) {
            case "QQ用户":
                providerId = "qq";
                break;
            case "微信用户":
                providerId = "wechat";
                break;
            case "微博用户":
                providerId = "weibo";
                break;
        }
        // The URL is built from the user id and the provider id. An unmatched type gives an empty
        // provider id.
        HttpRequest unbindThirdAccountRequest = new HttpRequest(ConstantValue.unbindThirdUsername(ConstantValue.userId, providerId));
        unbindThirdAccountRequest.httpDelete(new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                // The dialog is dismissed before the response is parsed, so it closes whatever the
                // status turns out to be.
                dismissDialog();
                Gson gson = new Gson();
                BaseContentData baseBooleanData = gson.fromJson(json, BaseContentData.class);
                if (baseBooleanData.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "解绑成功");

                    // Refetches the binding list so the unbound row returns to "绑定".
                    getBindInfo();
                } else {
                    ToastUtil.showToastShort(mContext, baseBooleanData.getMessage());
                }
            }
        });
    }

    /**
     * 获取微信第三方登录信息
     *
     * @param accessToken
     */
    private void getWxUserInfo(String accessToken) {
        // Combines the token passed in with the openId field that onResume stored from the same
        // authorization response.
        String WX_USER_INFO_URL = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                accessToken, openId);

        RequestParams params = new RequestParams(WX_USER_INFO_URL);
        params.setAsJsonContent(true);
        params.setConnectTimeout(60 * 1000);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e("getWxUserInfo()   Wechat   ->  result  =  " + result);
                // Uses the same "errcode" substring test as the token exchange.
                if (!result.contains("errcode")) {
                    WxUserInfo wxUserInfo = GsonUtil.parseJsonString(result, WxUserInfo.class);
                    thirdName = wxUserInfo.getNickname();
                    avatarUrl = wxUserInfo.getHeadimgurl();
                    sex = wxUserInfo.getSex();

                    // sex comes from the WeChat profile here, and toThirdType is still "微信用户".
                    bindThirdAccount();
                } else {
                    WxErrorInfo wxErrorInfo = GsonUtil.parseJsonString(result, WxErrorInfo.class);
                    ToastUtil.showToastShort(getApplicationContext(), wxErrorInfo.getErrcode());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("error", String.valueOf(ex.getMessage()));
                if (ex instanceof SocketTimeoutException) {
                    if (mContext != null) {
                        ToastUtil toastUtil = new ToastUtil(mContext, "获取内容超时", 0);
                        toastUtil.show();
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("error", "cancelled");
                ToastUtil toastUtil = new ToastUtil(getApplicationContext(), "cancelled", 1);
                toastUtil.show();
            }

            @Override
            public void onFinished() {
                Log.e("error", "onFinished");
                // Runs after success, error and cancellation alike, so the progress dialog is
                // always dismissed.
                dismissDialog();
            }
        });
    }

    /**
     * 获取微博第三方登录信息
     *
     * @param accessToken
     */
    private void getWbUserInfo(String accessToken) {
        // Requests the Weibo profile, using the uid held in openId.
        String WB_USER_INFO_URL = String.format("https://api.weibo.com/2/users/show.json?access_token=%s&uid=%s",
                accessToken, openId);

        RequestParams params = new RequestParams(WB_USER_INFO_URL);
        params.setAsJsonContent(true);
        params.setConnectTimeout(60 * 1000);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e("getWbUserInfo()   Weibo   result  -->  " + result);
                // No error check is made here; the whole body is parsed as WbUserInfo.
                WbUserInfo wbUserInfo = GsonUtil.parseJsonString(result, WbUserInfo.class);
                thirdName = wbUserInfo.getName();
                avatarUrl = wbUserInfo.getProfile_image_url();
                // Only "m" maps to 0. Any other gender, including null, maps to 1; for example "f"
                // gives 1.
                sex = !"m".equals(wbUserInfo.getGender()) ? 1 : 0;

                bindThirdAccount();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("error", String.valueOf(ex.getMessage()));
                if (ex instanceof SocketTimeoutException) {
                    if (mContext != null) {
                        ToastUtil toastUtil = new ToastUtil(mContext, "获取内容超时", 0);
                        toastUtil.show();
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("error", "cancelled");
                ToastUtil toastUtil = new ToastUtil(getApplicationContext(), "cancelled", 1);
                toastUtil.show();
            }

            @Override
            public void onFinished() {
                Log.e("error", "onFinished");
                // Dismisses the progress dialog after every outcome, as the WeChat profile request
                // does.
                dismissDialog();
            }
        });
    }

}
