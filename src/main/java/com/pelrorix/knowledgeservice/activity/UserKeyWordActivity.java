/*
 * Edits the user's favourite keywords shown in a three-column grid. initView starts
 * getUserKeyWord, which splits a comma-separated server string into the adapter. The user adds
 * items through the text field and removes them by tapping an item's child view. An Edit/Done
 * toggle switches the adapter's edit mode and shows a mask view. On submit, updateUserKeys joins
 * the adapter's current list and posts it, closing the screen on status 0.
 */
package com.pelrorix.knowledgeservice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.KeyWordAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.UserFavouriteKeywordbean;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.util.ViewUtil;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

import butterknife.BindView;
import butterknife.OnClick;

public class UserKeyWordActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_kw)
    EditText et_kw;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.v_mask)
    View v_mask;


    /**
     * Holds the keyword list on screen; submit sends exactly what this adapter contains.
     */
    private KeyWordAdapter mAdapter;
    @BindView(R.id.tv_opration)
    TextView tv_opration;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_key_word);
    }

    public void initView() {

        tv_title.setText(getResources().getString(R.string.key_word));


        ViewUtil viewUtil = new ViewUtil();

        viewUtil.editTextHaveCross(et_kw, mContext);

        getUserKeyWord();

        rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new KeyWordAdapter();
        rvContent.setAdapter(mAdapter);

        // Any child click on an item removes that keyword at once, in or out of edit mode. The
        // removal only reaches the server on submit.
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {

            mAdapter.remove(position);

        });


        // An empty listener makes the visible mask swallow clicks, so views under it cannot be
        // used while editing.
        v_mask.setOnClickListener(v->{});


    }


    @OnClick({R.id.iv_back, R.id.tv_add, R.id.btn_submit,R.id.tv_opration})
    public void onClick(View view) {
        switch (view.getId()) {

            // The label text is the toggle state: "编辑" (Edit) turns edit mode on and shows the
            // mask, anything else turns it off. Both paths hide the keyboard.
            case R.id.tv_opration:

                //编辑操作

                if (tv_opration.getText().toString().equals("编辑")) {

                    tv_opration.setText("完成");

                    mAdapter.setEdit(true);

                    v_mask.setVisibility(View.VISIBLE);


                    hideKeyboard(et_kw);

                } else {

                    tv_opration.setText("编辑");

                    mAdapter.setEdit(false);

                    v_mask.setVisibility(View.GONE);


                    hideKeyboard(et_kw);

                }



                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:

                // Only trimmed, non-empty input is added, and no duplicate check is made, so the
                // same word can appear twice.
                String kw = et_kw.getText().toString().trim();
                if (!TextUtils.isEmpty(kw)) {


                    // Allows one or more basic-range CJK ideographs, ASCII letters or digits.
                    // Spaces, commas and punctuation are rejected, which also keeps commas out of
                    // the joined string.
                    String notFormalRegex = "^[\\u4e00-\\u9fa5a-zA-Z0-9]+$";//简单的正则表达式，汉字,字母和数字
                    // The match runs on the raw field text, so input with leading or trailing
                    // spaces fails even though kw is trimmed.
                    if (StringUtil.isFormat(et_kw.getText().toString(), notFormalRegex)) {

                        et_kw.setText("");
                        mAdapter.addData(kw);
                    } else {
                        ToastUtil.showToast(mContext, R.string.notFormalHint);
                    }


                } else {
                    ToastUtil.showToastLong(getApplicationContext(), "请输入关键词");
                }
                break;

            case R.id.btn_submit:
                updateUserKeys();

                break;
        }
    }


    /**
     * 方法描述：隐藏键盘的方法。 传入EditText控件即可
     */
    public void hideKeyboard(View edittext) {
        ((InputMethodManager) edittext.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edittext.getWindowToken(), 0);
    }


    private void updateUserKeys() {

        // Keywords are joined with a bare comma, matching how they are split on load. An empty
        // list gives "".
        String data = TextUtils.join(",", mAdapter.getData());


        HttpRequest httpRequest = null;
        try {
            // The joined list is URL-encoded into the ConstantValue query and also sent raw in the
            // JSON body under userFavourite. UTF-8 is a required charset, so the catch is not
            // expected to run; if it did, httpRequest would stay null and nothing would be sent.
            httpRequest = new HttpRequest(ConstantValue.saveUserGavouriteKeyword(ConstantValue.userId, 2, URLEncoder.encode(data, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Map paramsMap = new HashMap();
        paramsMap.put("type","2");
        paramsMap.put("userFavourite",data);

        Gson gson = new Gson();
        String params = gson.toJson(paramsMap);

        Log.i("TAG", "updateUserKeys: "+params);

        if (httpRequest != null) {
            httpRequest.httpPostJson(this,params, new HttpCallback() {
                @Override
                public void callback(String json) {
                    super.callback(json);


                    BaseContentDataObject objectBean = new Gson().fromJson(json, BaseContentDataObject.class);


                    // On status 0 the screen closes; otherwise it keeps the unsaved edits and
                    // shows the server message.
                    if (objectBean.getStatus() == 0) {

                        ToastUtil.showToastShort(mContext, "修改成功");

                        finish();

                    } else {
                        ToastUtil.showToastShort(mContext, objectBean.getMessage());
                    }

                }
            });
        }

    }


    private void getUserKeyWord() {


        HttpRequest httpRequest = new HttpRequest(ConstantValue.getUserFavouriteKeywordList(ConstantValue.userId,2));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);


                BaseContentDataObject objectBean = new Gson().fromJson(json, BaseContentDataObject.class);


                if (objectBean.getStatus() == 0) {


                    LogUtil.e("关键词data  -->  " + new Gson().toJson(objectBean.getData()));

                    if (objectBean.getData() != null) {
                        // getData is serialised and parsed again to turn the generic payload into
                        // the keyword bean.
                        UserFavouriteKeywordbean keywordbean = new Gson().fromJson(new Gson().toJson(objectBean.getData()),UserFavouriteKeywordbean.class);

                        String[] stringArray;

                        List<String> kwsList = new ArrayList<>();

                        String favouriteKeywords = "";

                        // One leading comma is stripped, so ",a,b" becomes "a,b". A lone ","
                        // returns without adding anything, as does a null or empty value.
                        if (keywordbean.getUserFavourite() != null && keywordbean.getUserFavourite().startsWith(",")) {
                            if (keywordbean.getUserFavourite().length() > 1) {
                                favouriteKeywords = keywordbean.getUserFavourite().substring(1);
                            } else {
                                return;
                            }
                        } else if (keywordbean.getUserFavourite() != null) {
                            favouriteKeywords = keywordbean.getUserFavourite();
                        }

                        if (favouriteKeywords.isEmpty()) {
                            return;

                        } else {
                            // split drops trailing empties, so "a,b," gives [a, b], but "a,,b"
                            // keeps an empty middle entry.
                            stringArray = favouriteKeywords.split(",");
                        }


                        if (stringArray != null && stringArray.length > 0) {

                            for (int i = 0; i < stringArray.length; i++) {
                                kwsList.add(stringArray[i]);
                            }

                        }


                        // Appends to the adapter's existing items rather than replacing them.
                        mAdapter.addData(kwsList);
                    }
                } else {
                    ToastUtil.showToastShort(mContext, objectBean.getMessage());
                }

            }
        });
    }


}
