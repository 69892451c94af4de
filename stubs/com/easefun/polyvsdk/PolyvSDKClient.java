package com.easefun.polyvsdk;

import java.io.File;

/**
 * Stand-in for the Polyv VOD SDK client. No SDK is configured here: the strategy is the default (0,
 * plain http allowed) and there is no download folder, since no video is ever downloaded.
 */
public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();

    private PolyvSDKClient() {
    }

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public int getSDKStrategy() {
        return 0;
    }

    public File getDownloadDir() {
        return null;
    }
}
