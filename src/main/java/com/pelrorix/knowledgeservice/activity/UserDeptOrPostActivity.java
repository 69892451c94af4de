/*
 * Lets the user edit either their department or their job post in one text field, then saves the
 * change to the server. initView reads the mode and the two user-data objects from the launching
 * intent's extras and prefills the field from the detail data. toCommit validates the input and
 * calls the matching save method. Each save method writes the text into the first vocation-info
 * entry of basicInfoData's first content item, keeps only that entry, posts the whole content item
 * as JSON, and closes the screen when the reply's status is 0.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.UserInfoDetailData;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.util.ViewUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class UserDeptOrPostActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    /**
     * Only the value 0 selects the department branch; any other value, such as the 1 the extra is
     * meant to carry, takes the post branch everywhere.
     */
    private int type = 0;//科室0,职务1

    /**
     * Used only to prefill the field; it may stay null, which just leaves the field blank.
     */
    UserInfoDetailData userInfoDetailData;
    /**
     * The object that is edited in place and sent on save; when it is null, confirming does
     * nothing at all, with no request and no toast.
     */
    private GetUserBasicInfoData basicInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_det_or_post);

    }

    public void initView() {
        // With no extras the screen opens in department mode with both data objects null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            userInfoDetailData = (UserInfoDetailData) bundle.getSerializable("userInfoDetailData");
            basicInfoData = (GetUserBasicInfoData) bundle.getSerializable("basicInfoData");
        }


        ViewUtil viewUtil = new ViewUtil();
        viewUtil.editTextHaveCross(et_name, mContext);

        if (type == 0) {
            tv_title.setText(getResources().getString(R.string.dept));
            et_name.setHint("请填写科室");
            if (userInfoDetailData != null) {
                et_name.setText(userInfoDetailData.getVocDepartment());
            }

        } else {
            tv_title.setText(getResources().getString(R.string.post));
            et_name.setHint("请填写职务");
            if (userInfoDetailData != null) {
                et_name.setText(userInfoDetailData.getVocPost());
            }
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @OnClick({R.id.btn_confirm})
    void toCommit() {

        // Checks run in order: empty after trimming, then only CJK ideographs in the untrimmed
        // text, then at most 100 characters; the first failing check shows its toast and stops.
        if (type == 0) {
            if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                ToastUtil.showToastShort(mContext, "请填写科室");
            } else if (!StringUtil.isFormat(et_name.getText().toString(), "^[\\u4e00-\\u9fa5]+$")) {
                new ToastUtil(mContext, R.string.notFormalHintCh, 1).show();
            } else if (et_name.getText().toString().length() > 100) {
                ToastUtil.showToastShort(mContext, "科室名称最大不能超过100个字");
            } else {
                addUserDepartment();
            }
        } else {
            if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                ToastUtil.showToastShort(mContext, "请填写职务");
            } else if (!StringUtil.isFormat(et_name.getText().toString(), "^[\\u4e00-\\u9fa5]+$")) {
                new ToastUtil(mContext, R.string.notFormalHintCh, 1).show();
            } else if (et_name.getText().toString().length() > 100) {
                ToastUtil.showToastShort(mContext, "职务名称最大不能超过100个字");
            } else {
                addUserVocPost();
            }
        }

    }

    private void addUserDepartment() {
        if (basicInfoData != null) {

            // Needs getContent() to hold at least one item; get(0) on an empty list throws
            // IndexOutOfBoundsException.
            GetUserBasicInfoData.ContentDTO contentDTO = basicInfoData.getContent().get(0);
            List<GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO> list = basicInfoData.getContent().get(0).getMemberVocationInfos();
            GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO mDTo;
            // Three cases: a null list gets a new list and a new entry, an empty list gets a new
            // entry, and otherwise the first entry is reused, so fields already in it, such as its
            // title, are sent back unchanged.
            if (list == null) {
                list = new ArrayList<>();
                mDTo = new GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO();
            } else if (list.size() == 0) {
                mDTo = new GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO();
            } else {
                mDTo = list.get(0);
            }

            // Only the department is set here; any other field of a new entry stays at its
            // default.
            mDTo.setDepartment(et_name.getText().toString());
            mDTo.setUserId(Integer.valueOf(ConstantValue.userId));

            // Clearing before adding leaves exactly one entry, so any entries after index 0 are
            // dropped from what is sent.
            list.clear();
            list.add(mDTo);
            // Since contentDTO is the object inside basicInfoData, this change also stays in this
            // activity's copy even if the save fails.
            contentDTO.setMemberVocationInfos(list);

            // The dialog is dismissed first thing in the callback, before the reply is parsed.
            showDialog("加载中...");
            HttpRequest httpRequest = new HttpRequest("http://gateway.knowledge-app.example/member/spc/v1/allMemberInfo/save");
            httpRequest.httpPostJson(this, GsonUtil.createJsonString(contentDTO), new HttpCallback() {
                @Override
                public void callback(String jsonData) {
                    super.callback(jsonData);
                    dismissDialog();
                    BaseContentDataObject contentDataObject = new Gson().fromJson(jsonData, BaseContentDataObject.class);
                    // Status 0 means success; any other status shows the server's message and
                    // keeps the screen open for another try.
                    if (contentDataObject.getStatus() == 0) {
                        ToastUtil.showToastShort(mContext, "修改成功");
                        finish();
                    } else {
                        ToastUtil.showToastShort(mContext, contentDataObject.getMessage());
                    }
                }
            });
        }


    }

    /**
     * Same flow as addUserDepartment but writes the title field, and treats a null or empty list
     * alike by starting from a new list and entry.
     */
    private void addUserVocPost() {

        if (basicInfoData != null) {

            GetUserBasicInfoData.ContentDTO contentDTO = basicInfoData.getContent().get(0);
            List<GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO> list = basicInfoData.getContent().get(0).getMemberVocationInfos();
            GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO mDTo;
            if (list == null || list.size() == 0) {
                list = new ArrayList<>();
                mDTo = new GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO();
            } else {
                mDTo = list.get(0);
            }
            mDTo.setTitle(et_name.getText().toString());
            mDTo.setUserId(Integer.valueOf(ConstantValue.userId));

            list.clear();
            list.add(mDTo);
            contentDTO.setMemberVocationInfos(list);

            showDialog("加载中...");
            HttpRequest httpRequest = new HttpRequest("http://gateway.knowledge-app.example/member/spc/v1/allMemberInfo/save");
            httpRequest.httpPostJson(this, GsonUtil.createJsonString(contentDTO), new HttpCallback() {
                @Override
                public void callback(String jsonData) {
                    super.callback(jsonData);
                    dismissDialog();
                    BaseContentDataObject contentDataObject = new Gson().fromJson(jsonData, BaseContentDataObject.class);
                    if (contentDataObject.getStatus() == 0) {
                        ToastUtil.showToastShort(mContext, "修改成功");
                        finish();
                    } else {
                        ToastUtil.showToastShort(mContext, contentDataObject.getMessage());
                    }

                }
            });

        }


    }

}
