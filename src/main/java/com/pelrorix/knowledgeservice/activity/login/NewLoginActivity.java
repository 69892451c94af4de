/*
 * Hosts a two-page ViewPager with the login and register fragments, plus the sign-in steps that
 * those pages and the third-party buttons share. Every successful path ends in onLoginReply. It
 * stores the user in ConstantValue and LoginUtil, starts a profile fetch, posts LoginEvent and
 * finishes through finishLoggedIn. WeChat works in two stages: loginByWeixin sends the request,
 * and onResume later exchanges the code left in ConstantValue for an openid. Weibo answers through
 * the SSO handler that onActivityResult feeds. Both then call thirdLogin, which either signs in or
 * opens the register-and-bind screen; when the user comes back from there already signed in,
 * onResume closes this screen too.
 */
package com.pelrorix.knowledgeservice.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.RegisterActivity_;
import com.pelrorix.knowledgeservice.activity.login.fragment.LoginFragment;
import com.pelrorix.knowledgeservice.activity.login.fragment.RegisterFragment;
import com.pelrorix.knowledgeservice.adapter.VpAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActLoginBinding;
import com.pelrorix.knowledgeservice.event.LoginEvent;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoRspData;
import com.pelrorix.knowledgeservice.model.WxAuthInfo;
import com.pelrorix.knowledgeservice.model.WxErrorInfo;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.OpenUtil;
import com.pelrorix.knowledgeservice.util.RSAencrypt;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The login screen of every login gate: a "登录" page (password or SMS code, third-party entries)
 * and a "注册" page. A sign-in sets the login state, tells the screens (LoginEvent), answers
 * RESULT_OK and opens the screen passed as "data" (a Class), if any.
 */
public class NewLoginActivity extends BaseActivity {

    private static final String PUBLISH_KEY_URL = "https://gateway.example/member/spc/v1/getPublishKey";

    /**
     * Same order as the pages added in onCreate.
     */
    private final String[] titles = {"登录", "注册"};
    private ActLoginBinding binding;
    /**
     * Created on the first Weibo sign-in and reused afterwards; while it is null, onActivityResult
     * forwards nothing.
     */
    private SsoHandler mSsoHandler;

    /**
     * Receives the key only on success; on any failure a toast is shown and onKey is never called.
     */
    public interface OnPublishKey {
        void onKey(String publicKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_login);
        binding.ivBack.setOnClickListener(v -> finish());
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager());
        adapter.addFragment(new LoginFragment(), titles[0]);
        adapter.addFragment(new RegisterFragment(), titles[1]);
        binding.vpLogin.setAdapter(adapter);
        binding.tlLogin.setupWithViewPager(binding.vpLogin);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the exchange, so a later onResume does not use the same code
        // twice.
        if (ConstantValue.isWxAuthSucess) {
            ConstantValue.isWxAuthSucess = false;
            getWxAccessToken(ConstantValue.wxAuthCode);
        }
        // Signed in already, or meanwhile on another screen (registering and binding a third-party
        // account).
        if (LoginUtil.isLogin() && !isFinishing()) {
            if (loginStateChanged()) {
                EventBus.getDefault().post(new LoginEvent());
            }
            // As after a fresh sign-in, this answers RESULT_OK and opens the screen passed as
            // "data".
            finishLoggedIn();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mSsoHandler != null) {
            // The Weibo client's result reaches the WbAuthListener only through this call.
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * The gateway's RSA key for account secrets, fetched anew for each submit (as RegisterActivity
     * does).
     */
    public static void getPublishKey(final Context context, final OnPublishKey onKey) {
        // The body is the JSON form of an empty string; the key arrives as the data field of a
        // BaseContentData.
        new HttpRequest(PUBLISH_KEY_URL).httpPostJson(context, GsonUtil.createJsonString(""), new HttpCallback() {
            @Override
            public void callback(String results) {
                BaseContentData memberModel = new Gson().fromJson(results, BaseContentData.class);
                // A nonzero status shows the server's message. Status 0 with an empty key also
                // counts as failure.
                if (memberModel.getStatus() != 0) {
                    ToastUtil.showToastShort(context, memberModel.getMessage());
                } else if (TextUtils.isEmpty(memberModel.getData())) {
                    ToastUtil.showToastShort(context, "接口返回公钥信息为空");
                } else {
                    onKey.onKey(memberModel.getData());
                }
            }
        });
    }

