/*
 * Backs a form for completing a user's profile by holding one UserDetails model and exposing
 * observable flags and a status string for data binding. The constructor attaches listeners to the
 * given binding: two radio groups write 0 or 1 into userDetails, and three focus listeners swap
 * edit fields with their text labels. getUser posts a request for the current user, copies the
 * returned profile into userDetails and sets the phone/email flags, the status text and both radio
 * groups. Two TextWatchers send a verification request once a code field holds six characters, and
 * a success response clears the matching flag. loadList refills the shared companyList and either
 * opens a dropdown under the company field or refreshes the one already showing.
 */
package com.pelrorix.knowledgeservice.activity.eduction.viewControl;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.pelrorix.knowledgeservice.databinding.FragmentCompleteInfomationBinding;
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
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain object rather than an Android Fragment: it is built around a binding and activity
 * supplied by the caller and keeps the state for one form instance.
 */
public class CompleteInformationControlFragment {

    private FragmentCompleteInfomationBinding binding;
    private Activity activity;
    /**
     * The single model that the radio listeners, getUser and the code checks all read or write;
     * getUserDetails hands out this same instance, so callers see later changes.
     */
    private UserDetails userDetails;

    /**
     * Bound status text; getUser replaces it with the verified label only when realNameState is 1,
     * otherwise the initial value stays.
     */
    public ObservableField<String> attestation=new ObservableField<>("认证中");

    /**
     * Mutated in place by loadList and passed to the adapter once, so the adapter and this list
     * stay the same object across refreshes.
     */
    private List<IdName> companyList = new ArrayList<>();
    private String keyword;

