/*
 * Collects and checks the user's profile (region, workplace, title, department, post, phone, area
 * code and zip code) and posts it as an update request. The form values live in the UserDetails
 * held by CompleteInformationControl, and the layout binds to that control. The region, workplace
 * and title pickers are opened for a result, and onActivityResult writes their answers back into
 * UserDetails; the workplace id is kept apart in stringExtra. Requesting an SMS code disables its
 * button and runs a countdown label. save runs a fixed chain of checks, stops with a toast at the
 * first one that fails, and finishes with RESULT_OK only after the server reports success.
 */
package com.pelrorix.knowledgeservice.activity.eduction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AreaSelectActivity_;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.UserCompanyActivity_;
import com.pelrorix.knowledgeservice.activity.UserDeptOrPostActivity_;
import com.pelrorix.knowledgeservice.activity.UserTitleActivity_;
import com.pelrorix.knowledgeservice.activity.eduction.bean.BaseData;
import com.pelrorix.knowledgeservice.activity.eduction.bean.Code;
import com.pelrorix.knowledgeservice.activity.eduction.bean.SendCode;
import com.pelrorix.knowledgeservice.activity.eduction.bean.UpdataUserInfo;
import com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails;
import com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActCompleteInfomationBinding;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.UserInfoDetailData;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

/**
 *
 * 完善个人信息
 */
public class CompleteInformationActivity extends ImmersionBaseActivity {

  /**
   * Owns the UserDetails that every handler here reads and writes, so all form state goes through
   * this one object.
   */
  private CompleteInformationControl completeInformationControl;
  /**
   * Kept as fields so that onDestroy can cancel any timer that was created before the activity
   * goes away.
   */
  private CountDownTimer smsCodeTimer,emailCodeTimer;
  private ActCompleteInfomationBinding binding;
  /**
   * Company id returned by the workplace picker; when it is non-empty, save sends it in preference
   * to the hospital id stored in UserDetails.
   */
  private String stringExtra;
  /**
   * Handed to the title picker in setTvZC; no code here reassigns or fills it after construction.
   */
  private UserInfoDetailData userInfoDetailDatax = new UserInfoDetailData();