    /**
     * RSA-encrypts a secret with the key and URL-encodes it for the query string.
     */
    public static String encrypt(String text, String publicKey) {
        try {
            // UTF-8 is a charset every Java platform must support, so the empty-string branch is
            // not reached in practice. URL-encoding keeps the ciphertext's reserved characters
            // intact inside a query string.
            return URLEncoder.encode(RSAencrypt.encryptByPublic(text, publicKey), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * A reply of login, loginBySms, thirdLogin/login or register: {status, message, data:{userId,
     * token, loginName, nickName}}. On success the user is signed in and the screen closes.
     */
    public void onLoginReply(String result, String okHint) {
        JSONObject reply;
        try {
            reply = new JSONObject(result);
        } catch (JSONException e) {
            ToastUtil.showToastShort(mContext, "登录失败");
            return;
        }
        JSONObject data = reply.optJSONObject("data");
        // A reply fails, with nothing stored, if it is not JSON, has a status other than 0 (a
        // missing status counts as -1), has no data object, or has an empty userId. The message is
        // shown, or the default text if there is none.
        if (reply.optInt("status", -1) != 0 || data == null || TextUtils.isEmpty(data.optString("userId"))) {
            ToastUtil.showToastShort(mContext, reply.optString("message", "登录失败"));
            return;
        }
        // userId is set first because getUserBasicInfo builds its URL from ConstantValue.userId.
        ConstantValue.userId = data.optString("userId");
        String nickName = data.optString("nickName");
        // The display name is nickName, or loginName when nickName is empty. For example, nickName
        // "" and loginName "abc" give "abc".
        ConstantValue.userName = TextUtils.isEmpty(nickName) ? data.optString("loginName") : nickName;
        LoginUtil.setToken(data.optString("token"));
        LoginUtil.changePushInfo(getApplicationContext());
        // This only starts the request; the screen closes before the profile arrives, so the
        // profile may not be filled in yet when LoginEvent is handled.
        getUserBasicInfo();
        ToastUtil.showToastShort(mContext, okHint);
        EventBus.getDefault().post(new LoginEvent());
        finishLoggedIn();
    }

    private void finishLoggedIn() {
        // RESULT_OK is set before finish so the calling screen sees the sign-in; a "data" extra
        // that is not a Class is ignored.
        setResult(RESULT_OK);
        Serializable target = getIntent().getSerializableExtra("data");
        if (target instanceof Class) {
            startActivity(new Intent(this, (Class<?>) target));
        }
        finish();
    }

    /**
     * The profile of the signed-in user, into ConstantValue.userInfos and getUserBasicInfoRspData.
     */
    private void getUserBasicInfo() {
        new HttpRequest(ConstantValue.getUserInfo(ConstantValue.userId)).httpPostUrl(null, new HttpCallback() {
            @Override
            public void callback(String result) {
                BaseContentDataObject data = new Gson().fromJson(result, BaseContentDataObject.class);
                // A failed status or an empty content list keeps the previous profile values.
                if (data.getStatus() != 0) {
                    return;
                }
                // data is untyped, so it is turned back into JSON and read again as
                // GetUserBasicInfoData.
                GetUserBasicInfoData info = new Gson().fromJson(new Gson().toJson(data.getData()), GetUserBasicInfoData.class);
                if (info.getContent() == null || info.getContent().size() == 0) {
                    return;
                }
                ConstantValue.userInfos = info;
                // Only the first content entry is used, and from it only the first vocation entry.
                // A missing memberInfo gives an empty picture URL, and a missing bassMember leaves
                // both names unset.
                GetUserBasicInfoData.ContentDTO content = info.getContent().get(0);
                GetUserBasicInfoRspData rsp = new GetUserBasicInfoRspData();
                rsp.setUserImageUrl(content.getMemberInfo() == null ? "" : content.getMemberInfo().getMiddlePictureUrl());
                if (content.getBassMember() != null) {
                    rsp.setUserName(content.getBassMember().getLoginName());
                    rsp.setUserNickname(content.getBassMember().getNickName());
                }
                if (content.getMemberVocationInfos() != null && content.getMemberVocationInfos().size() > 0) {
                    rsp.setUserCompany(content.getMemberVocationInfos().get(0).getCompanyName());
                    rsp.setUserDepartment(content.getMemberVocationInfos().get(0).getDepartment());
                }
                ConstantValue.getUserBasicInfoRspData = rsp;
            }
        });
    }

    // ---- third-party sign-in ----

    public void loginByWeixin() {
        // Without the WeChat app a hint dialog is shown and no request is sent.
        if (!OpenUtil.isWeixinInstalled(mContext)) {
            showCoomHint(getString(R.string.no_wx_hint));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // No answer comes back here; onResume picks it up from ConstantValue.isWxAuthSucess and
        // wxAuthCode.
        api.sendReq(req);
    }

    public void loginByWeibo() {
        if (!OpenUtil.isWeiboInstalled(mContext)) {
            showCoomHint(getString(R.string.no_weibo_hint));
            return;
        }
        // The SDK is installed and the handler built only once for each instance of this screen;
        // later taps reuse them.
        if (mSsoHandler == null) {
            WbSdk.install(this, new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://app.service.example/",
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
            mSsoHandler = new SsoHandler(this);
        }
        // authorizeClientSso signs in through the installed Weibo client, and its result comes
        // back by way of onActivityResult.
        mSsoHandler.authorizeClientSso(new WbAuthListener() {
            @Override
            public void onSuccess(Oauth2AccessToken token) {
                // The uid is stored as both openId and openId_wb, and the token as accessToken_wb;
                // the register screen gets these if the account is not bound yet.
                Bundle bundle = new Bundle();
                bundle.putString("type", "微博用户");
                bundle.putString("openId", token.getUid());
                bundle.putString("openId_wb", token.getUid());
                bundle.putString("accessToken_wb", token.getToken());
                thirdLogin("weibo", token.getUid(), bundle);
            }

            @Override
            public void cancel() {
                ToastUtil.showToastShort(mContext, getString(R.string.operation_cancel));
            }

            @Override
            public void onFailure(WbConnectErrorMessage errorMessage) {
                ToastUtil.showToastShort(mContext, "登录失败");
            }
        });
    }

    /**
     * The WeChat authorisation code (WXEntryActivity) exchanged for the account's openid.
     */
    private void getWxAccessToken(String code) {
        RequestParams params = new RequestParams(String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                "YOUR_WX_APP_ID", ConstantValue.WX_SECRET, code));
        // Connect timeout of 60 seconds. The progress dialog shown next is dismissed in
        // onFinished, whatever the outcome.
        params.setConnectTimeout(60 * 1000);
        showDialog("");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // An error reply is recognised by the text errcode and shown as its code; nothing
                // is stored in that case.
                if (result.contains("errcode")) {
                    ToastUtil.showToastShort(mContext, GsonUtil.parseJsonString(result, WxErrorInfo.class).getErrcode());
                    return;
                }
                // Kept in ConstantValue.wxAuthInfo for use after this callback.
                WxAuthInfo wxAuthInfo = GsonUtil.parseJsonString(result, WxAuthInfo.class);
                ConstantValue.wxAuthInfo = wxAuthInfo;
                Bundle bundle = new Bundle();
                bundle.putString("type", "微信用户");
                bundle.putString("openId", wxAuthInfo.getOpenid());
                bundle.putString("access_token", wxAuthInfo.getAccess_token());
                // The sign-in identity is the unionid, while the register screen receives the
                // openid and the access token.
                thirdLogin("wechat", wxAuthInfo.getUnionid(), bundle);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("NewLoginActivity", "WeChat token: " + ex);
                ToastUtil.showToastShort(mContext, "登录失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                dismissDialog();
            }
        });
    }

    /**
     * Signs in with a bound third-party account; one not bound yet goes to the register-and-bind
     * screen with its identity.
     */
    private void thirdLogin(String providerId, String openId, final Bundle registerExtras) {
        showDialog("");
        new HttpRequest(ConstantValue.thirdLogin(providerId, openId)).httpPostUrl(this, new HttpCallback() {
            @Override
            public void callback(String result) {
                int status;
                try {
                    // A reply that is not JSON counts as status -1.
                    status = new JSONObject(result).optInt("status", -1);
                } catch (JSONException e) {
                    status = -1;
                }
                // Status 0 signs in through onLoginReply; any other status, or a broken reply,
                // opens the register-and-bind screen with the extras.
                if (status == 0) {
                    onLoginReply(result, "登录成功");
                } else {
                    // This screen stays open, and onResume closes it once the user comes back
                    // signed in.
                    intentTo(RegisterActivity_.class, registerExtras, false);
                }
            }

            @Override
            public void onFinished() {
                dismissDialog();
            }
        });
    }

    private void showCoomHint(String hintMsg) {
        // Shown over this activity when the WeChat or Weibo app is missing.
        SimpleHintDialogue simpleHintDialogue = new SimpleHintDialogue(mContext);
        simpleHintDialogue.setHintText(hintMsg);
        simpleHintDialogue.show(this);
    }
}
