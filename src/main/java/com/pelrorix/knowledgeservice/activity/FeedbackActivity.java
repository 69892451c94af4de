/*
 * Collects free-text feedback and posts it to the feedback service. The intent extras may supply a
 * messageId, which is sent as dialogUuid, and a source code, which defaults to 5. A live "n/500"
 * counter tracks the text length as the user types. On submit, trimmed non-empty text is sent as
 * JSON, with a nested block describing the app version and Android release. A successful reply
 * closes the screen and a failed one shows the server's message.
 */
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
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.util.UpdateManager;
import com.google.gson.Gson;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.me_error_text)
    EditText me_error_text;

    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Stays null unless the intent supplies "messageId"; it is sent unchanged as dialogUuid.
     */
    String messageId = null;
    /**
     * Source code sent with the feedback; it is 5 unless the intent's "source" extra sets another
     * value.
     */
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
                // Only updates the counter, for example 37 characters shows "37/500"; nothing here
                // stops input past 500.
                tv_number.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    @OnClick({R.id.tv_commit})
    void toCommit() {
        // Trimming first means whitespace-only input counts as empty and is rejected with a prompt
        // instead of being sent.
        if (TextUtils.isEmpty(me_error_text.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请输入反馈信息");
            return;
        }

        saveUserCorrection(me_error_text.getText().toString().trim());
    }

    private void saveUserCorrection(String errorContent) {
        showDialog("加载中……");
        HashMap<String, Object> hashMap = new HashMap<>();
        // As SettingActivity sends it, with this screen's source; a messageId ties it to that
        // conversation.
        HttpRequest request = new HttpRequest(ConstantValue.saveFeedback(ConstantValue.userId, errorContent, 1));
        // The body uses fixed sender and receiver types, receiver id "1" and type "2"; only
        // content, source, senderUserId and dialogUuid vary per call.
        hashMap.put("senderUserType", "C_USER_SYSTEM");
        hashMap.put("receverUserId", "1");
        hashMap.put("receverUserType", "B_ADMIN_SYSTEM");
        hashMap.put("content", errorContent);
        // source is sent as a string, for example "5", not as a number.
        hashMap.put("source", String.valueOf(source));
        hashMap.put("type", "2");
        hashMap.put("senderUserId", ConstantValue.userId);
        hashMap.put("dialogUuid", messageId);
        HashMap<String, Object> opinionMap = new HashMap<>();
        opinionMap.put("browserVersions", "示例资讯应用 " + UpdateManager.getVersion(this.getApplicationContext()));
        // No space is inserted, so a release of "13" is sent as "Android13".
        opinionMap.put("operateSystem", "Android" + android.os.Build.VERSION.RELEASE);
        opinionMap.put("browser", "Android");
        opinionMap.put("operatorId", ConstantValue.userId);
        hashMap.put("opinionContent", opinionMap);

        request.httpPostJson(this, new Gson().toJson(hashMap), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                // The loading dialog opened before the request is dismissed first, whatever the
                // outcome.
                dismissDialog();
                BaseContentDataObject data = new Gson().fromJson(result, BaseContentDataObject.class);
                // This reply is checked through status and message, not the code and msg fields
                // the other screens read.
                if (data.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "意见反馈成功");
                    finish();
                } else {
                    ToastUtil.showToastShort(mContext, data.getMessage());
                }
            }
        });
    }
}
