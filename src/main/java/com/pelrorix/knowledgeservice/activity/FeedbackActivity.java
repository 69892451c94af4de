package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Feedback form. The extras "messageId" (default null) and "source" (default 5) are kept for the
 * submission.
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.me_error_text)
    EditText me_error_text;

    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_title)
    TextView tv_title;

    String messageId = null;
    int source = 5;
    @OnClick({R.id.iv_back})
    void toBack() {
        finish();
    }


    public void initView() {
        tv_title.setText("意见反馈");
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            messageId = extras.getString("messageId",null);
            source = extras.getInt("source",5);
        }

        me_error_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw length against 500, for example "12/500". It does not
                // itself limit the input length.
                tv_number.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    @OnClick({R.id.tv_commit})
    void toCommit() {
        // Input made only of whitespace is rejected. The text is trimmed before it is checked and
        // before it is submitted.
        if (TextUtils.isEmpty(me_error_text.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请输入反馈信息");
            return;
        }

        saveUserCorrection(me_error_text.getText().toString().trim());
    }

    // Submitting the feedback is not implemented.
    private void saveUserCorrection(String errorContent) {
    }
}
