/*
 * Shows and submits the join-organization form. The launcher puts the organization id and name
 * into the intent, and initCreate copies them and the global user id into an OrganizationBingIn
 * that the layout binds to. When Confirm is pressed, saveClick checks the fields in order. It then
 * either asks before replacing an existing binding (static state 2 or 4) or joins directly.
 * Joining posts a copy of the form with the name removed. Its callback shows a toast that depends
 * on the state, drops the previous activity and closes this screen. getUser_2 can refill the name
 * and department from a getUser response.
 */
package com.pelrorix.knowledgeservice.activity.organization.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.eduction.bean.MineFieldInfo;
import com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew;
import com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationBingIn;
import com.pelrorix.knowledgeservice.coom.BackStackManager;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActOrganizaInfoBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CommonSelectDialog;
import com.pelrorix.knowledgeservice.widget.TipsDialogue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class OrganizationBingInfoAct extends ImmersionBaseActivity {
    private ActOrganizaInfoBinding binding;
    /**
     * Public, and the layout binds to it; the user's edits reach it through the binding and are
     * read by saveClick and addOrganization.
     */
    public OrganizationBingIn organizationBingIn = new OrganizationBingIn();
    private CommonSelectDialog commonSelectDialog;
    /**
     * The arguments are (name, id), the reverse of the intent keys' usual order; callers pass
     * cs[1] then cs[0].
     */
    public static void OrganizationBingInfoAct(Activity activity,String organizationName,String organizationId){
        Intent intent = new Intent(activity,OrganizationBingInfoAct.class );
        intent.putExtra("organizationId",organizationId);
        intent.putExtra("organizationName",organizationName);
        activity.startActivity(intent);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_organiza_info);
        binding.setViewCtrl(this);
        binding.setOrganizationBingIn(organizationBingIn);
        // The user id comes from the global ConstantValue at creation time; a later change to it
        // does not reach this form.
        organizationBingIn.setUserId(ConstantValue.userId);
        organizationBingIn.setOrganizationId(getIntent().getStringExtra("organizationId"));
        organizationBingIn.setOrganizationName(getIntent().getStringExtra("organizationName"));
    }

    /**
     * 确认加入
     */
    public void saveClick(View view){
        //机构名称
        if(TextUtils.isEmpty(organizationBingIn.getOrganizationName())){
            binding.llOrganizationName.setBackground(getResources().getDrawable(R.color.error_bg_red));
            ToastUtil.showToastShort(this,"机构不可为空");
            return;
        }
        //名称
        if(TextUtils.isEmpty(organizationBingIn.getName())){
            binding.llName.setBackground(getResources().getDrawable(R.color.error_bg_red));
            ToastUtil.showToastShort(this,"姓名不可为空");
            return;
        }
        //科室
        if(TextUtils.isEmpty(organizationBingIn.getDepartments())){
            binding.llDepartments.setBackground(getResources().getDrawable(R.color.error_bg_red));
            ToastUtil.showToastShort(this,"科室不可为空");
            return;
        }
        //手机号
        if(!(StringUtil.isMobileNumber(organizationBingIn.getPhone()))){
            binding.llPhone.setBackground(getResources().getDrawable(R.color.error_bg_red));
            ToastUtil.showToastShort(this,"请输入正确手机号");
            return;
        }
        //邮箱
        if(!(StringUtil.isEMail(organizationBingIn.getEmail()))){
            binding.llEmail.setBackground(getResources().getDrawable(R.color.error_bg_red));
            ToastUtil.showToastShort(this,"请输入正确邮箱");
            return ;
        }
       // States 2 and 4 ask for confirmation before replacing the binding; any other state joins
       // at once.
       if(OrganizationControlNew.userOrganizationState ==2||
                OrganizationControlNew.userOrganizationState ==4){
            //显示选择框，确定解除绑定
            showDialog();
        }else {
              addOrganization();
        }
    }

    /**
     * 显示提示框
     */
    private void showDialog(){
        TipsDialogue tipsDialogue = new TipsDialogue(this, "更换绑定机构后需重新审核,确定更换绑定机构吗", "确定");
        // The unbind-then-join sequence starts only if the user confirms; dismissing the dialog
        // leaves everything unchanged.
        tipsDialogue.setOnCustomerClickListener(() -> {
            unbindUserOrganization();
        });
        tipsDialogue.show(this);
    }

    /**
     * 解除绑定接口
     */
    private void unbindUserOrganization(){
        // State 3 skips the unbind call and joins directly.
        if(OrganizationControlNew.userOrganizationState ==3){
            addOrganization();
        }else {
            //解除后绑定新机构
            BaseReqData reqData = new BaseReqData();
            reqData.setUserId(ConstantValue.userId);
            // Unbinds the organization id held statically by OrganizationControlNew, which is the
            // current binding, not the one on this form.
            reqData.setOrganizationId(OrganizationControlNew.organizationId);
            HttpRequest httpRequest = new HttpRequest("https://app.knowledge.example/app/appApi.do");
            DetailReqData detailReqData = new DetailReqData();
            detailReqData.setQueryType("unbindUserOrganization");
            detailReqData.setReqData(reqData);
            // addOrganization runs from the callback, so the join request is sent only after the
            // unbind call answers. The result text is not inspected.
            httpRequest.httpPost(detailReqData, null, new HttpCallback() {
                @Override
                public void callback(String result) {
                    addOrganization();

                }
            });
        }

    }
    /**
     * 加入机构
     */
    private void addOrganization(){
        HttpRequest httpRequest = new HttpRequest("https://app.knowledge.example/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("addOrganization");
        // The Gson round trip makes a separate copy, so clearing the name for the request leaves
        // the bound form, and the name shown on screen, unchanged.
        String json = new Gson().toJson(organizationBingIn);
        OrganizationBingIn organizationBingInTemp = new Gson().fromJson(json, OrganizationBingIn.class);
        organizationBingInTemp.setOrganizationName(null);
        detailReqData.setReqData(organizationBingInTemp);
        httpRequest.httpPost(detailReqData, null, new HttpCallback() {
            @Override
            public void callback(String result) {

                // The toast is chosen by the state read before the request: 4 gives "pending
                // review", 1 or 2 gives "approved", and any other state gives no toast.
                if(OrganizationControlNew.userOrganizationState ==4){
                    ToastUtil.showToastShort(getBaseContext(),"用户已申请过加入机构，处于待审核状态");
                }else if(OrganizationControlNew.userOrganizationState ==2||OrganizationControlNew.userOrganizationState ==1){
                    ToastUtil.showToastShort(getBaseContext(),"用户已申请过加入机构，处于审核通过状态");
                }
                // Removes the activity one step back in BackStackManager's stack (here, the
                // binding screen) before finishing, so the user returns past it.
                BackStackManager.getInstance().dropPreviousActivity(BackStackManager.getInstance().getPreviousActivity(1));
                finish();
            }
        });
    }
    public void getUser_2() {

        BaseReqData reqData = new BaseReqData();
        reqData.setUserId(ConstantValue.userId);

        HttpRequest httpRequest = new HttpRequest("https://app.knowledge.example/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getUser");
        detailReqData.setReqData(reqData);
        // Uses httpPostID with this activity as context, unlike the other requests here, which
        // pass null.
        httpRequest.httpPostID(detailReqData, this, new HttpCallback() {
            @Override
            public void callback(String result) {
                // The ids and name are set again from the intent before the form is filled from
                // the server response.
                organizationBingIn.setUserId(ConstantValue.userId);
                organizationBingIn.setOrganizationId(getIntent().getStringExtra("organizationId"));
                organizationBingIn.setOrganizationName(getIntent().getStringExtra("organizationName"));
                // The custom deserializer keeps each top-level value as a raw JsonElement, so
                // "data" can be written back to JSON and parsed as MineFieldInfo.
                Gson gson = new GsonBuilder().registerTypeAdapter(HashMap.class, new JsonDeserializer<HashMap>() {
                    @Override
                    public HashMap<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        HashMap<String, Object> map = new HashMap<>();
                        JsonObject jsonObject = json.getAsJsonObject();
                        Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                        for (Map.Entry<String, JsonElement> entry : entrySet) {
                            map.put(entry.getKey(), entry.getValue());
                        }
                        return map;
                    }
                }).create();
                Map<String, Object> map = gson.fromJson(result, HashMap.class);
                String data = gson.toJson(map.get("data"));
                MineFieldInfo mineFieldInfo = gson.fromJson(data, MineFieldInfo.class);

                // Phone and email are cleared, not prefilled, so the user must enter them before
                // saveClick will pass.
                organizationBingIn.setPhone("");
                organizationBingIn.setDepartments(mineFieldInfo.getMap().getVocDepartment());
                organizationBingIn.setEmail("");
                organizationBingIn.setName(mineFieldInfo.getMap().getUserRealName());
            }
        });
    }
}
