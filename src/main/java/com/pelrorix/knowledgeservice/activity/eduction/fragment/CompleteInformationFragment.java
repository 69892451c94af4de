/*
 * Lets the user complete profile details (area, employer, department, title and post) and submit
 * them. onActivityCreated binds a CompleteInformationControlFragment to the layout, asks it to
 * load the user and wires click handlers. Pickers are started with startActivityForResult, and
 * onActivityResult writes their results into the controller's UserDetails; the picked company id
 * is also kept in stringExtra and the title picks in the kezhi fields. save reads that shared
 * UserDetails, builds an UpdataUserInfo, checks required fields with toasts and posts it. On
 * success it sets a flag in ConstantValue and finishes the host activity with RESULT_OK.
 */
package com.pelrorix.knowledgeservice.activity.eduction.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AreaSelectActivity_;
import com.pelrorix.knowledgeservice.activity.UserCompanyActivity_;
import com.pelrorix.knowledgeservice.activity.UserDeptOrPostActivity_;
import com.pelrorix.knowledgeservice.activity.UserTitleActivity_;
import com.pelrorix.knowledgeservice.activity.eduction.activity.InfosThreeStepActivity;
import com.pelrorix.knowledgeservice.activity.eduction.bean.BaseData;
import com.pelrorix.knowledgeservice.activity.eduction.bean.UpdataUserInfo;
import com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails;
import com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentCompleteInfomationBinding;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.UserInfoDetailData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

/**
 * Must be hosted by InfosThreeStepActivity, because onActivityCreated casts getActivity() to that
 * type and would throw ClassCastException under any other host.
 */
public class CompleteInformationFragment extends Fragment {
    /**
     * Created in onActivityCreated, so it is null before then; every picker result and save read
     * and write the UserDetails it returns.
     */
    private CompleteInformationControlFragment completeInformationControl;

