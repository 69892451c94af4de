/*
 * Drives the settings screen: it shows the app version and the stored message-switch state, shows
 * the logout entry only while a user is logged in, and routes taps to feedback, about, help,
 * account cancellation, online consultation, cache clearing, update checks and sharing. Feedback
 * and logout send HTTP requests and finish their work inside the response callbacks. The update
 * check parses the server reply and may ask for storage permission before handing off to
 * UpdateManager. Sharing opens a dimmed bottom popup, and each target (WeChat chat or timeline,
 * QQ, Weibo) first checks that its client is installed. Results from QQ and Weibo come back
 * through onActivityResult and onNewIntent, which depend on the mTencent and shareHandler fields
 * set up earlier.
 */
package com.pelrorix.knowledgeservice.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.BaseApplication;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.dao.ReadRecordDao;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.VersionReqData;
import com.pelrorix.knowledgeservice.model.VersionRspData;
import com.pelrorix.knowledgeservice.util.BitmapUtil;
import com.pelrorix.knowledgeservice.util.FileUtil;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.OpenUtil;
import com.pelrorix.knowledgeservice.util.SPUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.util.UpdateManager;
import com.pelrorix.knowledgeservice.widget.FKDialogue;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
import com.google.gson.Gson;
import com.google.zxing.view.PermissionsTipPopup;
import com.hjq.permissions.XXPermissions;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.HashMap;

@EActivity(R.layout.activity_setting_new)
public class SettingActivity extends BaseActivity {

    @ViewById
    ImageView iv_back;
    @ViewById
    TextView tv_title;
    @ViewById
    TextView tv_version;
    @ViewById
    TextView tv_out_login;
    @ViewById
    LinearLayout ll_root;
    @ViewById
    ToggleButton tb_isGetMessage;
    /**
     * Permission explanation shown during the update check. It is a field so that onResume and the
     * permission success callback can dismiss it. It stays null until storage permission is first
     * found missing.
     */
    PermissionsTipPopup tipPopup = null;

    /**
     * showShare replaces this with a new instance each time the share sheet opens, and the
     * handlers inside that sheet dismiss whichever instance is current.
     */
    private PopupWindow popupWindow;
    /**
     * Action code that initPopupWindow maps to the share sheet.
     */
    private static final int ACTION_SHOW_SHARE = 0;

