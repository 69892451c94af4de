package com.easefun.polyvsdk.net;

/** Stand-in for the Polyv VOD SDK's request URL holder. */
public class PolyvNetUrlVO {
    private final String originUrl;

    public PolyvNetUrlVO(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    @Override
    public String toString() {
        return "PolyvNetUrlVO{originUrl='" + originUrl + "'}";
    }
}
