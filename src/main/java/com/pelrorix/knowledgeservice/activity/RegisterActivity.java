/*
 * Runs the registration screen that creates an account and binds it to a QQ, WeChat or Weibo login
 * passed in through intent extras. initView reads those extras and, for WeChat or Weibo, starts an
 * asynchronous profile fetch whose results fill the fields that userBindAndRegist later sends.
 * Registration needs a prior acquireSMS call, which stores the SMS token. toRegister then
 * validates the form and calls getPublicKey, and userBindAndRegist uses that key to encrypt the
 * credentials. After a successful bind, getUserBasicInfo fills the shared
 * ConstantValue.getUserBasicInfoRspData, which the two authentication-status calls then update.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.LoginRegistBean;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoRspData;
import com.pelrorix.knowledgeservice.model.WbUserInfo;
import com.pelrorix.knowledgeservice.model.WxErrorInfo;
import com.pelrorix.knowledgeservice.model.WxUserInfo;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.RSAencrypt;
import com.pelrorix.knowledgeservice.util.StatusBarUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.TimeCount;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RegisterActivity extends BaseActivity{

    ImageView iv_username;
    EditText et_username;
    ImageView iv_pwd;
    EditText et_pwd;
    ImageView iv_sms;
    EditText et_sms;
    Button bt_get_sms;
    Button bt_register;
    CheckBox checkBox;

    /**
     * Third-party account id from the extras. A non-empty value relabels the register button and
     * is the only case in which toRegister sends anything. For WeChat it is replaced by the id
     * held in ConstantValue.wxAuthInfo.
     */
    private String openId;
    private String thirdName;
    private String thirdPhoto;
    private String thirdType;

    BaseReqData baseReqData = new BaseReqData();
    /**
     * Replaced with a fresh object in getUserBasicInfo and then shared through
     * ConstantValue.getUserBasicInfoRspData.
     */
    GetUserBasicInfoRspData getUserBasicInfoRspData = new GetUserBasicInfoRspData();
    private TimeCount time;

    private String type;//微博微信还是qq登录
    private String accessToken;//获取用户个人信息使用的token【微信】
    private String openId_wb;
    private String accessToken_wb;
    private String unionid_wb;

    /**
     * Set by getPublicKey just before userBindAndRegist runs, and the RSA encryption there uses
     * whatever value it holds.
     */
    private String publicKey = "";

    /**
     * Token returned by a successful acquireSMS call and passed with the SMS code into the
     * bind-and-register URL. It stays null until a code has been requested.
     */
    private String userSMSToken;

    /**
     * Filled only by a WeChat profile response without "errcode". While it is null, a WeChat
     * registration returns before any request.
     */
    private WxUserInfo wxInfo;
    private String avatarUrl;//获取到第三方信息头像路径
    /**
     * 0 when the Weibo gender is "m", 1 otherwise; sent as "sex" only for Weibo.
     */
    private int sex;
    private String userInfoWb;//微博数据json
    private String userInfoWx;//微信数据json


    void initView() {
        // 沉浸式bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        //设置透明状态栏
        StatusBarUtil.transparencyBar(this);
        //设置状态栏字体样式
        StatusBarUtil.setStatusBarLightMode(this, false);
        //设置paddingtop
        setViewPadding();
        }

        // Countdown of 60000 ms in 1000 ms steps tied to the SMS button and code field. It is
        // started only after the server accepts an SMS request.
        time = new TimeCount(60000, 1000, bt_get_sms, et_sms);

        // Without extras none of the type, token or id fields are set, so type stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            openId = bundle.getString("openId", "");
            thirdName = bundle.getString("thirdName", "");
            thirdPhoto = bundle.getString("thirdPhoto", "");
            thirdType = bundle.getString("thirdType", "");

            if (!TextUtils.isEmpty(openId)) {
                bt_register.setText("注册并绑定");
            }
            type = bundle.getString("type","");
            accessToken = bundle.getString("access_token","");

            openId_wb = bundle.getString("openId_wb","");
            accessToken_wb =bundle.getString("accessToken_wb","");
            unionid_wb =bundle.getString("unionid_wb","");

            // The WeChat id and token come from the shared auth info rather than the extras. If
            // reading it throws, the extras' values are kept.
            if(type.equals("微信用户")) {
                try {
                    openId = ConstantValue.wxAuthInfo.getOpenid();
                    accessToken = ConstantValue. wxAuthInfo.getAccess_token();
                }catch (Exception e){

                }

            }
            // Both profile fetches are asynchronous, so their fields may still be unset if the
            // user registers before the response arrives.
            if(type.equals("微博用户")){
                getWbUserInfo();
            }else if(type.equals("微信用户")){
                getWxUserInfo();
            }

        }
    }
    private void getWbUserInfo() {
        String url = "https://api.weibo.com/2/users/show.json?access_token=" + accessToken_wb + "&uid=" + openId_wb;
        RequestParams params = new RequestParams(url);
        //4.设置json数据格式
        params.setAsJsonContent(true);
        //进行异常设置
        params.setConnectTimeout(60000);

        //发起异步请求
        x.http().get(params, new Callback.CommonCallback<String>() {
            //5.请求成功的回调
            @Override
            public void onSuccess(String result) {

                // Keeping the raw response marks the Weibo profile as loaded; userBindAndRegist
                // checks this field for null before registering.
                userInfoWb = result;

                WbUserInfo wbUserInfo = GsonUtil.parseJsonString(result, WbUserInfo.class);
                thirdName = wbUserInfo.getName();
                avatarUrl = wbUserInfo.getProfile_image_url();
                // Any gender other than "m", including a missing one, maps to 1; for example "f"
                // gives 1.
                sex = "m".equals(wbUserInfo.getGender()) ? 0 : 1;
            }

            //6.请求失败回调
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("error", String.valueOf(ex.getMessage()));
                //这个if判断是设置了超时时间的，设置超时后会抛这个异常，我们捕获这个异常
                if (ex instanceof SocketTimeoutException) {
                    if (mContext != null) {
                        new ToastUtil(mContext, "获取内容超时", 0).show();
                    }
                }
            }

            //7.请求取消回调
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("error", "cancelled");
                new ToastUtil(getApplicationContext(),"cancelled",1).show();
            }

            //8.请求完成回调
            @Override
            public void onFinished() {
                Log.e("error","onFinished");
                // onFinished runs after success, error or cancellation, so the dialog is dismissed
                // in every case.
                dismissDialog();
            }
        });
    }
    private void getWxUserInfo() {

        //https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID
        String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, openId);
        RequestParams params = new RequestParams(url);
        //4.设置json数据格式
        params.setAsJsonContent(true);
        //进行异常设置
        params.setConnectTimeout(60000);

        //发起异步请求
        x.http().get(params, new Callback.CommonCallback<String>() {
            //5.请求成功的回调
            @Override
            public void onSuccess(String result) {

                // Any response text containing "errcode" counts as an error, which leaves wxInfo
                // as it was.
                if (!result.contains("errcode")){//成功不返回错误码
                    userInfoWx = result;
                    wxInfo = (WxUserInfo) GsonUtil.parseJsonString(result, WxUserInfo.class);
                    thirdName =wxInfo.getNickname();
                    avatarUrl = wxInfo.getHeadimgurl();
                } else {
                    WxErrorInfo errorInfo = GsonUtil.parseJsonString(result, WxErrorInfo.class);
                    // The toast shows the error code value, not a message.
                    ToastUtil.showToastShort(getApplicationContext(),errorInfo.getErrcode());
                }
            }

            //6.请求失败回调
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("error", String.valueOf(ex.getMessage()));
                //这个if判断是设置了超时时间的，设置超时后会抛这个异常，我们捕获这个异常
                if (ex instanceof SocketTimeoutException) {
                    if (mContext != null) {
                        new ToastUtil(mContext, "获取内容超时", 0).show();
                    }
                }
            }

            //7.请求取消回调
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("error", "cancelled");
                new ToastUtil(getApplicationContext(),"cancelled",1).show();
            }

            //8.请求完成回调
            @Override
            public void onFinished() {
                Log.e("error","onFinished");
                dismissDialog();
            }
        });
    }
    protected void setViewPadding() {
        // Takes the first child of the content view's root layout as the title bar. The root must
        // be a ViewGroup with at least one child, or this line throws.
        ViewGroup contentLayout = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        View tbBar = contentLayout.getChildAt(0);
        // Adds the status bar height to the existing top padding so the bar's contents clear the
        // transparent status bar; for example, 16 px padding plus a 63 px status bar gives 79 px.
        int top = tbBar.getPaddingTop() + getStatusBarHeight();
        tbBar.setPadding(tbBar.getPaddingLeft(), top, tbBar.getPaddingRight(), tbBar.getPaddingBottom());
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
        // found, so the method returns 0 and the padding is unchanged.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen when the user is already logged in, for instance after returning from
        // another screen that completed a login.
        if (LoginUtil.isLogin()) {//已登录则直接关闭注册界面
            finish();
            return;
        }

    }

    public void goback(View view){
        finish();
    }
    void toRegister() {
        // Checks run in order and only the first failing one is shown. The phone number is checked
        // here only for being non-empty, unlike in toGetSMS.
        checkBox = findViewById(R.id.register_checkbox);
        if (!checkBox.isChecked()){
            ToastUtil.showToastShort(mContext, "请阅读协议并同意");
        }  else if(TextUtils.isEmpty(et_username.getText())){
            ToastUtil.showToastShort(mContext, "请输入手机号");
        } else if (TextUtils.isEmpty(et_sms.getText())){
            ToastUtil.showToastShort(mContext, "请输入短信验证码");
        } else if (TextUtils.isEmpty(et_pwd.getText())){
            ToastUtil.showToastShort(mContext, "请输入密码");
        } else if (!StringUtil.isTruePwd(et_pwd.getText().toString())){
            ToastUtil.showToastShort(mContext, "密码必须包括数字、英文字母和下划线任意二种，长度为6~20位");
        } else {
            // Starts the public-key, bind and basic-info request chain only for a third-party
            // account.
            if (!TextUtils.isEmpty(openId)){
                getPublicKey();
            }
        }

    }

    /**
     * Opens the agreement screen with type 1 in its extras.
     */
    void toAgreement(){
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        intentTo(AgreementAPPActivity_.class,bundle,false);
    }

    void toGetSMS(){
        if (TextUtils.isEmpty(et_username.getText())){
            ToastUtil.showToastShort(mContext, "请输入手机号");
        } else if (!StringUtil.isPhoneNum(et_username.getText().toString().trim())){
            ToastUtil.showToastShort(mContext, "请输入正确格式的手机号");
        } else {
            acquireSMS();
        }
    }

    /**
     * 获取公钥
     */
    private void getPublicKey(){
        // Fetches the RSA public key again for each registration attempt. The request body is the
        // JSON form of an empty string.
        HttpRequest cpHttpRequest = new HttpRequest("https://gateway.example/member/spc/v1/getPublishKey");
        cpHttpRequest.httpPostJson(this, GsonUtil.createJsonString(""), new HttpCallback() {
            @Override
            public void callback(String results) {
                Gson gson = new Gson();
                BaseContentData memberModel = gson.fromJson(results, BaseContentData.class);

                // Proceeds only when status is 0 and the key is non-empty. Exceptions thrown while
                // registering are printed and otherwise dropped.
                if (memberModel.getStatus()== 0 ){

                    if (!TextUtils.isEmpty(memberModel.getData())){
                        publicKey = memberModel.getData();
                        try {
                            userBindAndRegist();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        ToastUtil.showToastShort(RegisterActivity.this,"接口返回公钥信息为空");
                    }

                } else {
                    ToastUtil.showToastShort(RegisterActivity.this, memberModel.getMessage());
                }

            }
        });
    }

    /**
     * 绑定同时注册
     */
    private void userBindAndRegist() {
        String name = "" ;
        String preForName = "";
        String psw = "";

        // Both credentials are RSA-encrypted with the just-fetched key and then URL-encoded
        // because they travel in the request URL. If encoding fails, name and psw stay empty
        // strings.
        String encryptedName = RSAencrypt.encryptByPublic(et_username.getText().toString(),publicKey);
        String encryptedPsw = RSAencrypt.encryptByPublic(et_pwd.getText().toString(),publicKey);

        try {
            name = URLEncoder.encode( encryptedName, "UTF-8" );
            psw =  URLEncoder.encode( encryptedPsw, "UTF-8" );
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> parameters = new HashMap<>();

        // The prefix selects the provider in the URL. A QQ registration sends no body fields,
        // while WeChat and Weibo add nickname, openid, sex and unionid.
        if (type.equals("QQ用户")) {

            preForName = "qq";
        }else if (type.equals("微信用户")) {

            preForName = "wechat";
            parameters.put("providerId",preForName);
            if (wxInfo == null){

                return;
            }

            parameters.put("nickName",wxInfo.getNickname());
            parameters.put("openid", wxInfo.getOpenid());
            parameters.put("sex",wxInfo.getSex());
            parameters.put("unionid",wxInfo.getUnionid());
        }else if (type.equals("微博用户")) {
            preForName = "weibo";
            parameters.put("providerId","weibo");
            // A Weibo registration without a loaded Weibo profile returns here with no message.
            if (userInfoWb == null){

                return;
            }

            parameters.put("nickName",thirdName);
            parameters.put("openid", openId_wb);
            parameters.put("sex",sex);
            // For Weibo the unionid field carries the Weibo access token.
            parameters.put("unionid",accessToken_wb);
        }
        Gson gs = new Gson();
        String params = gs.toJson(parameters);

        HttpRequest request =
                new HttpRequest(ConstantValue.thirdLoginBindREGISTER(preForName,  name, psw, et_sms.getText().toString(),userSMSToken));
        request.httpPostJson(this, params, new HttpCallback() {
            @Override
            public void callback(String results) {
                super.callback(results);
                Gson gson = new Gson();
                LoginRegistBean registBean = gson.fromJson(results, LoginRegistBean.class);
                if( registBean.getStatus() == 0 ) {
                    // userId must be set before getUserBasicInfo, which reads it to build its URL.
                    ConstantValue.userId= registBean.getData().getUserId() + "";

                    //矫正信息到公共的用户实体类
                    getUserBasicInfo();

                    ToastUtil.showToastLong(mContext, "注册成功");
                    //绑定推送
                    LoginUtil.changePushInfo(mContext);
                    // The screen closes right away; the basic-info request started above is not
                    // awaited.
                    RegisterActivity.this.finish();

                } else {
                    ToastUtil.showToastShort(RegisterActivity.this, registBean.getMessage());
                    LogUtil.e( "通过openid来获取用户是否绑定  isBindThirdAccount()  error   ->  "+registBean.getMessage());
                    return;
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void acquireSMS(){
        // Requests a code for the "mobile_register" purpose. On success the callback stores the
        // returned token and starts the 60-second countdown.
        HttpRequest cpHttpRequest = new HttpRequest(ConstantValue.getSmsCodeUrl(et_username.getText().toString(), "mobile_register"));
        cpHttpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String results) {
                super.callback(results);
                Gson gson = new Gson();
                BaseContentData memberModel = gson.fromJson(results, BaseContentData.class);

                if (memberModel.getStatus()== 0 ){
                    ToastUtil.showToastShort(RegisterActivity.this, "发送成功");
                    userSMSToken = memberModel.getData();
                    time.start();
                } else {
                    ToastUtil.showToastShort(RegisterActivity.this, memberModel.getMessage());
                }

            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserBasicInfo(){
        HttpRequest cpHttpRequest = new HttpRequest(ConstantValue.getUserInfo(ConstantValue.userId));
        cpHttpRequest.httpPostUrl(this, new HttpCallback() {
            @Override
            public void callback(String results) {
                super.callback(results);
                Gson gson = new Gson();
                BaseContentDataObject basicInfoModel = gson.fromJson(results, BaseContentDataObject.class);
                if (basicInfoModel.getStatus() == 0) {
                    Gson gson1 = new Gson();
                    // getData comes back as a generic object, so it is written back to JSON and
                    // parsed again as GetUserBasicInfoData.
                    String data = gson1.toJson(basicInfoModel.getData());
                    GetUserBasicInfoData getUserBasicInfoData = gson1.fromJson(data, GetUserBasicInfoData.class);

                    // An empty or missing content list ends the chain quietly: no profile is
                    // stored, no status calls are made and no message is shown.
                    if (getUserBasicInfoData.getContent() == null || getUserBasicInfoData.getContent().size() == 0){ return; }

                    getUserBasicInfoRspData = new GetUserBasicInfoRspData();

                    // Only the first content entry is used.
                    getUserBasicInfoRspData.setUserImageUrl(getUserBasicInfoData.getContent().get(0).getMemberInfo().getMiddlePictureUrl());
                    getUserBasicInfoRspData.setUserName(getUserBasicInfoData.getContent().get(0).getBassMember().getLoginName());
                    getUserBasicInfoRspData.setUserNickname(getUserBasicInfoData.getContent().get(0).getBassMember().getNickName());
                    // Company and department are left unset when there is no vocation record.
                    if (getUserBasicInfoData.getContent().get(0).getMemberVocationInfos() != null
                            && getUserBasicInfoData.getContent().get(0).getMemberVocationInfos().size() > 0) {
                        getUserBasicInfoRspData.setUserCompany(getUserBasicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCompanyName());
                        getUserBasicInfoRspData.setUserDepartment(getUserBasicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getDepartment());
                    }

                    // Published before the status calls, because their callbacks write into this
                    // shared object.
                    ConstantValue.getUserBasicInfoRspData = getUserBasicInfoRspData;
                    ToastUtil.showToastLong(mContext, "登录成功");
                    //获取用户几个信息认证状态
                    getUserAuthenticationStatus("REAL_NAME");
                    getUserAuthenticationStatus("PHYSICIAN");

                    getSubjects();
                } else {
                    ToastUtil.showToastShort(mContext, basicInfoModel.getMessage());
                }
            }
        });
    }

    /**
     * 获取用户认证状态
     * @param orgCode
     */
    private void getUserAuthenticationStatus(String orgCode){
        HttpRequest cpHttpRequest = new HttpRequest(ConstantValue.getAuthenticationStatus(ConstantValue.userId, orgCode));
        cpHttpRequest.httpGet( new HttpCallback() {
            @Override
            public void callback(String results) {
                super.callback(results);
                Gson gson = new Gson();
                // The TypeToken keeps the element type, so Gson builds UserAuthenticationInfoBean
                // items rather than maps.
                BaseContentDataList<com.pelrorix.knowledgeservice.model.UserAuthenticationInfoBean> basicInfoModel = gson.fromJson(results, new com.google.gson.reflect.TypeToken<BaseContentDataList<com.pelrorix.knowledgeservice.model.UserAuthenticationInfoBean>>() {}.getType());
                if (basicInfoModel.getStatus() == 0) {
                    //需要取出需要的对象
                    if (basicInfoModel.getData() == null || basicInfoModel.getData().size() <= 0) {
                        return;
                    } else {
                        // Only the first record is read. Its check state and id are stored as
                        // strings under the real-name or physician fields, chosen by orgCode; for
                        // example, a check state of 2 becomes "2".
                        if ("REAL_NAME".equals(orgCode)) {
                            ConstantValue.getUserBasicInfoRspData.setRealnameStatusId(basicInfoModel.getData().get(0).getCheckState() + "");
                            ConstantValue.getUserBasicInfoRspData.setRealnameInfoId(basicInfoModel.getData().get(0).getId() + "");
                        } else if ("PHYSICIAN".equals(orgCode)) {
                            ConstantValue.getUserBasicInfoRspData.setDoctorAutStatusId(basicInfoModel.getData().get(0).getCheckState() + "");
                            ConstantValue.getUserBasicInfoRspData.setDoctorInfoId(basicInfoModel.getData().get(0).getId() + "");
                        }
                    }
                } else {
                    ToastUtil.showToastShort(mContext, basicInfoModel.getMessage());
                }
            }
        });
    }


    /**
     * 注册界面返回时的结果设置
     */
    private void setBackResult(){
        // Marks the screen's result as RESULT_OK for the caller.
        this.setResult(RESULT_OK);
    }


    private void getSubjects(){

    }

    private void userRegist(){
    }
}
