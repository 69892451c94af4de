/*
 * Reuses PopupWindowDialog as a delete confirmation. The constructor relabels the confirm button
 * and routes the confirm callback to a listener that takes no arguments; show(activity) passes
 * only the message stored at construction.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

/**
 * Bottom confirmation before deleting; the delete button calls the listener.
 */
public class DelectHintDialogue extends PopupWindowDialog {
    private final String message;
    private OnCustomerClickListener onCustomerClickListener;

    public DelectHintDialogue(Context context, String message) {
        super(context);
        this.message = message;
        ((TextView) getContentView().findViewById(R.id.tv_confirm)).setText("删除");
        // The type string given to clickConfirm is ignored, so any confirm counts as delete.
        setOnPopDialogListener(new OnPopDialogListener() {
            @Override
            public void clickConfirm(String type) {
                if (onCustomerClickListener != null) {
                    onCustomerClickListener.onOkClick();
                }
            }
        });
    }

    public void setOnCustomerClickListener(OnCustomerClickListener onCustomerClickListener) {
        this.onCustomerClickListener = onCustomerClickListener;
    }

    public void show(Activity activity) {
        // Passes null for the other arguments, so only the message varies between dialogs.
        show(activity, null, message, null);
    }

    public interface OnCustomerClickListener {
        void onOkClick();
    }
}
