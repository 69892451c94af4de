/*
 * Rewrites request URLs to a server chosen at run time by a system property, which is read again
 * on every call.
 */
package com.pelrorix.knowledgeservice.http;

/**
 * The one setting that points the app at a server: the system property {@code knowledge.server}
 * (e.g. http://127.0.0.1:8089) replaces scheme, host and port of every URL the app requests.
 * Unset, URLs go out as written.
 */
public final class ServerSetting {

    public static final String PROPERTY = "knowledge.server";

    private ServerSetting() {
    }

    /**
     * Cuts the url right after its authority: rest is the first '/', '?' or '#' after '://', or
     * the url's end when none of them is there. The server value, with trailing slashes stripped,
     * then goes in front of that tail. A url without '://', a null url, or an unset or empty
     * property returns the url unchanged.
     */
    public static String apply(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int rest = url.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int i = url.indexOf(c, scheme + 3);
            if (i >= 0 && i < rest) {
                rest = i;
            }
        }
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + url.substring(rest);
    }
}
