/*
 * Shows a confirm-only prompt with a fixed question by reusing the shared popup dialog. The
 * constructor relabels its confirm button and sends the confirm callback to an optional listener.
 * Without a listener, confirming does nothing here.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

/**
 * Bottom confirmation before leaving the bound institution; confirm calls the listener.
 */
public class JiGouHintDialogue extends PopupWindowDialog {
    private static final String HINT = "确定退出当前机构吗？";
    private OnCustomerClickListener onCustomerClickListener;

    public JiGouHintDialogue(Context context) {
        super(context);
        ((TextView) getContentView().findViewById(R.id.tv_confirm)).setText("确定");
        // The listener field is read when confirm is clicked, not when this is registered, so
        // setOnCustomerClickListener may be called before or after construction.
        setOnPopDialogListener(new OnPopDialogListener() {
            @Override
            public void clickConfirm(String type) {
                if (onCustomerClickListener != null) {
                    onCustomerClickListener.onLoginClick();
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

    public interface OnCustomerClickListener {
        void onLoginClick();
    }
}
