/*
 * Drives the profile-completion screen around one UserDetails object that the radio groups and
 * getUser fill. getUser fetches the profile and copies it into UserDetails, setting observable
 * flags for whether phone and email still need binding and for the verification label. Two text
 * watchers send a verification-code check to the server once six characters are present, and clear
 * the matching flag on success. loadList feeds a company dropdown under etDanwei, and focus
 * listeners swap three edit fields with their text labels.
 */
package com.pelrorix.knowledgeservice.activity.eduction.viewControl;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.databinding.ObservableField;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.bean.MineFieldInfo;
import com.pelrorix.knowledgeservice.activity.eduction.bean.SendCode;
import com.pelrorix.knowledgeservice.activity.eduction.bean.SmsCode;
import com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails;
import com.pelrorix.knowledgeservice.adapter.CompanyLvAapter;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActCompleteInfomationBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.IdName;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.model.GetCompaniesRspData;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompleteInformationControl {
    /**
     * Starts as "认证中" and changes to "已认证" only when getUser sees a real-name state of 1.
     */
    public ObservableField<String> attestation = new ObservableField<>("认证中");
    private GetCompaniesRspData getCompaniesRspData;
    /**
     * The adapter is built on this same list instance and created only once, so the list must be
     * changed in place (clear and addAll) for notifyDataSetChanged to show new data.
     */
    private List<IdName> companyList = new ArrayList<>();
    private PopupWindow popupWindow;
    private CompanyLvAapter companyLvAapter;
    private String keyword ;

    /**
     * True means not yet bound. It goes false when the server already has the phone or email, or
     * when a code check succeeds.
     */
    public ObservableField<Boolean> phone = new ObservableField<>(true);
    public ObservableField<Boolean> email = new ObservableField<>(true);
    public ObservableField<Boolean> phone_et = new ObservableField<>(true);
    public ObservableField<Boolean> email_et = new ObservableField<>(true);

    private ActCompleteInfomationBinding binding;
    private Activity activity;
    public GetCompaniesRspData getGetCompaniesRspData() {
        return getCompaniesRspData;
    }

    private UserDetails userDetails;

    /**
     * Only wires listeners and creates an empty UserDetails; the caller must call getUser to load
     * data.
     */
    public CompleteInformationControl(ActCompleteInfomationBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;

        userDetails = new UserDetails();

        // The first radio child maps to 0 and any other to 1. getUser relies on this listener,
        // clicking a child to write the loaded value back here.
        binding.rgPoverty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(group.getChildAt(0).getId() == checkedId){
                    userDetails.setIsDestitute(0);
                }else {
                    userDetails.setIsDestitute(1);
                }
            }
        });
        binding.rgWest.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(group.getChildAt(0).getId() == checkedId){
                    userDetails.setIsWest(0);
                }else {
                    userDetails.setIsWest(1);
                }
            }
        });

        // While the edit field has focus it is shown and its label hidden, and they swap back on
        // losing focus. The same pattern repeats for post and hospital name.
        binding.etDepartment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.etDepartment.setVisibility(hasFocus?View.VISIBLE:View.GONE);
                binding.tvDepartment.setVisibility(hasFocus?View.GONE:View.VISIBLE);
            }
        });

        binding.etPost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.etPost.setVisibility(hasFocus?View.VISIBLE:View.GONE);
                binding.tvPost.setVisibility(hasFocus?View.GONE:View.VISIBLE);
            }
        });

        binding.etInputHospitalName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.etInputHospitalName.setVisibility(hasFocus?View.VISIBLE:View.GONE);
                binding.tvInputHospitalName.setVisibility(hasFocus?View.GONE:View.VISIBLE);
            }
        });
    }

    /**
     * Refreshes an open popup in place; otherwise it builds and shows a new one.
     */
    private void loadList() {
        companyList.clear();
        companyList.addAll(getCompaniesRspData.getCompanyList());
        if (popupWindow != null && popupWindow.isShowing()) {
            companyLvAapter.notifyDataSetChanged();
        } else {
            showPopupWindow(binding.etDanwei);
        }
    }

    /**
     * Fires each time the text length is exactly 6: typing the sixth digit triggers a check, a
     * seventh does not, and deleting back to six triggers again. checkPhoneCode reads the code
     * from userDetails, not from s, so userDetails must already hold it.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (s.toString().length() == 6){
                checkPhoneCode();
            }
        }
    };
    /**
     * Sends a "checkPhoneCode" request of type "3" with the user id, phone and code. A true state
     * marks the phone as bound; otherwise the server's message is shown.
     */
    private void checkPhoneCode(){
        SendCode sendCode = new SendCode();
        sendCode.setUserId(ConstantValue.userId);
        sendCode.setUserPhone(userDetails.getPhone());
        sendCode.setUserSMS(userDetails.getPhoneCode());
        sendCode.setType("3");
        HttpRequest httpRequest = new HttpRequest("https://app.service.example/mobile/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("checkPhoneCode");
        reqData.setReqData(sendCode);
        httpRequest.httpPost(reqData, activity, new HttpCallback() {
            @Override
            public void callback(String result) {
                SmsCode sms = GsonUtil.GsonToBean(result,SmsCode.class);
                if (sms.isState()){
                    ToastUtil.showToastLong(activity,"绑定成功");
                    phone.set(false);
                }else {
                    ToastUtil.showToastLong(activity,sms.getMessage());
                }
            }
        });
    }

    /**
     * Same six-character rule as textWatcher, but it triggers the email check.
     */
    public TextWatcher email_textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (s.toString().length() == 6){
                checkEmailCode();
            }
        }
    };

    /**
     * The email code travels in the same userSMS field used for phone codes.
     */
    private void checkEmailCode(){
        SendCode sendCode = new SendCode();
        sendCode.setUserId(ConstantValue.userId);
        sendCode.setUserEmail(userDetails.getEmail());
        sendCode.setUserSMS(userDetails.getEmailCode());
        sendCode.setType("3");
        HttpRequest httpRequest = new HttpRequest("https://app.service.example/mobile/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("checkEmailCode");
        reqData.setReqData(sendCode);
        httpRequest.httpPost(reqData, activity, new HttpCallback() {
            @Override
            public void callback(String result) {
                SmsCode sms = GsonUtil.GsonToBean(result,SmsCode.class);
                if (sms.isState()){
                    ToastUtil.showToastLong(activity,"绑定成功");
                    email.set(false);
                }else {
                    ToastUtil.showToastLong(activity,sms.getMessage());
                }
            }
        });
    }

    /**
     * A new PopupWindow is built on every call.
     */
    private void showPopupWindow(View v) {
        initPopupWindow();
        popupWindow.showAsDropDown(v, 0, 0);
    }
    private void initPopupWindow(){
        View view = activity.getLayoutInflater().inflate(R.layout.popup_company_list, null);
        // The width is three sevenths of the screen width with integer division, so 1080 px gives
        // 3240 / 7 = 462 px. Being non-focusable keeps keyboard focus in the input field.
        popupWindow = new PopupWindow(view, activity.getResources().getDisplayMetrics().widthPixels * 3 / 7, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        final ListView companyListView = (ListView) view.findViewById(R.id.lv_company);
        // The adapter is created once and reused by every later popup, which keeps it bound to
        // companyList.
        if(companyLvAapter == null){
            companyLvAapter = new CompanyLvAapter(activity,companyList);
        }
        companyListView.setAdapter(companyLvAapter);
        companyLvAapter.notifyDataSetChanged();
        companyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping an item only closes the popup; the choice is not written anywhere here.
                popupWindow.dismiss();
            }
        });
        // 弹窗超出屏幕下方时，把高度限制在输入框以下的剩余空间
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself, so the height check runs only after the first
                // layout. Room is the screen height minus etDanwei's bottom: with a 1920 px screen
                // and a bottom at 600 px, room is 1320, so 1500 px of content is capped to 1320.
                // Content exactly equal to the room takes neither branch.
                v.removeOnLayoutChangeListener(this);
                if (v.getHeight() <activity.getResources().getDisplayMetrics().heightPixels - binding.etDanwei.getBottom() ){
                    popupWindow.update();
                }else if(v.getHeight() >activity.getResources().getDisplayMetrics().heightPixels - binding.etDanwei.getBottom()){
                    popupWindow.setHeight(activity.getResources().getDisplayMetrics().heightPixels - binding.etDanwei.getBottom());
                    popupWindow.update();
                }
            }
        });

    }

    /**
     * Posts a "getUser" request for the current user id and copies the returned profile into
     * userDetails and the observable flags.
     */
    public void getUser(){
        BaseReqData baseReqData = new BaseReqData();
        baseReqData.setUserId(ConstantValue.userId);
        HttpRequest httpRequest = new HttpRequest("https://app.service.example/mobile/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getUser");
        detailReqData.setReqData(baseReqData);
        httpRequest.httpPostID(detailReqData, activity, new HttpCallback() {
            @Override
            public void callback(String result) {
                // The custom deserializer keeps each map value as a raw JsonElement, so
                // re-serializing "data" gives back the original JSON, which is then parsed into
                // MineFieldInfo.
                Gson gson = new GsonBuilder().registerTypeAdapter(HashMap.class, new JsonDeserializer<HashMap>() {

                    @Override
                    public HashMap<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        HashMap<String, Object> treeMap = new HashMap<>();
                        JsonObject jsonObject = json.getAsJsonObject();
                        Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                        for (Map.Entry<String, JsonElement> entry : entrySet) {
                            treeMap.put(entry.getKey(), entry.getValue());
                        }
                        return treeMap;
                    }
                }).create();
                HashMap result1 = gson.fromJson(result, HashMap.class);
                HashMap result2 = gson.fromJson(gson.toJson(result1.get("data")), HashMap.class);
                MineFieldInfo mineFieldInfo = gson.fromJson(gson.toJson(result1.get("data")), MineFieldInfo.class);

                userDetails.setPhone(mineFieldInfo.getMap().getBingPhone());

                // An empty or null bound phone leaves the flag true so binding is still offered;
                // the email check below works the same way.
                if (!TextUtils.isEmpty(mineFieldInfo.getMap().getBingPhone())) {
                    phone.set(false);

                }else {
                   phone.set(true);
                }

                if (!TextUtils.isEmpty(mineFieldInfo.getMap().getEmail())) {
                    email.set(false);
                }else {
                    email.set(true);
                }

                // Only state 1 uses the confirmed real name and the verified label; any other
                // state falls back to the name under audit.
                if (mineFieldInfo.getMap().getRealNameState() == 1) {
                    userDetails.setUserName(mineFieldInfo.getMap().getUserRealName());
                    attestation.set("已认证");
                } else {
                    userDetails.setUserName(mineFieldInfo.getMap().getAuditRealName());
                }
                userDetails.setEmail(mineFieldInfo.getMap().getEmail());
                userDetails.setUserIdCard(mineFieldInfo.getMap().getUserIdCard());
                userDetails.setCompany(mineFieldInfo.getMap().getCompany());
                userDetails.setCompanyCity(mineFieldInfo.getMap().getVocCity());
                userDetails.setCompanyProvince(mineFieldInfo.getMap().getVocProvince());
                userDetails.setCompanyCountrytown(mineFieldInfo.getMap().getVocCountrytown());
                userDetails.setTitleName(mineFieldInfo.getMap().getVocTitleName());

                userDetails.setDepartment(mineFieldInfo.getMap().getVocDepartment());
                userDetails.setVocCityId(mineFieldInfo.getMap().getVocCityId());
                userDetails.setVocCountrytownId(mineFieldInfo.getMap().getVocCountrytownId());
                userDetails.setVocProvinceId(mineFieldInfo.getMap().getVocProvinceId());
                userDetails.setVocHospitalId(mineFieldInfo.getMap().getVocHospitalId());
                userDetails.setVocHospital(mineFieldInfo.getMap().getVocHospital());
                userDetails.setInputHospitalName(mineFieldInfo.getMap().getInputHospitalName());
                userDetails.setPost(mineFieldInfo.getMap().getVocPost());

                userDetails.setVocTitleName(mineFieldInfo.getMap().getVocTitleName());
                userDetails.setVocPost(mineFieldInfo.getMap().getVocPost());


                userDetails.setAreaCode(mineFieldInfo.getMap().getAreaCode());
                userDetails.setZipCode(mineFieldInfo.getMap().getUserZipCode());

                // performClick fires the constructor's checked-change listener, which writes the
                // value back into userDetails. For example, isDestitute 1 clicks child 1 and
                // stores 1, while any other value clicks child 0 and stores 0. The West flag
                // follows the same rule.
                if (mineFieldInfo.getMap().getIsDestitute() == 1)
                    binding.rgPoverty.getChildAt(1).performClick();
                else binding.rgPoverty.getChildAt(0).performClick();

                if (mineFieldInfo.getMap().getIsWest() == 1)
                    binding.rgWest.getChildAt(1).performClick();
                else
                    binding.rgWest.getChildAt(0).performClick();


            }
        });
    }

    /**
     * Returns the live instance that the listeners and getUser keep changing, not a copy.
     */
    public UserDetails getUserDetails() {
        return userDetails;
    }

}
