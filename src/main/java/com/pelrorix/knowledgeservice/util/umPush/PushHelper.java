/*
 * Keeps push registration data in SPUtil preferences. preInit makes sure a device token exists
 * under deviceToken, creating a random one the first time. The alias methods store or drop a
 * single alias string, and nothing is sent over the network here.
 */
package com.pelrorix.knowledgeservice.util.umPush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelrorix.knowledgeservice.util.SPUtil;

import java.util.UUID;

/**
 * Stand-in for the push service registration (a device service, not run here): registration keeps
 * a device token in "deviceToken", where the screens read it, and the alias is only remembered.
 */
public class PushHelper {

    private static final String TAG = "PushHelper";
    private static final String KEY_DEVICE_TOKEN = "deviceToken";
    private static final String KEY_ALIAS = "pushAlias";

    public static void preInit(Context context) {
        String token = (String) SPUtil.get(context, KEY_DEVICE_TOKEN, "");
        // An existing token is kept, so the value stays the same across launches. A new one is a
        // random UUID with its dashes removed, which leaves 32 hex characters.
        if (TextUtils.isEmpty(token)) {
            SPUtil.put(context, KEY_DEVICE_TOKEN, UUID.randomUUID().toString().replace("-", ""));
        }
        Log.i(TAG, "push registered (stand-in)");
    }

    public static void setAlias(Context context, String alias) {
        // A null alias is stored as the empty string.
        SPUtil.put(context, KEY_ALIAS, alias == null ? "" : alias);
    }

    public static void deleteAlias(Context context) {
        SPUtil.remove(context, KEY_ALIAS);
    }
}
