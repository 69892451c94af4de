/*
 * Bottom-aligned, full-width input dialog. onCreate inflates the layout, places the window and
 * opens the keyboard. The send button checks the trimmed text before passing it to the Listener.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.util.ToastUtil;

/**
 * Comment input at the bottom of the screen. Send passes the typed comment to the listener, then
 * clears the field and closes; an empty comment only shows a prompt.
 */
public class CommentDialog extends Dialog {
    /**
     * Used as the field's hint; the second constructor replaces it.
     */
    private String hint = "写评论...";
    private Listener listener;

    public CommentDialog(Context context) {
        super(context);
    }

    public CommentDialog(Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        // The keyboard opens with the dialog, and the window resizes so the input stays above the
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final EditText et_comment = findViewById(R.id.et_comment);
        et_comment.setHint(hint);
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a comment of only spaces counts as empty and the
                // dialog stays open.
                String content = et_comment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToastShort(getContext(), "请输入评论内容");
                    return;
                }
                if (listener != null) {
                    listener.commentContent(content);
                }
                // The field is cleared before dismiss so reopening the same dialog starts empty.
                // Without a listener the text is simply dropped.
                et_comment.setText("");
                dismiss();
            }
        });
    }

    public interface Listener {
        void commentContent(String content);
    }
}
