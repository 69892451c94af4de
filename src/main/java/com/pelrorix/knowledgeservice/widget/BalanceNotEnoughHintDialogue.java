/*
 * Reuses PopupWindowDialog for a fixed insufficient-balance message. It relabels the confirm
 * button and turns the confirm event into onRechargeClick on this class's own listener.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

/**
 * Bottom hint that the balance does not cover the price; the recharge button calls the listener.
 */
public class BalanceNotEnoughHintDialogue extends PopupWindowDialog {
    private static final String HINT = "您的账户余额不足，请先充值";
    private OnCustomerClickListener onCustomerClickListener;

    public BalanceNotEnoughHintDialogue(Context context) {
        super(context);
        ((TextView) getContentView().findViewById(R.id.tv_confirm)).setText("去充值");
        setOnPopDialogListener(new OnPopDialogListener() {
            @Override
            public void clickConfirm(String type) {
                // The type string from the base dialog is ignored; a recharge is reported only
                // when a listener is set.
                if (onCustomerClickListener != null) {
                    onCustomerClickListener.onRechargeClick();
                }
            }
        });
    }

    public void setOnCustomerClickListener(OnCustomerClickListener onCustomerClickListener) {
        this.onCustomerClickListener = onCustomerClickListener;
    }

    public void show(Activity activity, View parent) {
        // The fourth argument is always null and the message is always the fixed hint.
        show(activity, parent, HINT, null);
    }

    public interface OnCustomerClickListener {
        void onRechargeClick();
    }
}
