package com.easefun.polyvsdk.util;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;

/** Stand-in for the Polyv VOD SDK's DNS helper: parses hosts and resolves them through InetAddress. */
public class PolyvDnsUtil {

    public static String getUrlHost(String url) {
        try {
            return new URI(url).getHost();
        } catch (Exception e) {
            return null;
        }
    }

    /** Returns one address of the host, an IPv6 one first when preferIpv6, or null if it can't be resolved. */
    public static String getIpFromHost(String host, boolean preferIpv6) {
        try {
            InetAddress[] all = InetAddress.getAllByName(host);
            for (InetAddress address : all) {
                if ((address instanceof Inet6Address) == preferIpv6) {
                    return address.getHostAddress();
                }
            }
            return all.length > 0 ? all[0].getHostAddress() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
