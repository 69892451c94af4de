package com.easefun.polyvsdk.log;

import android.util.Log;

/** Stand-in for the Polyv VOD SDK's logger: writes to android.util.Log. */
public class PolyvCommonLog {
    private static final String TAG = "PolyvSDK";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void exception(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
