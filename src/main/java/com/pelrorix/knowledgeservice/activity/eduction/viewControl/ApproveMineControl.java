/*
 * Backs the real-name verification page through data binding. It holds observable flags and fields
 * filled from a MineInfo record, and sets button, field and close-icon visibility from that
 * record's state. Submitting is a two-step chain: autRealName uploads the card picture, and only a
 * successful upload leads to submitautRealName, which posts the authentication record. That
 * record's check state decides whether the page closes or reloads.
 */
package com.pelrorix.knowledgeservice.activity.eduction.viewControl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.activity.ApproveMineInfoAct;
import com.pelrorix.knowledgeservice.activity.eduction.bean.MineInfo;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActApproveMineInfoBinding;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.IdName;
import com.pelrorix.knowledgeservice.http.SubmitSFBean;
import com.pelrorix.knowledgeservice.model.AddUserCardPostBean;
import com.pelrorix.knowledgeservice.model.UploadFileBackBean;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ApproveMineControl {

    /**
     * True when there is no card image yet or the record was rejected; it decides whether the name
     * and ID fields can take focus.
     */
    public ObservableField<Boolean> has = new ObservableField<>(false);

    /**
     * 是否被审核未通过
     */
    public ObservableField<Boolean> notPass = new ObservableField<>(false);

    public ObservableField<String> userCardImgUrl = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> idCard = new ObservableField<>("");

    /**
     * Holds the single upload item and is cleared on each submission, so upload entries never pile
     * up.
     */
    private List<IdName> idNameList = new ArrayList<>();

    private ActApproveMineInfoBinding binding;

    private MineInfo mineInfo;

    private ApproveMineInfoAct activity;

    public ApproveMineControl(ActApproveMineInfoBinding binding, MineInfo mineInfo, ApproveMineInfoAct activity) {
        this.binding = binding;
        this.mineInfo = mineInfo;
        this.activity = activity;
        initView();
    }

    /**
     * State "2" means rejected. A rejected record keeps its data editable and swaps the submit
     * button for the next button.
     */
    private void initView() {
        notPass.set(TextUtils.equals(mineInfo.getState(), "2"));
        has.set(TextUtils.isEmpty(mineInfo.getUserCardImgUrl())||notPass.get());

        if (notPass.get()){
            binding.btnTijiao.setVisibility(View.GONE);
            binding.btnNext.setVisibility(View.VISIBLE);
        }

        userCardImgUrl.set(mineInfo.getUserCardImgUrl());
        userName.set(mineInfo.getUserName());
        idCard.set(mineInfo.getIdCard());

        binding.etName.setFocusable(has.get());
        binding.etCode.setFocusable(has.get());
        // The close icon is hidden for state "0" and whenever there is no image, so only a present
        // image in another state can be removed.
        if (TextUtils.equals(mineInfo.getState(),"0")){
            binding.ivClose.setVisibility(View.GONE);
        }else if (TextUtils.isEmpty(userCardImgUrl.get())){
            binding.ivClose.setVisibility(View.GONE);
        }else {
            binding.ivClose.setVisibility(View.VISIBLE);
        }
        binding.tvTishi.setText("未通过原因：" + mineInfo.getNoPassCause());
    }

    /**
     * Clearing the URL is the only removal step; an empty URL makes this a no-op.
     */
    public void onDelected(View v){
        if (TextUtils.isEmpty(userCardImgUrl.get())){
            return;
        }
        userCardImgUrl.set("");
        binding.ivClose.setVisibility(View.GONE);
    }

    /**
     * A non-empty value is loaded by Glide with the ID-card background as its error image, and an
     * empty one shows that background directly.
     */
    public static void image(ImageView imgView, String val) {
        if (!TextUtils.isEmpty(val)) {
            Glide.with(imgView.getContext()).load(val).apply(new RequestOptions().error(R.mipmap.icon_idcard_background)).into(imgView);
        } else {
            imgView.setImageDrawable(imgView.getContext().getResources().getDrawable(R.mipmap.icon_idcard_background));
        }
    }

    /**
     * Uploads the card picture, then saves the REAL_NAME record with the name and ID number, as
     * UserRealnameCerFragment does. A pending record reloads the page, which then shows it locked.
     */
    public void autRealName(){
        // The dialog is dismissed at the start of the upload callback, whatever the outcome.
        activity.showDialog("图片上传中……");
        idNameList.clear();
        IdName content = new IdName();
        content.setId("file");
        // The upload item carries the literal id "file" and the current image value as its name.
        content.setName(userCardImgUrl.get());
        idNameList.add(content);
        HttpRequest httpRequest = new HttpRequest("https://gateway.example/member/spc/v1/files/fileUpload");
        httpRequest.httpPostFile(activity, idNameList.get(0), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                activity.dismissDialog();
                // Status 0 means success. The data payload is re-serialized to JSON and parsed
                // again because BaseContentDataObject holds it in an untyped form. A null bean or
                // an unsuccessful upload stops the chain without a message.
                BaseContentDataObject object = new Gson().fromJson(result, BaseContentDataObject.class);
                if (object.getStatus() == 0) {
                    UploadFileBackBean backBean = new Gson().fromJson(new Gson().toJson(object.getData()),
                            UploadFileBackBean.class);
                    if (backBean != null && backBean.isSuccess()) {
                        submitautRealName(backBean);
                    }
                } else {
                    ToastUtil.showToastShort(activity, object.getMessage());
                }
            }
        });
    }

    /**
     * Fills the authentication payload from the observable fields. Both userName and realName take
     * the entered name, and the upload's numeric ID is turned into a string for fileIds.
     * Integer.valueOf throws if ConstantValue.userId is not numeric.
     */
    private void submitautRealName(UploadFileBackBean received) {
        AddUserCardPostBean addUserCardPostBean = new AddUserCardPostBean();
        addUserCardPostBean.fileIds = received.getID() + "";
        addUserCardPostBean.userName = userName.get();
        addUserCardPostBean.orgCode = "REAL_NAME";
        addUserCardPostBean.userId = Integer.valueOf(ConstantValue.userId);
        addUserCardPostBean.type = 2;
        addUserCardPostBean.realName = userName.get();
        addUserCardPostBean.credentialsCode = idCard.get();
        addUserCardPostBean.credentialsType = "1";
        HttpRequest httpRequest = new HttpRequest("https://gateway.example/member/spc/v1/authentication/save");
        httpRequest.httpPostJson(activity, new Gson().toJson(addUserCardPostBean), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                SubmitSFBean bean = new Gson().fromJson(result, SubmitSFBean.class);
                if (bean.getStatus() == 0) {
                    // A check state of 1 or 2 closes the page, and 0 reloads it through
                    // activity.getMine() so the pending record shows. Any other value does
                    // nothing.
                    if (bean.getData().getCheckState() == 1 || bean.getData().getCheckState() == 2) {
                        ToastUtil.showToastShort(activity, "审核成功");
                        activity.finish();
                    } else if (bean.getData().getCheckState() == 0) {
                        ToastUtil.showToastShort(activity, "提交成功,等待审核");
                        activity.getMine();
                    }
                } else {
                    ToastUtil.showToastShort(activity, bean.getMessage());
                }
            }
        });
    }
}
