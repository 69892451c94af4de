/*
 * Gives OkHttp host lookups that first ask PolyvDnsUtil for an IP and use the system resolver only
 * when it returns none.
 */
package com.easefun.polyvsdk.net.http;

import android.content.Context;
import android.text.TextUtils;

import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.easefun.polyvsdk.util.PolyvDnsUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class PolyvDnsResolver implements Dns {
    private static final String LOG_TAG = "";

    private static volatile PolyvDnsResolver instance;

    private PolyvDnsResolver(Context context) {
    }

    /**
     * Creates one shared instance on first call; the context is not stored.
     */
    public static PolyvDnsResolver getInstance(Context context) {
        if (instance == null)
            instance = new PolyvDnsResolver(context);
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        /**
         * 先尝试通过PolyvDnsUtil获取host对应的IP。
         */
        if (!TextUtils.isEmpty(host)) {
            String ip = PolyvDnsUtil.getIpFromHost(host, false);
            if (!TextUtils.isEmpty(ip)) {
                // getAllByName on an IP literal only parses it, with no network lookup, so the
                // list holds just that address.
                List<InetAddress> inetAddresses = Arrays.asList(InetAddress.getAllByName(ip));
                PolyvCommonLog.d(LOG_TAG, "inetAddresses:" + inetAddresses +
                        " form host: " + host);
                return inetAddresses;
            }
        }
        /**
         * 其他情况，尝试使用系统解析。
         */
        List<InetAddress> inetAddresses = Dns.SYSTEM.lookup(host);
        PolyvCommonLog.d(LOG_TAG, "lookup:" + inetAddresses + " form host: " + host);
        return inetAddresses;
    }
}
