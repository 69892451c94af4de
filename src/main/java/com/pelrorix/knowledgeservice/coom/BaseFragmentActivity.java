/*
 * Adds to BaseActivity's hooks for fragment hosts. After the base onResume has computed the login
 * change, it is copied into a public flag that fragments can read, and setNetState is forwarded to
 * one registered listener. getToken posts to the refresh URL built from the current user id and
 * saved token, and stores the new token only when the answer has status 0 and a non-empty data
 * string.
 */
package com.pelrorix.knowledgeservice.coom;

import android.text.TextUtils;
import android.util.Log;

import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the screens that host the tab and list fragments: tells a fragment of network changes,
 * says whether the login changed for the fragments' onResume, and renews the session token.
 */
public class BaseFragmentActivity extends BaseActivity {

    /**
     * True from onResume on when the signed-in user changed since the screen was last shown.
     */
    public boolean isLoginStateChange = false;

    /**
     * Holds a single listener; setting another replaces it, and setting null stops the forwarding.
     */
    private EventSetNetState eventSetNetState;

    public interface EventSetNetState {
        void netStateNotify(boolean isConnected);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must come after super.onResume, which computes the value copied here.
        isLoginStateChange = loginStateChanged();
    }

    public void setEventSetNetState(EventSetNetState eventSetNetState) {
        this.eventSetNetState = eventSetNetState;
    }

    @Override
    protected void setNetState(boolean isNetConnected) {
        super.setNetState(isNetConnected);
        if (eventSetNetState != null) {
            eventSetNetState.netStateNotify(isNetConnected);
        }
    }

    /**
     * Renews the session token of the signed-in user (at start and every half hour); the server
     * answers {status: 0, data: "<token>"}.
     */
    public void getToken() {
        // A signed-out user has no token to renew, so nothing is sent.
        if (!ConstantValue.isLogin()) {
            return;
        }
        new HttpRequest(ConstantValue.refreshToken(ConstantValue.userId, LoginUtil.getToken()))
                .httpPostUrl(null, new HttpCallback() {
                    @Override
                    public void callback(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            String token = object.optString("data", "");
                            if (object.optInt("status", -1) == 0 && !TextUtils.isEmpty(token)) {
                                LoginUtil.setToken(token);
                            }
                        } catch (JSONException e) {
                            // An answer that is not JSON is only logged, and the old token is
                            // kept.
                            Log.e("getToken", "unreadable answer: " + result);
                        }
                    }
                });
    }
}
