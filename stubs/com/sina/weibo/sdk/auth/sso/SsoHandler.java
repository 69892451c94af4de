package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WbAuthListener;

/**
 * Stand-in for the Weibo SDK 4.x sign-in. There is no Weibo client or service here, so sign-in
 * answers cancel on the main thread; nothing signs anybody in.
 */
public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    public void authorizeClientSso(final WbAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.cancel();
            }
        });
    }

    /** Sign-in never goes through an activity result here, so there is nothing to handle. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
