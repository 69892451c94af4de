/*
 * Configures the shared popup dialog from constructor arguments: the confirm label, whether cancel
 * is shown, and the message kept for both show overloads. Confirm goes to an optional listener,
 * read at click time.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

/**
 * Bottom tip with the given message and confirm text; confirm calls the listener. With showCancel
 * false only the confirm button is shown.
 */
public class TipsDialogue extends PopupWindowDialog {
    private final String message;
    private OnCustomerClickListener onCustomerClickListener;

    public TipsDialogue(Context context, String message, String confirmText) {
        // The three-argument form keeps the cancel button visible.
        this(context, message, confirmText, true);
    }

    public TipsDialogue(Context context, String message, String confirmText, boolean showCancel) {
        super(context);
        this.message = message;
        ((TextView) getContentView().findViewById(R.id.tv_confirm)).setText(confirmText);
        // GONE removes the cancel button from layout as well as from view.
        getContentView().findViewById(R.id.tv_cancel).setVisibility(showCancel ? View.VISIBLE : View.GONE);
        setOnPopDialogListener(new OnPopDialogListener() {
            @Override
            public void clickConfirm(String type) {
                if (onCustomerClickListener != null) {
                    onCustomerClickListener.callBack();
                }
            }
        });
    }

    public void setOnCustomerClickListener(OnCustomerClickListener onCustomerClickListener) {
        this.onCustomerClickListener = onCustomerClickListener;
    }

    public void show(Activity activity) {
        // Passes the message stored at construction on every show, with a null parent when no
        // anchor view is supplied.
        show(activity, null, message, null);
    }

    public void show(Activity activity, View parent) {
        show(activity, parent, message, null);
    }

    public interface OnCustomerClickListener {
        void callBack();
    }
}
