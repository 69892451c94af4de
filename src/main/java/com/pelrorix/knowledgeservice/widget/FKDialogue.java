/*
 * A focusable popup with a title, an input box and submit and cancel buttons, centred over the
 * host activity. show() dims the activity window and sets a dismiss listener that restores it, so
 * every way of closing (submit, cancel or an outside tap) undoes the dimming. Submit dismisses
 * first, then hands the trimmed text to the listener.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

/**
 * Feedback box: a title, a text field and submit/cancel. Submit closes it and passes the typed
 * text (possibly empty) to the listener. An empty title or hint keeps the default one.
 */
public class FKDialogue extends PopupWindow {
    private EditText et_content;
    private OnCustomerClickListener onCustomerClickListener;

    public FKDialogue(Context context, String title, String hint) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_fk, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        et_content = view.findViewById(R.id.et_content);
        tv_title.setText(TextUtils.isEmpty(title) ? "意见反馈" : title);
        et_content.setHint(TextUtils.isEmpty(hint) ? "请输入您的意见或建议" : hint);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCustomerClickListener != null) {
                    // Trimmed, so input made only of spaces arrives as an empty string.
                    onCustomerClickListener.onCommit(et_content.getText().toString().trim());
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // A background drawable together with outside-touchable lets a tap outside the window
        // close it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // Focusable is needed for the EditText to take typing and for the keyboard to show.
        setFocusable(true);
        // The window resizes when the keyboard opens, so the input box stays above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setOnCustomerClickListener(OnCustomerClickListener onCustomerClickListener) {
        this.onCustomerClickListener = onCustomerClickListener;
    }

    public void show(final Activity activity) {
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The 0.6 alpha applies to the whole activity window, which stays dim until dismissal.
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        // Set again on each show, replacing any earlier listener, so it restores the activity
        // passed this time.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public interface OnCustomerClickListener {
        void onCommit(String content);
    }
}
