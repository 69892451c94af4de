/*
 * Reads the user id that the collection server assigned and StoreUserData saved in a file under
 * FiadSDKConstant.FILE_PATH. A missing file, unexpected content or a failed read all give an empty
 * string, so callers never get null.
 */
package com.veldavan.sdk.handler;

import com.veldavan.sdk.constant.FiadSDKConstant;
import com.veldavan.sdk.util.FileTools;

import java.io.File;

/**
 * @Title: UserInfoHandler
 * @Description: TODO(读取StoreUserData保存的用户id)
 */
public class UserInfoHandler {

    private static final String USER_ID_PREFIX = "userID:";

    /**
     * getUserID:(广告服务器分配并由StoreUserData保存的用户id, 还没有时为"")
     *
     * @return String
     */
    public static String getUserID() {
        String path = FiadSDKConstant.FILE_PATH + FiadSDKConstant.USERDATA_FILENAME;
        if (!new File(path).exists()) {
            return "";
        }
        try {
            String userData = FileTools.readFileFromSdcard(path).trim();
            // For file content "userID:abc\n", the trim gives "userID:abc" and the prefix is cut,
            // returning "abc". Content without the prefix falls through to "", and any exception
            // from reading is logged and also gives "".
            if (userData.startsWith(USER_ID_PREFIX)) {
                return userData.substring(USER_ID_PREFIX.length());
            }
        } catch (Exception e) {
            FiadSDKConstant.logw("getUserID: " + e);
        }
        return "";
    }
}
