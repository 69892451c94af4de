package com.alibaba.sdk.android.httpdns.h;

public class b {
    // host name
    private String f;

    // time the record was created, in milliseconds
    private long f_2;

    // resolved IP addresses
    private String[] e;

    // TTL values
    private int[] e_4;

    /**
     * Arrays are stored as given, so ips and ttls are shared with the caller.
     */
    public b(String host, long timestamp, String[] ips, int[] ttls) {
        this.f = host;
        this.f_2 = timestamp;
        this.e = ips;
        this.e_4 = ttls;
    }

    /**
     * Stamps the record with the current wall-clock time, so any age measured from b() starts at
     * construction.
     */
    public b(String host, String[] ips, int[] ttls) {
        this(host, System.currentTimeMillis(), ips, ttls);
    }

    public int[] a() {
        return e_4;
    }

    public String[] a_5() {
        return e;
    }

    public long b() {
        return f_2;
    }
}