    /**
     * The four kezhi fields hold the last title-picker result: kezhi1 the lowLevelName, kezhi12
     * the lowLevelCode, kezhi22 the highLevelCode and kezhi2 the highLevelName. save uses them
     * only when kezhi1 is non-null, otherwise the same-named fields of UserDetails.
     */
    public String kezhi1;
    public String kezhi12;
    public String kezhi2;
    public String kezhi22;
    /**
     * 选择城市的code
     */
    private static final int cityCode = 101;
    /**
     * 选择单位
     */
    private static final int companyCode = 102;
    /**
     * 选择职称
     */
    private static final int zhichengCode = 103;
    private FragmentCompleteInfomationBinding binding;
    /**
     * Set in onActivityCreated; used as the Context for intents, toasts and requests.
     */
    private InfosThreeStepActivity mContext;
    /**
     * Passed as the userInfoDetailData extra to the title picker; nothing in this class changes it
     * after construction.
     */
    private UserInfoDetailData userInfoDetailDatax=new UserInfoDetailData();
    private CountDownTimer smsCodeTimer;
    private CountDownTimer emailCodeTimer;
    private GetUserBasicInfoData basicInfoData;
    /**
     * Company id from the company picker; it is null until a pick returns OK. save prefers it over
     * the stored VocHospitalId.
     */
    private String stringExtra;
    private String titleId;
    private String titleName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root; the
        // binding is kept for the click wiring and the field edits below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_complete_infomation, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = (InfosThreeStepActivity) getActivity();
        completeInformationControl = new CompleteInformationControlFragment(binding, mContext);
        // Lets layout expressions call into the controller.
        binding.setViewCtrl(completeInformationControl);
        // Asks the controller to load the user; the pickers and save read and write the
        // UserDetails it holds.
        completeInformationControl.getUser();
        // All three area views open the same area picker under cityCode.
        binding.tvCity1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { //选择地区
               selectCity(v);
            }
        });
        binding.tvCity2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { //选择地区
               selectCity(v);
            }
        });
        binding.tvCity3.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { //选择地区
                selectCity(v);
            }
        });
        // Clicking the unit field opens the company picker; its result arrives under companyCode.
        binding.etDanwei.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { //选择单位
               selectWork(v);
            }
        });
        // The department and post labels swap themselves for editable fields instead of opening a
        // picker.
        binding.tvDepartment.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {//科室
                onclickTvDepartment(v);
            }
        });
        binding.tvZhic.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {//选择职称
                setTvZC(v);
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { save(v); }
        });

        binding.tvPost.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { onclickTvDepartment2(v);
            }
        });




    }

    /**
     * The picker's choice is not read from the result Intent; onActivityResult reads
     * ConstantValue.areaDsData instead.
     */
    public void selectCity(View view) {
        Intent intent = new Intent(mContext, AreaSelectActivity_.class);
        startActivityForResult(intent,cityCode);
    }

    /**
     * Sends the current county id and a space-joined "province city county" label, e.g. "A B C".
     * Null parts appear as "null" through string concatenation.
     */
    public void selectWork(View view){
        Bundle bundle = new Bundle();
        UserInfoDetailData userInfoDetailData = new UserInfoDetailData();
        userInfoDetailData.setVocHospitalAreaNum(completeInformationControl.getUserDetails().getVocCountrytownId());
        userInfoDetailData.setVocHospitalAreaName(completeInformationControl.getUserDetails().getCompanyProvince()+" "
                +completeInformationControl.getUserDetails().getCompanyCity()+" "+completeInformationControl.getUserDetails().getCompanyCountrytown());
        bundle.putSerializable("userInfoDetailData", userInfoDetailData);
        // The "work" extra is passed to UserCompanyActivity_ along with userInfoDetailData.
        bundle.putString("work","work");
        Intent intent = new Intent(mContext, UserCompanyActivity_.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, companyCode);

    }
     //职称
    public void setTvZC(View view) {
        // Sends userInfoDetailDatax and data "1"; the result comes back under zhichengCode.
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfoDetailData", userInfoDetailDatax);
        bundle.putString("data","1");
        Intent intent = new Intent(mContext, UserTitleActivity_.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, zhichengCode);
    }
    //科室
    public void setTVKE(View view) {
        // Started through the host's intentTo rather than startActivityForResult, so
        // onActivityResult has no branch for this picker.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putSerializable("userInfoDetailData", new UserInfoDetailData());
        mContext.intentTo(UserDeptOrPostActivity_.class, bundle, false);
    }

    /**
     * Posts to the user-info URL for ConstantValue.userId. On status 0 it fills basicInfoData; on
     * any other status it leaves the field unchanged.
     */
    private void getInfos() {
        HttpRequest httpPostMore = new HttpRequest(ConstantValue.getUserInfo(ConstantValue.userId));
        httpPostMore.httpPostUrl(mContext, new HttpCallback() {
            @Override
            public void callback(String body) {
                super.callback(body);
                BaseContentDataObject baseData = new Gson().fromJson(body, BaseContentDataObject.class);
                if (baseData.getStatus() == 0) {
                    // Converting getData() back to JSON and parsing it again turns whatever object
                    // Gson produced into the typed bean.
                    basicInfoData = new Gson().fromJson(new Gson().toJson(baseData.getData()), GetUserBasicInfoData.class);
                }
            }
        });
    }
    /**
     * Hides the label and shows its EditText, focused with the caret at the end of any existing
     * text. The two methods below do the same for the hospital name and the post.
     */
    public void onclickTvDepartment(View view) {
        binding.etDepartment.setVisibility(View.VISIBLE);
        binding.etDepartment.requestFocus();
        binding.etDepartment.setSelection(binding.etDepartment.getText().toString().length());
        binding.tvDepartment.setVisibility(View.GONE);
    }
    public void onclickTvDepartment1(View view) {
        binding.etInputHospitalName.setVisibility(View.VISIBLE);
        binding.etInputHospitalName.requestFocus();
        binding.etInputHospitalName.setSelection(binding.etInputHospitalName.getText().toString().length());
        binding.tvInputHospitalName.setVisibility(View.GONE);
    }
    public void onclickTvDepartment2(View view) {
        binding.etPost.setVisibility(View.VISIBLE);
        binding.etPost.requestFocus();
        binding.etPost.setSelection(binding.etPost.getText().toString().length());
        binding.tvPost.setVisibility(View.GONE);
    }
    public void emailCode(View view) {
    }

    /**
     * The order of the company logic matters. The picker id is chosen first, then the stored id,
     * then an empty string. A hospital name with no picked id then overrides all of these with ""
     * so that only inputCompany identifies the employer (a picked company shows its name there too).
     */
    public void save(View view) {
        // The shared UserDetails, already carrying any picker results applied in onActivityResult.
        UserDetails userDetails = completeInformationControl.getUserDetails();
        UpdataUserInfo updateUserInfoData = new UpdataUserInfo();
        // Example: VocHospitalId "h1" and stringExtra null give company "h1". If InputHospitalName
        // is also non-empty, the next check resets the company to "".
        if (TextUtils.isEmpty(userDetails.getVocHospitalId())&&TextUtils.isEmpty(stringExtra)){
            updateUserInfoData.setCompany("");
        }else {
            if (TextUtils.isEmpty(stringExtra)){
                updateUserInfoData.setCompany(userDetails.getVocHospitalId());
            }else {
                updateUserInfoData.setCompany(stringExtra);
            }
        }
        if (!TextUtils.isEmpty(userDetails.getInputHospitalName()) && TextUtils.isEmpty(stringExtra)){
            updateUserInfoData.setCompany("");
        }

        updateUserInfoData.setUserId(ConstantValue.userId);
        // The area values are copied into the request first, so the check below reads them from
        // the request object.
        updateUserInfoData.setProvinceName(completeInformationControl.getUserDetails().getCompanyProvince());
        updateUserInfoData.setProvince(completeInformationControl.getUserDetails().getVocProvinceId());
        updateUserInfoData.setCityName(completeInformationControl.getUserDetails().getCompanyCity());
        updateUserInfoData.setCity(completeInformationControl.getUserDetails().getVocCityId());
        updateUserInfoData.setCountryTownName(completeInformationControl.getUserDetails().getCompanyCountrytown());
        updateUserInfoData.setCountryTown(completeInformationControl.getUserDetails().getVocCountrytownId());
        // Province is checked by id, while city and county are checked by name. A null value
        // counts as empty. Only when all three are non-empty
        // does the method go on to field validation and the request.
        if (!TextUtils.isEmpty(updateUserInfoData.getProvince())&&!TextUtils.isEmpty(updateUserInfoData.getCityName())&&!TextUtils.isEmpty(updateUserInfoData.getCountryTownName())){
            updateUserInfoData.setBoundPhone(userDetails.getPhone());
            updateUserInfoData.setBoundEmail(userDetails.getEmail());
            updateUserInfoData.setDepartment(userDetails.getDepartment());
            updateUserInfoData.setIsWest(userDetails.getIsWest());
            updateUserInfoData.setIsDestitute(userDetails.getIsDestitute());
            updateUserInfoData.setLoginType("1");
            updateUserInfoData.setInputCompany(userDetails.getInputHospitalName());
            updateUserInfoData.setAreaCode(userDetails.getAreaCode());
            // A null or empty code is sent as "" rather than null.
            if (TextUtils.isEmpty(userDetails.getEmailCode())) {updateUserInfoData.setEmailCode("");
            } else { updateUserInfoData.setEmailCode(userDetails.getEmailCode()); }
            if (TextUtils.isEmpty(userDetails.getPhoneCode())) { updateUserInfoData.setPhoneCode("");
            } else { updateUserInfoData.setPhoneCode(userDetails.getPhoneCode()); }
            updateUserInfoData.setUserZipCode(userDetails.getZipCode());
            updateUserInfoData.setPost(userDetails.getVocPost());
            // Either a picked unit name or a typed one satisfies this check. Checks run in order;
            // the first missing field shows a toast and returns before any request is built.
            if (TextUtils.isEmpty(userDetails.getVocHospital())&&TextUtils.isEmpty(userDetails.getInputHospitalName())) {//所在单位
                ToastUtil.showToastLong(mContext,"请输入单位");
                return;
            }
            if (TextUtils.isEmpty(userDetails.getDepartment())) { ToastUtil.showToastLong(mContext,"请输入科室");
                return; }
            // TitleNameStr is set by the title-picker branch of onActivityResult, so a successful
            // pick satisfies this check.
            if (TextUtils.isEmpty(userDetails.getTitleNameStr())){ToastUtil.showToastLong(mContext,"请选择职称");
                return;}
            if (TextUtils.isEmpty(userDetails.getVocPost())){ToastUtil.showToastLong(mContext,"请输入职务");
                return;}
            // kezhi1 is non-null only after the title picker returned OK in this fragment
            // instance.
            if (kezhi1!=null){
                updateUserInfoData.setTitleLevel(kezhi22);
                updateUserInfoData.setTitleLevelName(kezhi2);
                updateUserInfoData.setTitleName(kezhi12);
                updateUserInfoData.setTitleNameStr(kezhi1);
            }
            else {
                updateUserInfoData.setTitleLevel(userDetails.kezhi22);
                updateUserInfoData.setTitleLevelName(userDetails.kezhi2);
                updateUserInfoData.setTitleName(userDetails.kezhi12);
                updateUserInfoData.setTitleNameStr(userDetails.kezhi1);
            }


            HttpRequest httpPostMore = new HttpRequest("https://app.example/api/app/appApi.do");
            DetailReqData d = new DetailReqData();
            // The queryType string selects the server operation; reqData carries the filled
            // UpdataUserInfo.
            d.setQueryType("updataUserInfoByEducation");
            d.setReqData(updateUserInfoData);
            httpPostMore.httpPost(d, mContext, new HttpCallback() {
                @Override public void callback(String body) {
                    super.callback(body);
                    BaseData baseData = GsonUtil.GsonToBean(body, BaseData.class);
                    // saveInfoFlag is set before finish, and RESULT_OK tells whoever started
                    // InfosThreeStepActivity that the save succeeded.
                    if (baseData.isSuccess()) {
                        ConstantValue.saveInfoFlag = true;
                        ToastUtil.showToastLong(mContext, "保存成功");
                        mContext.setResult(Activity.RESULT_OK);
                        mContext.finish();
                    } else {
                        // On failure the server message is appended to the toast and the screen
                        // stays open for another try.
                        ToastUtil.showToastLong(mContext, "保存失败" + baseData.getMsg());
                    }
                }
            });
        }else {
            // Shown when any of the three area values is empty, not only the province.
            ToastUtil.showToastLong(mContext,"请选择省份");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed picker results are ignored.
        if (resultCode == -1) {
            if (requestCode == cityCode) {
                // Only a three-level pick (province, city, county) is applied; any other level
                // leaves the stored area unchanged.
                if (ConstantValue.areaDsData.getAreaLevel() == 3) {
                    completeInformationControl.getUserDetails().setCompanyProvince(ConstantValue.areaDsData.getProvinceName());
                    completeInformationControl.getUserDetails().setCompanyCity(ConstantValue.areaDsData.getCityName());
                    completeInformationControl.getUserDetails().setCompanyCountrytown(ConstantValue.areaDsData.getCountyName());
                    completeInformationControl.getUserDetails().setVocCityId(ConstantValue.areaDsData.getCityNum());
                    completeInformationControl.getUserDetails().setVocProvinceId(ConstantValue.areaDsData.getProvinceNum());
                    completeInformationControl.getUserDetails().setVocCountrytownId(ConstantValue.areaDsData.getCountyNum());
                }
            } else if (requestCode == companyCode) {
                // The name goes into InputHospitalName, so save's unit check passes and
                // inputCompany carries that name, while the id waits in stringExtra.
                stringExtra = data.getStringExtra("companyId");
                completeInformationControl.getUserDetails().setInputHospitalName(data.getStringExtra("companyName"));
            } else if (requestCode == zhichengCode) {
                completeInformationControl.getUserDetails().setVocTitleName(data.getStringExtra("lowLevelName"));
                completeInformationControl.getUserDetails().setVocTitleLevelId(data.getStringExtra("lowLevelCode"));
                completeInformationControl.getUserDetails().setTitlelId(data.getStringExtra("highLevelCode"));
                completeInformationControl.getUserDetails().setTitleNameId(data.getStringExtra("highLevelName"));
                completeInformationControl.getUserDetails().setTitleNameStr(data.getStringExtra("lowLevelName"));
                completeInformationControl.getUserDetails().setTitleName(data.getStringExtra("lowLevelCode"));
                completeInformationControl.getUserDetails().setTitleLevel(data.getStringExtra("highLevelCode"));
                completeInformationControl.getUserDetails().setTitleName(data.getStringExtra("highLevelName"));
                // The same four picker values are kept in the kezhi fields, which save prefers
                // over the UserDetails copies.
                kezhi1=data.getStringExtra("lowLevelName");
                kezhi12=data.getStringExtra("lowLevelCode");
                kezhi22=data.getStringExtra("highLevelCode");
                kezhi2=data.getStringExtra("highLevelName");
            }
        }
    }
}
