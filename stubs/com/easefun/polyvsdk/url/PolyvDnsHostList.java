package com.easefun.polyvsdk.url;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/** Stand-in for the Polyv VOD SDK's list of hosts that are resolved by the system DNS only (loopback). */
public class PolyvDnsHostList {
    public static final Collection<String> SYSTEM_DNS_HOSTS =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("localhost", "127.0.0.1")));
}