  @Override
  protected void initCreate(Bundle savedInstanceState) {
    // Inflates the layout and creates the binding; every later step here uses the binding, so this
    // must come first.
    binding = DataBindingUtil.setContentView(this, R.layout.act_complete_infomation);
    binding.titleBarTv.setText("完善个人信息");
    // The control is built on the binding and then set as the layout's viewCtrl; getUser then asks
    // it to load the current user into the form.
    completeInformationControl = new CompleteInformationControl(binding, this);
    binding.setViewCtrl(completeInformationControl);
    completeInformationControl.getUser();
  }
  @Override
  protected void onResume() {
    super.onResume();
  }
  private  GetUserBasicInfoData basicInfoData;
  /**
   * Stores the parsed data in basicInfoData only when the response status is 0; any other status
   * leaves the previous value in place.
   */
  private void getInfos() {
    new HttpRequest(ConstantValue.getUserInfo(ConstantValue.userId)).httpPostUrl(this, new HttpCallback() {
      @Override
      public void callback(String s) {
        super.callback(s);
        BaseContentDataObject baseContentDataObject = new Gson().fromJson(s, BaseContentDataObject.class);
        if (baseContentDataObject.getStatus() == 0) {
          basicInfoData = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), GetUserBasicInfoData.class);
        }

      }
    });
  }


  /**
   * Replaces the read-only label with its editable field, focuses it and puts the cursor at the
   * end of the existing text, so for "ENT" the cursor lands at index 3.
   */
  public void onclickTvDepartment(View view) {
    binding.etDepartment.setVisibility(View.VISIBLE);
    binding.etDepartment.requestFocus();
    binding.etDepartment.setSelection(binding.etDepartment.getText().toString().length());
    binding.tvDepartment.setVisibility(View.GONE);

  }

  /**
   * Same swap as onclickTvDepartment, applied to the hospital name field.
   */
  public void onclickTvDepartment1(View view) {
    binding.etInputHospitalName.setVisibility(View.VISIBLE);
    binding.etInputHospitalName.requestFocus();
    binding.etInputHospitalName.setSelection(binding.etInputHospitalName.getText().toString().length());
    binding.tvInputHospitalName.setVisibility(View.GONE);

  }

  /**
   * Same swap again, for the post field.
   */
  public void onclickTvDepartment2(View view) {
    binding.etPost.setVisibility(View.VISIBLE);
    binding.etPost.requestFocus();
    binding.etPost.setSelection(binding.etPost.getText().toString().length());
    binding.tvPost.setVisibility(View.GONE);
  }

  /**
   * Request codes 101, 102 and 103 tell the region, workplace and title results apart in
   * onActivityResult.
   */
  private static final int cityCode = 101;
  public void selectCity(View view) {
    intentToForResult(AreaSelectActivity_.class, cityCode);
  }
  /**
   * Seeds the workplace picker with the current region: the county id, and the three region names
   * joined by single spaces, e.g. "A B C".
   */
  public void selectWork(View view) {
    Bundle bundle =new Bundle();
    UserInfoDetailData userInfoDetailData = new UserInfoDetailData();
    userInfoDetailData.setVocHospitalAreaNum(completeInformationControl.getUserDetails().getVocCountrytownId());
    userInfoDetailData.setVocHospitalAreaName(completeInformationControl.getUserDetails().getCompanyProvince()+" "+completeInformationControl.getUserDetails().getCompanyCity()+" "+completeInformationControl.getUserDetails().getCompanyCountrytown());
    bundle.putSerializable("userInfoDetailData", userInfoDetailData);
    bundle.putString("work","work");
    intentToForResult(UserCompanyActivity_.class,bundle,companyCode);
  }
  private static final int companyCode = 102;

  private static final int zhichengCode = 103;
  //获取短信
  public void smsCode(View v) {
        // Rejects only numbers shorter than 11 characters; phone_et records the result of the
        // check either way.
        String phone = completeInformationControl.getUserDetails().getPhone();
        if(phone.length()<11){
            ToastUtil.showToastLong(getBaseContext(),"请输入正确的手机号");
            completeInformationControl.phone_et.set(false);
            return;
        }
        completeInformationControl.phone_et.set(true);
    // The button is disabled before the request, so repeated taps can't send several requests at
    // once.
    binding.tvSmsCode.setClickable(false);
    // Runs for 59000 ms with 1000 ms ticks, and integer division gives the label value; 58400 ms
    // left shows 58. onFinish restores the text and makes the button clickable again.
    smsCodeTimer=new CountDownTimer(59000,1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        binding.tvSmsCode.setText(String.format("重新获取(%s)", millisUntilFinished / 1000  + ""));
      }

      @Override
      public void onFinish() {
        binding.tvSmsCode.setText("重新获取");
        binding.tvSmsCode.setClickable(true);
      }
    };
    // Builds an acquireSMS request carrying the phone number, the type "3" and an empty user id.
    SendCode code = new SendCode();
    code.setUserPhone(phone);
    code.setType("3");
    code.setUserId("");
    HttpRequest httpRequest = new HttpRequest("http://app.portal.example/mobileapp/app/appApi.do");
    DetailReqData data = new DetailReqData();
    data.setQueryType("acquireSMS");
    data.setReqData(code);
    httpRequest.httpPost(data, this, new HttpCallback() {
      @Override
      public void callback(String s) {
        super.callback(s);
        // The countdown starts only once a response arrives, whatever that response contains.
        smsCodeTimer.start();
        // Backslashes are removed before parsing, so an escaped quote \" becomes a plain quote.
        Code baseData = GsonUtil.getInstance().fromJson(s.replace("\\", ""), Code.class);
        if (baseData.isSuccess()){
            ToastUtil.showToastLong(CompleteInformationActivity.this,baseData.getMsg());
        }else {
          ToastUtil.showToastLong(CompleteInformationActivity.this,"发送失败,请换个手机号再试");
        }
      }

      // Runs when the request completes and makes the SMS button clickable again.
      @Override
      public void onFinished() {
        super.onFinished();
        binding.tvSmsCode.setClickable(true);
      }
    });
  }

  public void emailCode(View view) {

  }

  /**
   * Cancelling the timers stops their callbacks from updating the views after the activity has
   * been destroyed.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (smsCodeTimer != null){
      smsCodeTimer.cancel();
    }
    if (emailCodeTimer != null){
      emailCodeTimer.cancel();
    }
  }

  public void save(View view) {
    // While the email flag is true, save stops here and sends nothing.
    if(completeInformationControl.email.get()){
      ToastUtil.showToastLong(this,"请验证邮箱");
      return;
    }
    UserDetails userDetails = completeInformationControl.getUserDetails();
    UpdataUserInfo updataUserInfo = new UpdataUserInfo();
    // Picks the company value. An id from the picker comes first, then the hospital id in
    // UserDetails, otherwise an empty string. For example, picker id "7" with hospital id "3"
    // sends "7".
    if(!TextUtils.isEmpty(userDetails.getVocHospitalId())) {
      if (!TextUtils.isEmpty(stringExtra)) {
        updataUserInfo.setCompany(stringExtra);
      }else {
        updataUserInfo.setCompany(userDetails.getVocHospitalId());
      }

    }else {
      if (!TextUtils.isEmpty(stringExtra)) {
        updataUserInfo.setCompany(stringExtra);
      }else {
        updataUserInfo.setCompany("");

      }
    }
    // A typed hospital name always clears the company, and that name is sent as inputCompany
    // instead.
    if(!TextUtils.isEmpty(userDetails.getInputHospitalName())){
      updataUserInfo.setCompany("");

    }
    updataUserInfo.setUserId(ConstantValue.userId);
    updataUserInfo.setProvinceName(completeInformationControl.getUserDetails().getCompanyProvince());
    updataUserInfo.setProvince(completeInformationControl.getUserDetails().getVocProvinceId());
    updataUserInfo.setCityName(completeInformationControl.getUserDetails().getCompanyCity());
    updataUserInfo.setCity(completeInformationControl.getUserDetails().getVocCityId());
    updataUserInfo.setCountryTownName(completeInformationControl.getUserDetails().getCompanyCountrytown());
    updataUserInfo.setCountryTown(completeInformationControl.getUserDetails().getVocCountrytownId());
    updataUserInfo.setTitleName(completeInformationControl.getUserDetails().getTitleName());
    updataUserInfo.setTitlelId(completeInformationControl.getUserDetails().getTitlelId());
    // Checks the province id but the city and county names; if any of the three is empty, the user
    // is asked to choose a province.
    if(TextUtils.isEmpty(updataUserInfo.getProvince()) || TextUtils.isEmpty(updataUserInfo.getCityName()) || TextUtils.isEmpty(updataUserInfo.getCountryTownName())){
      ToastUtil.showToastLong(this,"请选择省份");
      return;
    }
    updataUserInfo.setBoundPhone(userDetails.getPhone());
    updataUserInfo.setBoundEmail(userDetails.getEmail());
    updataUserInfo.setDepartment(userDetails.getDepartment());
    updataUserInfo.setIsWest(userDetails.getIsWest());
    updataUserInfo.setIsDestitute(userDetails.getIsDestitute());
    updataUserInfo.setLoginType("1");
    updataUserInfo.setInputCompany(userDetails.getInputHospitalName());
    // An area code is required at this point; later lines also check its length.
    if( TextUtils.isEmpty(userDetails.getAreaCode())){
    ToastUtil.showToastLong(this,"请输入区号");
      return;
    }else {
      updataUserInfo.setAreaCode(userDetails.getAreaCode());
    }
    // Missing email and phone codes are sent as empty strings instead of being left out.
    if( TextUtils.isEmpty(userDetails.getEmailCode())){
      updataUserInfo.setEmailCode("");
    }else {
      updataUserInfo.setEmailCode(userDetails.getEmailCode());
    }
    if( TextUtils.isEmpty(userDetails.getPhoneCode())){
      updataUserInfo.setPhoneCode("");
    }else {
      updataUserInfo.setPhoneCode(userDetails.getPhoneCode());
    }
    // The zip code must be exactly six characters long, so "10001" is rejected and "100010"
    // passes.
    if(userDetails.getZipCode().length()!=6){
      ToastUtil.showToastLong(this,"请输入正确的邮政编码");
      return;
    }else {
      updataUserInfo.setUserZipCode(userDetails.getZipCode());
    }
    updataUserInfo.setPost(userDetails.getVocPost());
    // The remaining required fields are checked in this order, and the first empty one shows its
    // own toast.
    if(TextUtils.isEmpty(userDetails.getUserName())){
      ToastUtil.showToastLong(this,"请输入真实姓名");
      return;
    }
    if(TextUtils.isEmpty(userDetails.getPhone())){
      ToastUtil.showToastLong(this,"请输入手机号");
      return;
    }
    // Either a workplace chosen from the list or a typed hospital name meets the unit requirement.
    if(TextUtils.isEmpty(userDetails.getVocHospital())&& TextUtils.isEmpty(userDetails.getInputHospitalName())){
      ToastUtil.showToastLong(this,"请输入单位");
      return;
    }
    if(TextUtils.isEmpty(userDetails.getDepartment())){
      ToastUtil.showToastLong(this,"请输入科室");
      return;
    }
    if(TextUtils.isEmpty(userDetails.getVocTitleName())){
      ToastUtil.showToastLong(this,"请选择职称");
      return;
    }
    if(TextUtils.isEmpty(userDetails.getVocPost())){
      ToastUtil.showToastLong(this,"请输入职务");
      return;
    }
    if(TextUtils.isEmpty(userDetails.getAreaCode())){
      ToastUtil.showToastLong(this,"请输入电话区号");
      return;
    }
    // Only area codes of 3 or 4 characters pass: "010" and "0755" are accepted, while "01" is
    // rejected.
    if(userDetails.getAreaCode().length()!=3&&userDetails.getAreaCode().length()!=4){
      ToastUtil.showToastLong(this,"请输入正确的电话区号");
      return;
    }

    HttpRequest httpRequest = new HttpRequest("http://app.portal.example/mobileapp/app/appApi.do");
    DetailReqData data = new DetailReqData();
    data.setQueryType("updataUserInfoByEducation");
    data.setReqData(updataUserInfo);
    // On success the caller receives RESULT_OK and the screen closes; on failure the server's
    // message is added to the failure toast.
    httpRequest.httpPost(data, this, new HttpCallback() {
      @Override
      public void callback(String s) {
        super.callback(s);
        BaseData baseData = com.pelrorix.knowledgeservice.http.GsonUtil.GsonToBean(s, BaseData.class);
        if(baseData.isSuccess()){
          ToastUtil.showToastLong(CompleteInformationActivity.this,"保存成功");
          setResult(RESULT_OK);
          finish();
        }else {
          ToastUtil.showToastLong(CompleteInformationActivity.this, "保存失败"+baseData.getMsg());
        }
      }
    });
  }




  /**
   * Opens the title picker with the "data" flag set to "1"; its answer comes back under
   * zhichengCode.
   */
  public void setTvZC(View view) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("userInfoDetailData", userInfoDetailDatax);
    bundle.putString("data","1");
    intentToForResult(UserTitleActivity_.class, bundle,zhichengCode);
  }

  /**
   * Opens the department and post picker in type 0 without asking for a result, so this activity
   * never receives what the user picks there.
   */
  public void setTVKE(View view) {
    Bundle bundle= new Bundle();
    bundle.putInt("type", 0);
    bundle.putSerializable("userInfoDetailData", new UserInfoDetailData());
    intentTo(UserDeptOrPostActivity_.class,bundle,false);
  }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK results are applied; a cancelled picker leaves the form unchanged.
    if (resultCode == RESULT_OK){
      if (requestCode == cityCode){
        // The region picker reports through the static ConstantValue.areaDsData, not through the
        // intent. Only level-3 selections are applied, and they set all six names and ids
        // together.
        if (ConstantValue.areaDsData.getAreaLevel()==3){
          completeInformationControl.getUserDetails().setCompanyProvince(ConstantValue.areaDsData.getProvinceName());
          completeInformationControl.getUserDetails().setCompanyCity(ConstantValue.areaDsData.getCityName());
          completeInformationControl.getUserDetails().setCompanyCountrytown(ConstantValue.areaDsData.getCountyName());
          completeInformationControl.getUserDetails().setVocCityId(ConstantValue.areaDsData.getCityNum());
          completeInformationControl.getUserDetails().setVocProvinceId(ConstantValue.areaDsData.getProvinceNum());
          completeInformationControl.getUserDetails().setVocCountrytownId(ConstantValue.areaDsData.getCountyNum());

        }
      }else if (requestCode == companyCode){
        // Choosing a listed workplace clears the typed hospital name, so save then keeps the
        // chosen company id.
        stringExtra = data.getStringExtra("companyId");
        completeInformationControl.getUserDetails().setVocHospital(data.getStringExtra("companyName"));
        completeInformationControl.getUserDetails().setInputHospitalName("");
      }else if (requestCode == zhichengCode){
        // titleName goes to VocTitleName (the field save checks), titleNameId goes to TitlelId
        // (the id save sends), and titleId goes to TitleNameId.
        completeInformationControl.getUserDetails().setVocTitleName(data.getStringExtra("titleName"));
        completeInformationControl.getUserDetails().setTitlelId(data.getStringExtra("titleNameId"));
        completeInformationControl.getUserDetails().setTitleNameId(data.getStringExtra("titleId"));

      }
    }
  }

}
