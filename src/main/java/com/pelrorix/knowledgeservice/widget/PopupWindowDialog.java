/*
 * Shows a bottom-anchored confirm/cancel popup with a hint message while the activity window is
 * faded. show records a caller-supplied type string. The confirm button dismisses the popup and
 * passes that string back through OnPopDialogListener; cancel only dismisses. Any dismissal, by a
 * button or an outside touch, runs the dismiss listener that show installs, which sets the window
 * alpha back to 1.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

public class PopupWindowDialog extends PopupWindow {

    TextView tv_dialog_hint;
    /**
     * May stay null; confirm then only dismisses.
     */
    private OnPopDialogListener onPopDialogListener = null;

    public OnPopDialogListener getOnPopDialogListener() {
        return onPopDialogListener;
    }

    public void setOnPopDialogListener(OnPopDialogListener onPopDialogListener) {
        this.onPopDialogListener = onPopDialogListener;
    }

    public PopupWindowDialog(Context context) {
        super(context);
        initView(context);
    }

    public PopupWindowDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The layout is inflated without a parent, so its root's XML layout params are not applied.
     * For that reason width is forced to MATCH_PARENT here and again in show.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_dialog, null);
        tv_dialog_hint = view.findViewById(R.id.tv_dialog_hint);

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(onPopDialogListener != null){
                    // Reads the type stored by the most recent show call.
                    onPopDialogListener.clickConfirm(type);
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
        // A non-null background lets outside touches dismiss the popup on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void show(Activity activity, String message, String type) {
        show(activity, null, message, type);
    }

    /**
     * Set by show and read by the confirm handler; it is null until show runs.
     */
    String type;

    public void show(final Activity activity, View parent, String message, String type) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // An alpha below 1 makes the whole activity window translucent behind the popup. The
        // dismiss listener restores it to 1.
        lp.alpha = 0.6f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // With no anchor, the decor view is used; showAtLocation needs it only for its window
        // token.
        if (null == parent) {
            parent = activity.getWindow().getDecorView();
        }

        // A null or empty message keeps the text the hint view already had, from the layout or an
        // earlier call.
        if (!TextUtils.isEmpty(message)) {
            tv_dialog_hint.setText(message);
        }
        this.type = type;

        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // Replaced on each show, so it restores the window of the activity passed to the latest
        // call.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    public void setMessage(String message) {
        tv_dialog_hint.setText(message);
    }

    public interface OnPopDialogListener{
        void clickConfirm(String type);
    }
}
