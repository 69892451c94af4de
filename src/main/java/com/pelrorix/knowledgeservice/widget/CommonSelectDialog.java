/*
 * Shows a confirm dialog whose detail text and up to two buttons are set through setters and read
 * once in onCreate, so they must be set before the dialog is first shown. A button appears only
 * when its click listener is set, and its label is replaced only when the matching text is
 * non-empty. The dialog observes the host activity's lifecycle: show and dismiss do nothing while
 * the activity is finishing, and ON_DESTROY closes a window that is still showing.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelrorix.knowledgeservice.R;

public class CommonSelectDialog extends Dialog implements LifecycleObserver {
    private String detail;
    private String negate;
    private String message;
    private String title;
    private String positive;
    private boolean isCenter;
    /**
     * A null listener hides the matching button and the divider in onCreate.
     */
    private View.OnClickListener OnPositiveClickListener;
    private View.OnClickListener OnNegateClickListener;
    private FragmentActivity activity;


    public CommonSelectDialog(Context context) {
        super(context, R.style.CommonDialog);
        // The context must be a FragmentActivity or this cast throws ClassCastException. The
        // activity is kept for the isFinishing checks, and its lifecycle drives onDestroy.
        activity = (FragmentActivity) context;
        activity.getLifecycle().addObserver(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.onCreate runs once, when the dialog is first created, so setter calls made after
        // that do not reach these views.
        setContentView(R.layout.dialog_common_select);

        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        getWindow().setAttributes(p);     //设置生效


        TextView detailTv = findViewById(R.id.common_dialog_detail_tv);

        // The detail view is made visible only for non-empty text; otherwise it keeps the
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(detail)) {
            detailTv.setVisibility(View.VISIBLE);
            detailTv.setText(detail);
        }

        TextView dividersTv = findViewById(R.id.common_dialog_dividers_tv);

        TextView negateTv = findViewById(R.id.common_dialog_negate_tv);

        // The divider is hidden when either button is missing, so a one-button dialog never shows
        // it.
        if (OnNegateClickListener != null) {
            negateTv.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(negate)) {
                negateTv.setText(negate);
            }

            negateTv.setOnClickListener(OnNegateClickListener);
        } else {
            dividersTv.setVisibility(View.GONE);
            negateTv.setVisibility(View.GONE);
        }



        TextView positiveTv = findViewById(R.id.common_dialog_positive_tv);

        if (OnPositiveClickListener != null) {
            positiveTv.setVisibility(View.VISIBLE);

            // With empty or null text, the button keeps the label from the layout.
            if (!TextUtils.isEmpty(positive)) {
                positiveTv.setText(positive);
            }

            positiveTv.setOnClickListener(OnPositiveClickListener);
        } else {
            dividersTv.setVisibility(View.GONE);
            positiveTv.setVisibility(View.GONE);
        }


        // 设置不可以点击屏幕以外的地方取消Dialog
        setCanceledOnTouchOutside(false);
        // The back key still cancels the dialog even though touches outside it do not.
        setCancelable(true);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDetailCenter(boolean isCenter) {
        this.isCenter = isCenter;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        this.OnPositiveClickListener = listener;
    }

    public void setOnNegateListener(View.OnClickListener listener) {
        this.OnNegateClickListener = listener;
    }

    public void setNegate(String negate) {
        this.negate = negate;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }


    @Override
    public void show() {
        // Shows only while the host activity is not finishing; otherwise the call is ignored.
        if (!activity.isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // While the activity is finishing this call does nothing; the window is removed when the
        // activity is destroyed (onDestroy below).
        if (!activity.isFinishing()) {
            super.dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Runs on the activity's ON_DESTROY, while its window is still there. isFinishing is
        // usually true by then, so this dismisses past the guard above.
        if (isShowing()) {
            super.dismiss();
        }
    }


}
