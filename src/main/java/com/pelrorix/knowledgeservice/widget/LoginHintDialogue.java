/*
 * Builds a login prompt on the shared popup dialog and relabels its confirm button. Confirm either
 * calls a listener or starts NewLoginActivity from the constructor's context. The show overloads
 * pass the fixed hint, with or without an anchor parent view.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;

/**
 * Bottom hint asking the user to log in. Its login button calls the listener, or opens the login
 * screen when none is set; cancel just closes it.
 */
public class LoginHintDialogue extends PopupWindowDialog {
    private static final String HINT = "您还没有登录，请登录后再操作";
    private OnCustomerClickListener onCustomerClickListener;

    public LoginHintDialogue(final Context context) {
        super(context);
        ((TextView) getContentView().findViewById(R.id.tv_confirm)).setText("去登录");
        // A listener, when set, replaces the built-in navigation entirely. It is read at click
        // time, so it can be set after construction.
        setOnPopDialogListener(new OnPopDialogListener() {
            @Override
            public void clickConfirm(String type) {
                if (onCustomerClickListener != null) {
                    onCustomerClickListener.onLoginClick();
                } else {
                    Intent intent = new Intent(context, NewLoginActivity.class);
                    // Starting an activity from a context that is not an Activity needs
                    // FLAG_ACTIVITY_NEW_TASK, or the platform refuses the start.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        });
    }

    public void setOnCustomerClickListener(OnCustomerClickListener onCustomerClickListener) {
        this.onCustomerClickListener = onCustomerClickListener;
    }

    public void show(Activity activity) {
        show(activity, null, HINT, null);
    }

    public void show(Activity activity, View parent) {
        show(activity, parent, HINT, null);
    }

    public interface OnCustomerClickListener {
        void onLoginClick();
    }
}