    /**
     * phone and email are true while the account has no bound phone or email; getUser sets them
     * from the response and a successful code check sets them to false.
     */
    public ObservableField<Boolean> phone=new ObservableField<>(true);
    public ObservableField<Boolean> email=new ObservableField<>(true);
    public ObservableField<Boolean> phone_et=new ObservableField<>(true);
    public ObservableField<Boolean> email_et=new ObservableField<>(true);
    /**
     * Calls checkPhoneCode each time the text length becomes exactly six, including after deleting
     * and retyping a character; the code sent is read from userDetails, not from s.
     */
    public TextWatcher textWatcher  = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override public void afterTextChanged(Editable s) {
            if(s.toString().length()==6){
                checkPhoneCode();
            }

        }
    };
    /**
     * Same rule as textWatcher, but for the email code field and checkEmailCode.
     */
    public TextWatcher email_textWatcher  = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override public void afterTextChanged(Editable s) {
            if(s.toString().length()==6){
                checkEmailCode();
            }

        }
    };


    /**
     * The adapter is created once and reused, while popupWindow is replaced by a new instance
     * every time initPopupWindow runs.
     */
    private CompanyLvAapter companyLvAapter;
    private PopupWindow popupWindow;
    /**
     * loadList copies its company list into companyList, so it must be non-null before loadList is
     * called.
     */
    private GetCompaniesRspData getCompaniesRspData;


    public CompleteInformationControlFragment(FragmentCompleteInfomationBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;

        userDetails = new UserDetails();

        // Only the first child maps to 0; any other checked child maps to 1, e.g. checking child
        // index 1 gives setIsDestitute(1). getUser triggers this listener through performClick.
        binding.rgPoverty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(group.getChildAt(0).getId() == checkedId)
                {
                    userDetails.setIsDestitute(0);
                }else {
                    userDetails.setIsDestitute(1);
                }
            }
        });

        // Same mapping as the poverty group: first child gives isWest 0, any other child gives 1.
        binding.rgWest.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(group.getChildAt(0).getId() == checkedId)
                {
                    userDetails.setIsWest(0);
                }else {
                    userDetails.setIsWest(1);
                }
            }
        });

        // While focused only the EditText is visible; on losing focus it becomes GONE and the
        // TextView label is shown in its place.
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


    public GetCompaniesRspData getGetCompaniesRspData() {
        return getCompaniesRspData;
    }

    /**
     * Clears and refills companyList, then builds and shows a new popup anchored to etDanwei if
     * none exists or it is hidden; otherwise notifying the adapter is enough because it wraps the
     * same list.
     */
    private void loadList() {
        companyList.clear();
        companyList.addAll(getCompaniesRspData.getCompanyList());

        if (popupWindow == null || !popupWindow.isShowing()) {
            showPopupWindow(binding.etDanwei);
        } else {
            companyLvAapter.notifyDataSetChanged();
        }
    }


    /**
     * 验证短信码的合法性
     */
    private void checkPhoneCode(){
        // Sends the user id from ConstantValue, the phone and the entered code, with type "3",
        // under the checkPhoneCode query.
        SendCode sendCode = new SendCode();
        sendCode.setUserId(ConstantValue.userId);
        sendCode.setUserPhone(userDetails.getPhone());
        sendCode.setUserSMS(userDetails.getPhoneCode());
        sendCode.setType("3");

        HttpRequest httpRequest = new HttpRequest("http://service.example/api/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("checkPhoneCode");
        reqData.setReqData(sendCode);
        httpRequest.httpPost(reqData, activity, new HttpCallback() {
             @Override
             public void callback(String result) {

                 // state true means the code was accepted: a success toast appears and phone
                 // becomes false; otherwise the server's message is shown and the flag is
                 // unchanged.
                 SmsCode smsCode =GsonUtil.GsonToBean(result, SmsCode.class);
                 if(smsCode.isState()){
                     ToastUtil.showToastLong(activity,"绑定成功");
                     phone.set(false);
                 }else{
                     ToastUtil.showToastLong(activity,smsCode.getMessage());

                 }


             }
         });
    }

    /**
     * 验证邮箱码的合法性
     */
    private void checkEmailCode(){
        // Mirrors checkPhoneCode, but sends the email address and email code under the
        // checkEmailCode query.
        SendCode sendCode = new SendCode();
        sendCode.setUserId(ConstantValue.userId);
        sendCode.setUserEmail(userDetails.getEmail());
        sendCode.setUserSMS(userDetails.getEmailCode());
        sendCode.setType("3");

        HttpRequest httpRequest = new HttpRequest("http://service.example/api/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("checkEmailCode");
        reqData.setReqData(sendCode);
        httpRequest.httpPost(reqData, activity, new HttpCallback() {
            @Override
            public void callback(String result) {

                SmsCode smsCode =GsonUtil.GsonToBean(result, SmsCode.class);
                // On success email becomes false; on failure the server's message is shown.
                if(smsCode.isState()){
                    ToastUtil.showToastLong(activity,"绑定成功");
                    email.set(false);
                }else{
                    ToastUtil.showToastLong(activity,smsCode.getMessage());

                }


            }
        });
    }

    /**
     * 搜索列表
     */
    private void showPopupWindow(View view) {
        // Every call builds a fresh popup through initPopupWindow, then shows it directly below
        // the anchor with zero x and y offsets.
        initPopupWindow();
        popupWindow.showAsDropDown(view, 0, 0);
    }

    private void initPopupWindow() {
        //加载popupWindow的布局文件
        View contentView = activity.getLayoutInflater().inflate(R.layout.popup_company_list, null);

        //设置contentView
        popupWindow = new PopupWindow(contentView, activity.getResources().getDisplayMetrics().widthPixels * 3 / 7, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        //设置背景才能点击外部自动消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部自动消失
        popupWindow.setOutsideTouchable(true);
        //设置不获取焦点
        popupWindow.setFocusable(false);

        //获取控件。填充数据
        ListView lvCompany = (ListView) contentView.findViewById(R.id.lv_company);
        // Built only on the first call, so later popups reuse the adapter that already wraps
        // companyList.
        if (companyLvAapter == null) {
            companyLvAapter = new CompanyLvAapter(activity, companyList);
        }

        lvCompany.setAdapter(companyLvAapter);
        companyLvAapter.notifyDataSetChanged();
        // The clicked position is not read here; a click only closes the popup.
        lvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                popupWindow.dismiss();
            }
        });



        // The listener removes itself first so the check runs only after the first layout. The
        // space limit is screen height minus etDanwei's bottom, e.g. 1920 - 600 = 1320: content of
        // 1500 px is cut to 1320, content of 800 px only updates, and content of exactly 1320 px
        // matches neither branch.
        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight,
                                       int oldBottom) {
                // 首次布局后限制弹窗高度不超出输入框下方的屏幕空间
                v.removeOnLayoutChangeListener(this);
                if (v.getHeight() < activity.getResources().getDisplayMetrics().heightPixels - binding.etDanwei.getBottom()) {
                    popupWindow.update();
                } else if (v.getHeight() > activity.getResources().getDisplayMetrics().heightPixels -
                        binding.etDanwei.getBottom()) {
                    popupWindow.setHeight(activity.getResources().getDisplayMetrics().heightPixels - binding.etDanwei.getBottom());
                    popupWindow.update();
                }
            }
        });



    }


    /**
     * 获取当前用户信息
     */
    public void getUser() {

        // Only the user id is sent, and this request goes through httpPostID rather than httpPost.
        BaseReqData reqData=new BaseReqData();
        reqData.setUserId(ConstantValue.userId);
        HttpRequest httpRequest = new HttpRequest("http://service.example/api/app/appApi.do");
        //封装data
        DetailReqData detailReqData = new DetailReqData();

        detailReqData.setQueryType("getUser");
        detailReqData.setReqData(reqData);
        httpRequest.httpPostID(detailReqData, activity, new HttpCallback() {

            @Override
            public void callback(String result) {
                // The custom HashMap deserializer keeps each top-level value as a raw JsonElement
                // instead of converting it, so map.get("data") can be turned back into JSON and
                // parsed again as MineFieldInfo.
                Gson gson = new GsonBuilder().registerTypeAdapter(HashMap.class,
                        new JsonDeserializer<HashMap>() {
                            @Override
                            public HashMap<String, Object> deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context)
                                        throws JsonParseException {
                                HashMap<String, Object> map = new HashMap<String, Object>();
                                for(Map.Entry<String, JsonElement> set: json.getAsJsonObject().entrySet()){
                                    map.put(set.getKey(), set.getValue());
                                }
                                return map;
                            }
                       }).create();

                HashMap map=gson.fromJson(result, HashMap.class);
                HashMap hashMap=gson.fromJson(gson.toJson(map.get("data")),HashMap.class);
                // All fields below come from getMap() of this object, parsed from the response's
                // data member.
                final MineFieldInfo mineFieldInfo=gson.fromJson(gson.toJson(map.get("data")), MineFieldInfo.class);

                try{
                    userDetails.setPhone(mineFieldInfo.getMap().getBingPhone());
                }catch (Exception e){

                }

                // A null or empty bound phone sets phone true; any non-empty value sets it false.
                // The email flag follows the same rule.
                if(!TextUtils.isEmpty(mineFieldInfo.getMap().getBingPhone())){
                    phone.set(false);
                }else{
                    phone.set(true);
                }
                if(!TextUtils.isEmpty(mineFieldInfo.getMap().getEmail())){
                    email.set(false);
                }else{
                    email.set(true);
                }
                // realNameState 1 uses the verified real name and sets the verified label; any
                // other value uses the audit name and leaves attestation unchanged.
                if(mineFieldInfo.getMap().getRealNameState()==1){
                    //认证过
                    userDetails.setUserName(mineFieldInfo.getMap().getUserRealName());
                    attestation.set("已认证");
                }else{
                    userDetails.setUserName(mineFieldInfo.getMap().getAuditRealName());

                }

                userDetails.setEmail(mineFieldInfo.getMap().getEmail());
                userDetails.setUserIdCard(mineFieldInfo.getMap().getUserIdCard());
                userDetails.setCompany(mineFieldInfo.getMap().getCompany());
                userDetails.setCompanyCity(mineFieldInfo.getMap().getVocCity());
                userDetails.setCompanyProvince(mineFieldInfo.getMap().getVocProvince());
                userDetails.setCompanyCountrytown(mineFieldInfo.getMap().getVocCountrytown());

                // vocTitleName feeds titleName, vocTitleName and titleNameStr, while the
                // response's titleName goes into titleNameId and kezhi12.
                userDetails.setTitleName(mineFieldInfo.getMap().getVocTitleName());
                userDetails.setTitleNameId(mineFieldInfo.getMap().getTitleName());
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
                userDetails.setTitleNameStr(mineFieldInfo.getMap().getVocTitleName());


                // kezhi2 and kezhi22 take the title level name and level; kezhi1 and kezhi12 take
                // the title name string and title name.
                userDetails.kezhi2=mineFieldInfo.getMap().getTitleLevelName();
                userDetails.kezhi22=mineFieldInfo.getMap().getTitleLevel();
                userDetails.kezhi1=mineFieldInfo.getMap().getTitleNameStr();
                userDetails.kezhi12=mineFieldInfo.getMap().getTitleName();

                // Clicking a child, instead of calling the setter, lets the constructor's listener
                // write the value: 1 checks child 1, and any other value checks child 0, which
                // stores 0.
                if(mineFieldInfo.getMap().getIsDestitute()==1){
                    binding.rgPoverty.getChildAt(1).performClick();
                }else{
                    binding.rgPoverty.getChildAt(0).performClick();
                }

                if(mineFieldInfo.getMap().getIsWest()==1){
                    binding.rgWest.getChildAt(1).performClick();
                }else{
                    binding.rgWest.getChildAt(0).performClick();
                }
            }
        });

    }

    /**
     * Returns the live model rather than a copy, so it reflects whatever getUser and the listeners
     * have written so far.
     */
    public UserDetails getUserDetails() {
        return userDetails;
    }

}
