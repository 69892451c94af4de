/*
 * Collects a user's error report about an article and posts it to a feedback endpoint as JSON. The
 * six category checkboxes share one listener that appends or strips a bracketed copy of the box's
 * label in the description field, so ticking a box also edits the text. Submitting needs a
 * non-empty description and a logged-in user; otherwise it shows a toast or a login prompt that
 * opens the login screen. The request body combines intent extras read in initView, the checked
 * labels, and an optional nested map built from a serialized article extra. A status of 0 in the
 * reply shows a thank-you toast and closes the screen.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.ArticleDetailData;
import com.pelrorix.knowledgeservice.util.ToastBlack;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.util.UpdateManager;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.Bind;

public class ReportErrorActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView iv_back;
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.cb_pdf_artical_inconformity)
    CheckBox cb_pdf_artical_inconformity;
    @Bind(R.id.cb_pdf_invalidation)
    CheckBox cb_pdf_invalidation;
    @Bind(R.id.cb_doc_error)
    CheckBox cb_doc_error;
    @Bind(R.id.cb_source_error)
    CheckBox cb_source_error;
    @Bind(R.id.cb_writer_name_error)
    CheckBox cb_writer_name_error;
    @Bind(R.id.cb_writer_company_error)
    CheckBox cb_writer_company_error;
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.ll_root)
    LinearLayout ll_root;
    @Bind(R.id.btn_submit)
    Button btn_submit;

    /**
     * Filled in initView; its order sets the order of labels in getErrorType and getErrorTypeStr,
     * and both methods need it to be set before they run.
     */
    private CheckBox[] checkBoxArry;
    private String messageId;
    // 文章id
    private String paperId;
    private String paperTitle;
    private int source;


    /**
     * The label text is the key for both actions: checking a box labelled X appends "[X]", and
     * unchecking it removes every "[X]" in the field.
     */
    CompoundButton.OnCheckedChangeListener cbListener = (buttonView, isChecked) -> {
        if (isChecked) {
            addString(buttonView.getText().toString());
        } else {
            removeString(buttonView.getText().toString());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_error);

    }

    public void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText(getResources().getString(R.string.report_error));
        // With no extras bundle these fields stay null; a bundle that lacks a key gives "" or 0
        // instead.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            messageId = bundle.getString("messageId", "");
            paperId = bundle.getString("articalId", "");
            paperTitle = bundle.getString("title", "");
            source = bundle.getInt("source", 0);
        }

        checkBoxArry = new CheckBox[]{cb_pdf_artical_inconformity,
                cb_pdf_invalidation, cb_doc_error, cb_source_error,
                cb_writer_name_error, cb_writer_company_error};
        cb_pdf_artical_inconformity.setOnCheckedChangeListener(cbListener);
        cb_pdf_invalidation.setOnCheckedChangeListener(cbListener);
        cb_doc_error.setOnCheckedChangeListener(cbListener);
        cb_source_error.setOnCheckedChangeListener(cbListener);
        cb_writer_name_error.setOnCheckedChangeListener(cbListener);
        cb_writer_company_error.setOnCheckedChangeListener(cbListener);

        btn_submit.setOnClickListener(view -> {

            // Only an empty field is rejected, so whitespace, or text made only by ticking a box
            // such as "[X]", passes.
            if (TextUtils.isEmpty(et_content.getText())) {
                ToastUtil.showToastShort(getApplicationContext(), "请填写具体描述后，再提交");
            } else {
                // Login is checked only at submit time, after the user has filled the form.
                if (ConstantValue.isLogin()) {
                    saveUserCorrection(et_content.getText().toString(), getErrorType());
                } else {
                    // The dialog's click callback opens the login screen; this screen stays open
                    // underneath.
                    LoginHintDialogue dialog = new LoginHintDialogue(mContext);
                    dialog.setOnCustomerClickListener(() -> {
                        intentTo(NewLoginActivity.class, false);
                    });
                    dialog.show(ReportErrorActivity.this, ll_root);
                }
            }
        });
    }

    private void addString(String str) {
        // Appends at the end of the current text, not at the cursor.
        et_content.setText(et_content.getText() + "[" + str + "]");
    }

    private void removeString(String str) {
        // String.replace removes all matches, including any the user typed by hand.
        et_content.setText(et_content.getText().toString().replace("[" + str + "]", ""));
    }


    /**
     * 保存用户纠错信息
     */
    private void saveUserCorrection(String opinionContent, List<String> errorType) {
        // Dismissed as the first step of the response callback.
        showDialog("加载中……");
        HashMap<String, Object> params = new HashMap<>();
        HttpRequest request = new HttpRequest("http://api.example/member/spc/v1/saveFeedback");
        params.put("senderUserType", "C_USER_SYSTEM");
        params.put("receverUserId", "1");
        params.put("receverUserType", "B_ADMIN_SYSTEM");
        params.put("content", opinionContent);
        params.put("source", "0");
        params.put("type", "2");
        params.put("senderUserId", ConstantValue.userId);
        params.put("resourceId", paperId);
        params.put("resourceTitle", paperTitle);
        // A comma-joined string of checked labels, not the list passed in.
        params.put("errorType", getErrorTypeStr());

        // Optional extra; when it is absent the nested "opinionContent" key is left out of the
        // body.
        ArticleDetailData detailData = (ArticleDetailData) getIntent().getSerializableExtra("articleDetailData");
        if (null != detailData) {
            HashMap<String, Object> opinionContentMap = new HashMap<>();
            opinionContentMap.put("realUrl", detailData.getResourceUrl());
            // Combines a fixed app label with the version string from UpdateManager.
            opinionContentMap.put("browserVersions", "示例阅读APP " + UpdateManager.getVersion(getApplicationContext()));
            opinionContentMap.put("operateSystem", "Android" + Build.VERSION.RELEASE);
            opinionContentMap.put("errorType", getErrorTypeStr());
            opinionContentMap.put("resourceTitle", detailData.getTitle());
            opinionContentMap.put("browser", "Android");
            opinionContentMap.put("resourceId", detailData.getIssueId());
            opinionContentMap.put("resourceType", "1010104");
            opinionContentMap.put("operatorId", ConstantValue.userId);
            params.put("opinionContent", opinionContentMap);

        }
        // Gson writes the nested HashMap as a nested JSON object inside the body.
        String str = new Gson().toJson(params);

        request.httpPostJson(this, str, new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                dismissDialog();
                // The whole reply is parsed as BaseContentDataObject; only its status decides the
                // outcome.
                BaseContentDataObject record = new Gson().fromJson(json,
                        BaseContentDataObject.class);

                // Status 0 counts as success; any other value keeps the screen open so the user
                // can retry.
                if (record.getStatus() == 0) {
                    new ToastBlack(ReportErrorActivity.this, "感谢您的热心反馈\n我们会尽快处理的!");
                    finish();
                } else {
                    new ToastBlack(ReportErrorActivity.this, "提交失败");
                }
            }
        });
    }

    /**
     * 获取错误类型
     */
    private List<String> getErrorType() {
        // Labels of checked boxes in checkBoxArry order; an empty list when none is checked.
        List<String> errorType = new ArrayList<>();
        for (int i = 0; i < checkBoxArry.length; i++) {
            if (checkBoxArry[i].isChecked()) {
                errorType.add(checkBoxArry[i].getText().toString());
            }
        }
        return errorType;
    }

    /**
     * 获取错误类型 String
     */
    private String getErrorTypeStr() {
        // Each checked label is followed by a comma, and the trailing comma is cut off afterwards:
        // with boxes A and C checked, "A,C," becomes "A,C". With none checked the result stays "".
        String errorType = "";
        for (int i = 0; i < checkBoxArry.length; i++) {
            if (checkBoxArry[i].isChecked()) {
                errorType = errorType + checkBoxArry[i].getText().toString();
                errorType = errorType + ",";
            }
        }
        if (errorType.endsWith(",")) {
            errorType = errorType.substring(0, errorType.length() - 1);
        }
        return errorType;
    }
}