    /**
     * Created on the first Weibo share and then kept, so that onNewIntent can deliver the share
     * result. It stays null if Weibo was never used.
     */
    private WbShareHandler shareHandler = null;
    /**
     * QQ SDK instance taken from the application in onCreate, before any share or result callback
     * can reach it.
     */
    private Tencent mTencent;
    /**
     * Holds the UpdateManager built from the latest version reply, so the permission callback can
     * still start the update after the user answers.
     */
    private UpdateManager updateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTencent = BaseApplication.getInstance().getmTencent();
    }

    @Click(R.id.iv_back)
    void toBack() {
        finish();
    }

    @AfterViews
    public void initView() {
        tv_title.setText("设置");
        // The label is "v" followed by whatever UpdateManager.getVersion returns for the
        // application context.
        tv_version.setText("v" + UpdateManager.getVersion(this.getApplicationContext()));
        // The toggle is only set when the stored flag is true. When the flag is false or absent,
        // the toggle keeps its layout default.
        if ((Boolean) SPUtil.get(this, "messageSwitch", false)) {
            Boolean isGetMessage = (Boolean) SPUtil.get(this, "messageSwitch", false);
            tb_isGetMessage.setChecked(isGetMessage);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A permission tip still on screen is closed whenever the activity resumes, so it does not
        // linger after the permission request.
        if (tipPopup != null) {
            tipPopup.dismiss();
        }

        // Checked on every resume, so the logout entry's visibility matches the current login
        // state after a login done from the hint dialog.
        if (ConstantValue.isLogin()) {
            tv_out_login.setVisibility(View.VISIBLE);
        } else {
            tv_out_login.setVisibility(View.GONE);
        }

        // Only resets the shared WeChat share flag; this screen takes no other action on it.
        if (ConstantValue.isWxShareSucess) {
            ConstantValue.isWxShareSucess = false;
        }
    }

    @Click(R.id.rl_yjfk)
    void toFeedbackActivity() {
        // Feedback is only sent for a logged-in user, because the request uses
        // ConstantValue.userId as the sender. Otherwise the login hint is shown.
        if (LoginUtil.isLogin()) {
            newFkClick();
        } else {
            showLoginHint();
        }
    }

    private void newFkClick() {

        FKDialogue dialog = new FKDialogue(SettingActivity.this, "", "");
        dialog.setOnCustomerClickListener(content -> {
                    // Empty input only shows a toast, and no request is sent.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToastLong(this, "请输入反馈信息");
                    } else {
                        saveUserCorrection(content);
                    }
                }

        );
        dialog.show(this);
    }

    /**
     * Posts the feedback as JSON. The same user id and content go into the URL built by
     * ConstantValue.saveFeedback and also into the body. The body names the sender and receiver
     * types and nests device details under opinionContent.
     */
    private void saveUserCorrection(String errorContent) {
        showDialog("加载中……");
        HashMap<String, Object> hashMap = new HashMap<>();

        String requestUrl = ConstantValue.saveFeedback(ConstantValue.userId, errorContent, 1);
        final HttpRequest request = new HttpRequest(requestUrl);

        hashMap.put("senderUserType", "C_USER_SYSTEM");
        hashMap.put("receverUserId", "1");
        hashMap.put("receverUserType", "B_ADMIN_SYSTEM");
        hashMap.put("content", errorContent);
        hashMap.put("source", "4");
        hashMap.put("type", "2");
        hashMap.put("senderUserId", ConstantValue.userId);
        //--意见详情----
        HashMap<String, Object> opinionMap = new HashMap<>();
        opinionMap.put("browserVersions", "中华医学期刊APP " + UpdateManager.getVersion(this.getApplicationContext()));
        // The release string is appended with no space: for example, release "13" gives
        // "Android13".
        opinionMap.put("operateSystem", "Android" + android.os.Build.VERSION.RELEASE);
        opinionMap.put("browser", "Android");
        opinionMap.put("operatorId", ConstantValue.userId);
        hashMap.put("opinionContent", opinionMap);

        // showDialog was opened before the request, and the callback dismisses it before parsing,
        // so it closes whatever status comes back.
        request.httpPostJson(this, new Gson().toJson(hashMap), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                dismissDialog();
                BaseContentDataObject data = new Gson().fromJson(result, BaseContentDataObject.class);
                // Status 0 means success; any other status shows the server's own message.
                if (data.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "意见反馈成功");
                } else {
                    ToastUtil.showToastShort(mContext, data.getMessage());
                }
            }
        });
    }

    /**
     * Offers a way to log in. After the user comes back, onResume refreshes the logout entry's
     * visibility.
     */
    private void showLoginHint() {
        LoginHintDialogue dialogue = new LoginHintDialogue(SettingActivity.this);
        dialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
            @Override
            public void onLoginClick() {
                SettingActivity.this.intentTo(NewLoginActivity.class, false);
            }
        });
        dialogue.show(SettingActivity.this);
    }

    @Click(R.id.rl_about_us)
    void toAboutUs() {
        intentTo(AboutUsActivity_.class, false);
    }

    @Click(R.id.rl_help)
    void toHelpCenter() {
        intentTo(HelpCenterActivity_.class, false);

    }

    @Click(R.id.tb_isGetMessage)
    void toGetMessage() {
        // By the time the click handler runs, the button has already toggled, so isChecked is the
        // new state. The method registers or removes the push alias and saves the same flag that
        // initView reads back.
        if (tb_isGetMessage.isChecked()) {
            BaseApplication.getInstance().setAlias();
            SPUtil.put(mContext, "messageSwitch", true);
        } else {
            BaseApplication.getInstance().deleteAlias();
            SPUtil.put(mContext, "messageSwitch", false);
        }
    }

    @Click(R.id.tv_out_login)
    void toLoginOut() {
        // The MMKV token goes into the logout URL. The local logout, the toast and finish all
        // happen inside the callback, so they wait for the server's reply.
        String token = MMKV.defaultMMKV().decodeString("token");
        String url = ConstantValue.getUserOut(token);
        new HttpRequest(url).httpPostOut(SettingActivity.this, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                LoginUtil.loginOut(mContext);
                ToastUtil.showToastShort(mContext, "退出登录");
                finish();

            }
        });
    }


    /**
     * One handler covers five rows. AndroidAnnotations passes in the clicked view, and its id
     * picks the branch.
     */
    @Click({R.id.cl_zxyh, R.id.rl_clean_cache, R.id.rl_share, R.id.rl_upgrade, R.id.rl_zxzx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_zxyh: {
                //注销用户
                Intent intent = new Intent(this, CoomWebviewActivity_.class);
                intent.putExtra("url", "http://app.journal-service.example//cmaapp/u/cms/html/zhuxiaoyonghu.html");
                intent.putExtra("title", "注销用户");
                startActivity(intent);
                break;
            }
            case R.id.rl_clean_cache:
                // Read records are cleared on every tap. The toast depends only on deleteFolder,
                // so the "no cache" message appears whenever it returns false, even though the
                // records were still cleared.
                ReadRecordDao.clearAll();
                if (FileUtil.deleteFolder(ConstantValue.LOCAL_ARTICAL_CATCHE_DIR)) {
                    ToastUtil.showToastShort(getApplicationContext(), "清除缓存成功");
                } else {
                    ToastUtil.showToastShort(getApplicationContext(), "您还没有缓存文件");
                }
                break;
            case R.id.rl_share:
                // Uses the overload with no anchor view, so the share sheet appears at the bottom
                // of the window.
                showPopupWindow(ACTION_SHOW_SHARE);
                break;
            case R.id.rl_upgrade:
                checkUpdate();
                break;
            case R.id.rl_zxzx: {
                //在线咨询
                String url = "https://chaten.sobot.com/chat/h5/v2/index.html?sysnum=YOUR_SOBOT_SYSNUM&source=2";
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", "在线咨询");
                intentTo(CoomWebviewActivity_.class, bundle, false);
                break;
            }
            default:
                break;
        }
    }

    private void checkUpdate() {
        // Sends the installed version code with query type checkNewVersion. The parser returns
        // either a BaseContentData whose message is shown as a toast, or a VersionRspData that
        // describes the latest release.
        VersionReqData req = new VersionReqData();
        req.setVerCode(UpdateManager.getVersionCode(this.getApplicationContext()));
        HttpRequest request = new HttpRequest("https://app.journal-service.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(req);
        detailReqData.setQueryType("checkNewVersion");
        String data = "";
        request.httpPostMethod(mContext, detailReqData, data, new HttpCallback() {
            @Override
            public void callback(String result) {
                // 结果解析
                ResultParser parser = new ResultParser();
                Object obj = parser.parseResult(result, VersionRspData.class);
                if (obj instanceof BaseContentData) {
                    ToastUtil.showToastShort(getApplication(),
                            ((BaseContentData) obj).getMsg());
                } else if (obj instanceof VersionRspData) {
                    updateManager = new UpdateManager(SettingActivity.this, (VersionRspData) obj);
                    if (updateManager.isUpdate()) {
                        // On API 23 and above, the tip is shown only when write permission is
                        // missing, but requestWriteStoragePermission runs either way. Its success
                        // callback closes any tip and starts the update. Below API 23, the update
                        // starts at once.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (!XXPermissions.isGranted(SettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                tipPopup = new PermissionsTipPopup(SettingActivity.this, "方便您在下载或者缓存文献资源包、PDF、图片、音视频、安装包时，将上述文件保存至手机存储当中。");
                                tipPopup.showPopupWindow();
                            }
                            requestWriteStoragePermission(new OnPermissionListener() {
                                @Override
                                public void onSucess() {
                                    if (tipPopup != null) {
                                        tipPopup.dismiss();
                                    }
                                    updateManager.checkUpdate(true);
                                }
                            });
                        } else {
                            updateManager.checkUpdate(true);
                        }
                    } else {
                        ToastUtil.showToastLong(mContext, "已是最新版本");
                    }
                }

            }
        });
    }

    /**
     * Each overload fills the missing anchor view or extra info with null. appendInfo reaches
     * initPopupWindow, but the share action never reads it.
     */
    public void showPopupWindow(int action) {
        showPopupWindow(null, action, null);
    }

    public void showPopupWindow(int action, Object appendInfo) {
        showPopupWindow(null, action, appendInfo);
    }

    public void showPopupWindow(View view, int action) {
        showPopupWindow(view, action, null);
    }

    public void showPopupWindow(View view, int action, Object appendInfo) {
        // Dims the activity to 0.6 alpha while the popup is open; the dismiss listener sets alpha
        // back to 1.0.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);

        // This must run before the setters below, because for the share action it creates the
        // popupWindow they configure.
        initPopupWindow(action, appendInfo);

        // A background drawable, outside-touchable and focusable together let a tap outside the
        // popup close it, which then fires the dismiss listener and undims the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });

        // With no anchor, the popup sits at the bottom of the whole window. An anchor with id
        // iv_writer drops it directly below that view. Any other anchor drops it lower by the
        // popup_span dimension.
        if (view == null) {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.iv_writer) {
            popupWindow.showAsDropDown(view, 0, 0);
        } else {
            popupWindow.showAsDropDown(view, 0, (int) getResources().getDimension(R.dimen.popup_span));
        }
    }


    /**
     * Only ACTION_SHOW_SHARE builds a popup; any other action leaves popupWindow unchanged.
     */
    private void initPopupWindow(int action, Object appendInfo) {

        if (action == ACTION_SHOW_SHARE) {
            showShare();
        }
    }

    /**
     * Inflates the share sheet at full width and content height. Each target dismisses the sheet
     * before starting its share, and cancel only dismisses.
     */
    private void showShare() {
        View popupWindowView = getLayoutInflater().inflate(R.layout.popup_share, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        TextView tv_wx_session = (TextView) popupWindowView.findViewById(R.id.tv_wx_session);
        tv_wx_session.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareToWx(0);
            }
        });
        TextView tv_wx_timeline = (TextView) popupWindowView.findViewById(R.id.tv_wx_timeline);
        tv_wx_timeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareToWx(1);
            }
        });
        TextView tv_qq = (TextView) popupWindowView.findViewById(R.id.tv_qq);
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareToQQ();
            }
        });
        TextView tv_wb = (TextView) popupWindowView.findViewById(R.id.tv_wb);
        tv_wb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareToWeibo();
            }
        });
        TextView tv_cancel = (TextView) popupWindowView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * A type of 0 sends to a WeChat chat, and any other value sends to the timeline. The message
     * links to the app page, with the app name as title and the logo as thumbnail.
     */
    private void shareToWx(int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(this,
                "YOUR_WX_APP_ID");
        // When WeChat is missing, a hint dialog is shown instead and nothing is sent.
        if (api.isWXAppInstalled()) {
            WXWebpageObject webpage = new WXWebpageObject();
            String shareUrl = "https://app.journal-service.example/cmaapp";
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = getResources().getString(R.string.app_name);
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_new);
            msg.thumbData = BitmapUtil.bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("app share");
            req.message = msg;
            req.scene = (type == 0)
                    ? SendMessageToWX.Req.WXSceneSession
                    : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        } else {
            showCoomHint(getString(R.string.no_wx_hint));
        }
    }

    /**
     * Makes a transaction id by appending the current millis to the label: "app share" with
     * 1700000000000 gives "app share1700000000000". A null label gives only the millis.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Turns the QQ share outcome into a toast; error toasts include the SDK's code, message and
     * detail. A fresh instance is used both when starting the share and when its result returns
     * through onActivityResult.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtil.showToastShort(getApplicationContext(), "操作成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showToastShort(getApplicationContext(), "操作失败 code:" + uiError.errorCode +
                    ", msg:" + uiError.errorMessage + ", detail:" + uiError.errorDetail);
        }

        @Override
        public void onCancel() {
            ToastUtil.showToastShort(getApplicationContext(), "操作取消");
        }
    }

    private void shareToQQ() {
        if (OpenUtil.isQQClientInstalled(getApplicationContext())) {
            String shareUrl = "https://app.journal-service.example/cmaapp";
            final Bundle params = new Bundle();
            // Default QQ share type. The title and app name both come from app_name, and the
            // target is the app page link.
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_TITLE, getResources().getString(R.string.app_name));
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl);
            params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getResources().getString(R.string.app_name));

            mTencent.shareToQQ(this, params, new BaseUiListener());
        } else {
            showCoomHint(getString(R.string.no_qq_hint));
        }
    }

    private void shareToWeibo() {
        if (OpenUtil.isWeiboInstalled(getApplicationContext())) {
            // The handler is registered once and reused, because onNewIntent needs this same
            // instance to read Weibo's result.
            if (shareHandler == null) {
                shareHandler = new WbShareHandler(this);
                shareHandler.registerApp();
            }
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
            TextObject textObject = new TextObject();
            textObject.title = getResources().getString(R.string.app_name);
            String shareUrl = "https://app.journal-service.example/cmaapp";
            // The text is the app name followed directly by the link, with no separator.
            textObject.text = getResources().getString(R.string.app_name) + shareUrl;
            textObject.actionUrl = shareUrl;//点击分享内容跳转的地址
            weiboMessage.textObject = textObject;
            shareHandler.shareMessage(weiboMessage, false);
        } else {
            showCoomHint(getString(R.string.no_weibo_hint));
        }
    }

    /**
     * Hint dialog anchored to ll_root; the share methods use it when their client app is not
     * installed.
     */
    private void showCoomHint(String msg) {
        SimpleHintDialogue dialogue = new SimpleHintDialogue(mContext);
        dialogue.setHintText(msg);
        dialogue.show(SettingActivity.this, ll_root);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo returns its share result as a new intent. The result is handled only after a Weibo
        // share has created shareHandler; each outcome becomes a toast.
        if (shareHandler != null) {
            shareHandler.doResultIntent(intent, new WbShareCallback() {
                @Override
                public void onWbShareSuccess() {
                    ToastUtil.showToastShort(getApplicationContext(), "操作成功");
                }

                @Override
                public void onWbShareCancel() {
                    ToastUtil.showToastShort(getApplicationContext(), "操作取消");
                }

                @Override
                public void onWbShareFail() {
                    ToastUtil.showToastShort(getApplicationContext(), "操作失败");
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ results go through the SDK to a new BaseUiListener, which shows the outcome toast.
        if (mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        }
    }
}
