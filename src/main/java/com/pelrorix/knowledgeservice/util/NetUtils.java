package com.pelrorix.knowledgeservice.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetUtils {

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The first address of the device that is not a loopback one: IPv6 when useIPv6, else IPv4 (the
     * callers ask false for the address that institutions' IP ranges and access checks hold);
     * "" when there is none.
     */
    public static String getIpAddress(boolean useIPv6) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    if (!useIPv6 && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                    if (useIPv6 && address instanceof Inet6Address) {
                        String host = address.getHostAddress();
                        int scope = host.indexOf('%');
                        return scope < 0 ? host : host.substring(0, scope);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The address the device is seen from; no echo service is asked, so this is the device's own
     * IPv4 address (an empty string when it has none).
     */
    public static String getOutNetIP() {
        return getIpAddress(false);
    }
}
