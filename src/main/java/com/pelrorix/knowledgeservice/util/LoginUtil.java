package com.pelrorix.knowledgeservice.util;

import android.content.Context;
import android.text.TextUtils;

import com.pelrorix.knowledgeservice.coom.BaseApplication;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.event.LoginOutEvent;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * Login state: the signed-in user lives in ConstantValue.userId and is kept across starts in
 * SharedPreferences (restored by BaseApplication).
 */
public class LoginUtil {

    private static final String KEY_USER_ID = "login_user_id";
    private static final String KEY_USER_NAME = "login_user_name";
    private static final String KEY_TOKEN = "token";

    public static boolean isLogin() {
        return ConstantValue.isLogin();
    }

    /**
     * Called once a user has signed in or registered (ConstantValue.userId set): keeps the account
     * for the next start and binds push messages to it when the user has them switched on.
     */
    public static void changePushInfo(Context context) {
        if (!isLogin()) {
            return;
        }
        SPUtil.put(context, KEY_USER_ID, ConstantValue.userId);
        SPUtil.put(context, KEY_USER_NAME, ConstantValue.userName == null ? "" : ConstantValue.userName);
        if ((Boolean) SPUtil.get(context, "messageSwitch", false)) {
            BaseApplication.getInstance().setAlias();
        }
    }

    /**
     * Forgets the signed-in user here and in the saved state, and tells the screens.
     */
    public static void loginOut(Context context) {
        BaseApplication.getInstance().deleteAlias();
        ConstantValue.userId = "";
        ConstantValue.userName = "";
        ConstantValue.userInfos = null;
        ConstantValue.getUserBasicInfoRspData = null;
        SPUtil.remove(context, KEY_USER_ID);
        SPUtil.remove(context, KEY_USER_NAME);
        setToken("");
        EventBus.getDefault().post(new LoginOutEvent());
    }

    /**
     * Puts back the user kept by the last changePushInfo.
     */
    public static void restore(Context context) {
        String userId = (String) SPUtil.get(context, KEY_USER_ID, "");
        if (!TextUtils.isEmpty(userId)) {
            ConstantValue.userId = userId;
            ConstantValue.userName = (String) SPUtil.get(context, KEY_USER_NAME, "");
        }
    }

    /**
     * The session token, kept in MMKV (where the logout reads it).
     */
    public static String getToken() {
        return MMKV.defaultMMKV().decodeString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        MMKV.defaultMMKV().encode(KEY_TOKEN, token == null ? "" : token);
    }
}
