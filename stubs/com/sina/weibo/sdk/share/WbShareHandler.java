package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * Stand-in for the Weibo SDK 4.x share handler. There is no Weibo client here: a share is answered at
 * once with a "cancelled" result, handed back to the sharing activity as a new intent (on top, so it
 * reaches onNewIntent), where doResultIntent reports it. No result here reports success.
 */
public class WbShareHandler {
    private static final String EXTRA_RESULT = "com.sina.weibo.sdk.share.result";
    private static final int RESULT_CANCEL = 1;

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    /**
     * The message and clientOnly are ignored here; the Weibo SDK hands the message to the Weibo
     * client, while this only sends the cancelled result back to the activity.
     */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Intent result = new Intent(activity, activity.getClass());
        result.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        result.putExtra(EXTRA_RESULT, RESULT_CANCEL);
        activity.startActivity(result);
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || callback == null || !intent.hasExtra(EXTRA_RESULT)) {
            return;
        }
        if (intent.getIntExtra(EXTRA_RESULT, RESULT_CANCEL) == RESULT_CANCEL) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
