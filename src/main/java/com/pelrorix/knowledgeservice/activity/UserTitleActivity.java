/*
 * Edits a two-level professional title: a higher level, and a lower level that depends on it. Both
 * are chosen through TitleSelectActivity_, and each choice is held as an AreaData code/name pair.
 * Prefill comes from the serialized UserInfoDetailData extra. On confirm, the result path depends
 * on whether a GetUserBasicInfoData extra was supplied. If it was, the choice is written into the
 * first vocation-info entry of the first content record and posted as JSON, and a status of 0
 * closes the screen. If it was not, the choice is returned to the caller in the result Intent.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.AreaData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.UserInfoDetailData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class UserTitleActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell which level was picked.
     */
    private static final int REQ_HIGHT_LEVEL = 0;
    private static final int REQ_LOW_LEVEL = 1;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.ll_hight_level)
    LinearLayout ll_hight_level;
    @BindView(R.id.ll_low_level)
    LinearLayout ll_low_level;
    @BindView(R.id.tv_hight_level)
    TextView tv_hight_level;
    @BindView(R.id.tv_low_level)
    TextView tv_low_level;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Its presence decides whether confirm saves to the server or returns the selection to the
     * caller.
     */
    private GetUserBasicInfoData basicInfoData;

    /**
     * AreaData is used here only as a code/name holder; null means that level has not been chosen.
     */
    private AreaData highLevel = null;
    private AreaData lowLevel = null;

    UserInfoDetailData userInfoDetailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_title);
        tv_title.setText(getResources().getString(R.string.title));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userInfoDetailData = (UserInfoDetailData) extras.getSerializable("userInfoDetailData");
            basicInfoData = (GetUserBasicInfoData) extras.getSerializable("basicInfoData");
            // A level is prefilled only when both its code and its name are present.
            if (userInfoDetailData.getVocTitleHLevelNum() != null&&userInfoDetailData.getVocTitleHLevelName()!=null){
                highLevel = new AreaData();
                highLevel.setCode(userInfoDetailData.getVocTitleHLevelNum());
                highLevel.setName(userInfoDetailData.getVocTitleHLevelName());
                tv_hight_level.setText(highLevel.getName());
            }

            if (userInfoDetailData.getVocTitleNum() != null&&userInfoDetailData.getVocTitleName()!=null){
                lowLevel = new AreaData();
                lowLevel.setCode(userInfoDetailData.getVocTitleNum());
                lowLevel.setName(userInfoDetailData.getVocTitleName());
                tv_low_level.setText(lowLevel.getName());
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_hight_level, R.id.ll_low_level,R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_hight_level:
                intentToForResult(TitleSelectActivity_.class, REQ_HIGHT_LEVEL);
                break;
            case R.id.ll_low_level:
                // The lower-level list depends on the higher level, so its code is passed to the
                // picker as "titleId". Without a higher level, only a toast is shown.
                if (highLevel != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("titleId", highLevel.getCode());
                    intentToForResult(TitleSelectActivity_.class, bundle, REQ_LOW_LEVEL);
                } else
                    ToastUtil.showToastLong(getApplicationContext(), "请先选择上一级");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Each level must exist and have a non-empty code; the same message covers both
                // failures.
                if (highLevel == null) {
                    ToastUtil.showToastShort(mContext, "请选择您的职称");
                    return;
                }
                if (TextUtils.isEmpty(highLevel.getCode())){
                    ToastUtil.showToastShort(mContext, "请选择您的职称");
                    return;
                }
                if (lowLevel == null) {
                    ToastUtil.showToastShort(mContext, "请选择您的医师");
                    return;
                }
                if (TextUtils.isEmpty(lowLevel.getCode())){
                    ToastUtil.showToastShort(mContext, "请选择您的医师");
                    return;
                }
                addUserPhysician();
                break;
        }
    }

    /**
     * 提交修改的医师信息
     */
    private void addUserPhysician() {
        if (basicInfoData != null) {
            List<GetUserBasicInfoData.ContentDTO> contentData = basicInfoData.getContent();
            // Only the first content record is edited and sent.
            GetUserBasicInfoData.ContentDTO contentDTO = contentData.get(0);
            List<GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO> memberVocationInfosDTOS = contentDTO.getMemberVocationInfos();
            //修改的时候如果第一次没有设置过医师信息memberVocationInfosDTOS = null; 这里需要重新初始化并add
            if (memberVocationInfosDTOS == null) {
                memberVocationInfosDTOS = new ArrayList<>();
                GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO memberVocationInfosDTO = new GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO();
                // An empty code becomes 0; otherwise the code is parsed as an integer, and a
                // non-numeric code throws NumberFormatException. For example, code "12" becomes
                // 12.
                memberVocationInfosDTO.setTitleLevel(TextUtils.isEmpty(highLevel.getCode()) ? 0 : Integer.valueOf(highLevel.getCode()));
                memberVocationInfosDTO.setTitleLevelName(highLevel.getName());
                memberVocationInfosDTO.setTitleName(TextUtils.isEmpty(lowLevel.getCode()) ? 0 : Integer.valueOf(lowLevel.getCode()));
                memberVocationInfosDTO.setTitleNameStr(lowLevel.getName());
                // ConstantValue.userId is a string parsed to an int here, so it must hold digits.
                memberVocationInfosDTO.setUserId(Integer.valueOf(ConstantValue.userId));
                memberVocationInfosDTOS.add(memberVocationInfosDTO);
            } else {
                // The first existing entry is updated in place. The list is then cleared and that
                // entry re-added, so the saved list holds exactly one entry; any others (say,
                // three in total) are dropped down to one.
                GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO memberVocationInfosDTO = memberVocationInfosDTOS.get(0);
                memberVocationInfosDTO.setTitleLevel(TextUtils.isEmpty(highLevel.getCode()) ? 0 : Integer.valueOf(highLevel.getCode()));
                memberVocationInfosDTO.setTitleLevelName(highLevel.getName());
                memberVocationInfosDTO.setTitleName(TextUtils.isEmpty(lowLevel.getCode()) ? 0 : Integer.valueOf(lowLevel.getCode()));
                memberVocationInfosDTO.setTitleNameStr(lowLevel.getName());
                memberVocationInfosDTO.setUserId(Integer.valueOf(ConstantValue.userId));
                memberVocationInfosDTOS.clear();
                memberVocationInfosDTOS.add(memberVocationInfosDTO);
            }
            contentDTO.setMemberVocationInfos(memberVocationInfosDTOS);
            String url = "http://gateway.example/member/spc/v1/allMemberInfo/save";
            // The whole content record is serialized, not only the title fields, so every other
            // field in the record is sent back unchanged.
            String json = GsonUtil.createJsonString(contentDTO);
            // The dialog is dismissed in the callback, which runs for both success and failure
            // statuses.
            showDialog("加载中...");
            new HttpRequest(url).httpPostJson(this, json, new HttpCallback() {
                @Override
                public void callback(String responseString) {
                    super.callback(responseString);
                    dismissDialog();
                    Gson gson = new Gson();
                    BaseContentDataObject baseClass = gson.fromJson(responseString, BaseContentDataObject.class);
                    int status = baseClass.getStatus();
                    // Status 0 means saved and closes the screen. Any other status shows the
                    // server's message and keeps the screen open for another try.
                    if (status == 0) {
                        ToastUtil.showToastShort(mContext, "修改成功");
                        finish();
                    } else {
                        ToastUtil.showToastShort(mContext, baseClass.getMessage());
                    }
                }
            });
        } else {
            // The launching Intent is reused as the result. Each value goes out under two keys:
            // the low code as "titleId" and "lowLevelCode", the high code as "titleNameId" and
            // "highLevelCode", and similarly for the names.
            getIntent().putExtra("titleId", lowLevel.getCode());
            getIntent().putExtra("titleName", lowLevel.getName());
            getIntent().putExtra("titleNameId", highLevel.getCode());
            getIntent().putExtra("highLevel", highLevel.getName());
            getIntent().putExtra("lowLevelCode", lowLevel.getCode());
            getIntent().putExtra("lowLevelName", lowLevel.getName());
            getIntent().putExtra("highLevelCode", highLevel.getCode());
            getIntent().putExtra("highLevelName", highLevel.getName());
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    //第二个界面的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_HIGHT_LEVEL:
                    // A new higher level invalidates the lower one, so the lower choice and its
                    // label are cleared and must be picked again.
                    highLevel = (AreaData) data.getSerializableExtra("title");
                    tv_hight_level.setText(highLevel.getName());
                    lowLevel = null;
                    tv_low_level.setText("");
                    break;

                case REQ_LOW_LEVEL:
                    lowLevel = (AreaData) data.getSerializableExtra("title");
                    tv_low_level.setText(lowLevel.getName());
                    break;
            }
        }
    }
}
