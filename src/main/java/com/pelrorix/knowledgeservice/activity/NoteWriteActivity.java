/*
 * Lets a logged-in user write a note on an article and saves it to the server. initView takes the
 * article id, quoted text, title and URL from the intent extras. onClickSave checks login and a
 * non-empty note, then writeNote sends everything as JSON with operateType 10. A live counter
 * shows the note length against 256. On success, a two-second hint dialog closes the activity when
 * it dismisses.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.WriteNoteReqBean;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.NetUtils;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class NoteWriteActivity extends BaseActivity {
    ImageView iv_back;
    TextView tv_title, tv_right;
    EditText et_note;
    TextView tv_character_count;
    LinearLayout ll_root;

    /**
     * These four stay null when extras or their keys are missing, and they are sent as they are.
     */
    private String articalId;
    private String cite;
    private String articleTitle;
    private String articleUrl;
    private String note;
    /**
     * Empty until the background IP lookup started in initView delivers a result.
     */
    private String ipString = "";

    void toBack() {
        finish();
    }


    public void initView() {
        tv_title.setText("记笔记");
        tv_right.setVisibility(View.VISIBLE);
        // getOutNetIP runs on the io scheduler because it uses the network; the result is stored
        // into ipString on the main thread.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return NetUtils.getOutNetIP();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        ipString = s;
                    }
                });

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            articalId = extras.getString("articalId", null);
            cite = extras.getString("cite", null);
            articleTitle = extras.getString("articleTitle", null);
            articleUrl = extras.getString("articleUrl", null);
        }

        et_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only displays the length; for example, "hello" shows "5/256".
                String characterCount = s.toString().length() + "/256";
                tv_character_count.setText(characterCount);
            }
        });
        // Focuses the note field and opens the keyboard as soon as the screen appears.
        et_note.setFocusable(true);
        et_note.setFocusableInTouchMode(true);
        et_note.requestFocus();
        inputMethodManager.showSoftInput(et_note, 0);
    }

    /**
     * Hides the keyboard first so the dialogs aren't covered. Not logged in shows the login prompt
     * anchored to ll_root; an empty note shows a toast; in both cases nothing is sent.
     */
    void onClickSave() {
        hideSoftKeyboard();
        if (!LoginUtil.isLogin()) {
            LoginHintDialogue dialog = new LoginHintDialogue(mContext);
            dialog.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
                @Override
                public void onLoginClick() {
                    Intent intent = new Intent(mContext, NewLoginActivity.class);
                    startActivity(intent);
                }
            });
            dialog.show(this, ll_root);
            return;
        }
        note = et_note.getText().toString();
        if (TextUtils.isEmpty(note)) {
            ToastUtil.showToastShort(mContext, "请输入笔记内容");
            return;
        }
        writeNote();

    }

    /**
     * Posts the note with operateType 10 and productType 1010104, together with the article's id,
     * title, URL and quoted text.
     */
    private void writeNote() {
        HttpRequest httpRequest = new HttpRequest("http://behavior.service.example/member/spc/v1/memberBehavior/save");
        WriteNoteReqBean writeNoteReqBean = new WriteNoteReqBean();

        writeNoteReqBean.userId = ConstantValue.userId;
        writeNoteReqBean.productId = articalId;
        writeNoteReqBean.operateType = 10;//笔记type为10
        writeNoteReqBean.productType = 1010104;
        writeNoteReqBean.note = note;//记笔记内容
        writeNoteReqBean.content = cite;//原文章内容
        writeNoteReqBean.productName = articleTitle;
        writeNoteReqBean.productUrl = articleUrl;
        // The IP sent comes from ConstantValue.ipString, not from this activity's ipString field.
        writeNoteReqBean.ip = ConstantValue.ipString;


        httpRequest.httpPostJson(mContext, new Gson().toJson(writeNoteReqBean), new HttpCallback() {
            @Override
            public void callback(String result) {
                // The base callback runs before the response is parsed.
                super.callback(result);

                BaseContentDataObject baseContentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                // Only status 0 counts as saved; the success hint then finishes the activity.
                if (baseContentDataObject.getStatus() == 0) {
                    coomHint(getBaseContext(), "保存笔记成功", ll_root);
                } else {
                    ToastUtil.showToastShort(mContext, "保存笔记失败");
                }
            }
        });

    }

    /**
     * Hides the keyboard, then shows the message for 2000 ms anchored to ll_root. The dismiss
     * listener finishes the activity, so the screen closes right after the hint.
     */
    private void coomHint(Context mContext, String message, LinearLayout ll_root) {
        hideSoftKeyboard();
        SimpleHintDialogue dialogue = new SimpleHintDialogue(mContext);
        dialogue.setHintText(message);
        dialogue.setDuration(2000);
        dialogue.show(this, ll_root);
        dialogue.setOnCustomerDismissListener(new SimpleHintDialogue.OnCustomerDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }
}
