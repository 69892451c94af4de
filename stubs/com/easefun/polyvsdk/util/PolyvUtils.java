package com.easefun.polyvsdk.util;

import android.os.Build;

/** Stand-in for the Polyv VOD SDK's utilities: the User-Agent sent with its requests. */
public class PolyvUtils {

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        if (agent == null || agent.isEmpty()) {
            agent = "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        }
        return agent;
    }
}
