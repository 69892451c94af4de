package com.easefun.polyv.mediasdk.jni;

/**
 * Stand-in for the Polyv player's native library, which can't be loaded here. Its playlist migration
 * answers null: nothing is migrated.
 */
public class PLVPlayerNative {

    public static String migrateLocalVideoPlaylist(String keyFilePath, String secretKey, String videoId) {
        return null;
    }
}
