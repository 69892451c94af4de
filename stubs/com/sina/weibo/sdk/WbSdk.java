package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

/** Stand-in for the Weibo SDK 4.x set-up call. There is no Weibo service here, so nothing is set up. */
public class WbSdk {

    public static void install(Context context, AuthInfo info) {
    }
}
