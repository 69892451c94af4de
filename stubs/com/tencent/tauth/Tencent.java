package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.utils.HttpUtils;

/**
 * Stand-in for the QQ SDK (old API) entry point. There is no QQ client or QQ service here: sign-in
 * answers onError, share answers onCancel, open-API requests answer "network unavailable". It keeps
 * the session values it is given, and nothing here signs anybody in.
 */
public class Tencent {
    private final QQToken token;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    /**
     * Each call here makes a new instance with an empty session, so values set on one instance are
     * not seen through another; the QQ SDK keeps one shared instance per app id.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, final IUiListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(-1, "QQ sign-in unavailable", "no QQ client on this device"));
            }
        });
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, "0");
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
    }

    public void requestAsync(String graphPath, Bundle params, String httpMethod,
                             final IRequestListener listener, Object state) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onNetworkUnavailableException(
                        new HttpUtils.NetworkUnavailableException("QQ open API unavailable"));
            }
        });
    }

    /** Results of this stand-in never come back through activity results, so there is nothing to handle. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
