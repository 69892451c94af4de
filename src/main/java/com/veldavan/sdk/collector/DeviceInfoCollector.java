/*
 * Both public checks read the active network from ConnectivityManager. They treat a missing
 * service, no active network and a network that is not connected the same way.
 */
package com.veldavan.sdk.collector;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * @Title: DeviceInfoCollector
 * @Description: TODO(设备网络状态)
 */
public class DeviceInfoCollector {

    /**
     * isNetworkAvailable:(是否有已连接的网络)
     *
     * @param context
     * @return boolean
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * getNetworkType:(当前网络类型: WIFI, MOBILE..., 无网络时为"NONE")
     *
     * @param context
     * @return String
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Gives the platform's type name, such as WIFI or MOBILE, when connected, and "NONE"
        // otherwise.
        return info != null && info.isConnected() ? info.getTypeName() : "NONE";
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when the system service is unavailable. getActiveNetworkInfo needs the
        // ACCESS_NETWORK_STATE permission.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
