/*
 * Changes the signed-in user's bound phone number in one of two modes, each with its own panel. In
 * SMS mode the user enters a code sent to the old phone, the new number and a code sent to the new
 * phone, and these are posted at once. In password mode the user enters the login password, the
 * new number and the new phone's code. The password is RSA-encrypted with a public key fetched
 * first, then posted. Three send-code buttons share acquireSMS, which starts that button's
 * 60-second countdown only after the server reports success.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.AcquireSMSReqData;
import com.pelrorix.knowledgeservice.model.UptPhoneNoReqData;
import com.pelrorix.knowledgeservice.util.RSAencrypt;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.TimeCount;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import java.net.URLEncoder;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * @功能 ：换绑手机号
 */
public class BindUpdatePhoneActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView   iv_back;
    @Bind(R.id.tv_title)
    TextView    tv_title;

    /**
     * Only one of these two panels is shown at a time, switched by toBySms and toByOldPwd;
     * toCommit uses their visibility to decide which mode to submit.
     */
    @Bind(R.id.ll_by_sms)
    LinearLayout        ll_by_sms;
    @Bind(R.id.ll_by_old_pwd)
    LinearLayout        ll_by_old_pwd;
    @Bind(R.id.et_sms)
    EditText            et_sms;
    @Bind(R.id.et_new_phone)
    EditText            et_new_phone;
    @Bind(R.id.et_new_sms)
    EditText            et_new_sms;
    @Bind(R.id.bt_get_sms)
    Button              bt_get_sms;
    @Bind(R.id.bt_commit)
    Button              bt_commit;
    @Bind(R.id.bt_new_sms)
    Button              bt_new_sms;
    @Bind(R.id.et_old_pwd)
    EditText            et_old_pwd;
    /**
     * In password mode this field holds the new phone number: it is checked with
     * StringUtil.isPhoneNum and sent as the new number.
     */
    @Bind(R.id.et_new_pwd_by_old)
    EditText            et_new_pwd_by_old;
    @Bind(R.id.et_new_phone_sms)
    EditText            et_new_phone_sms;
    @Bind(R.id.tv_load_phone)
    TextView            tv_load_phone;
    @Bind(R.id.tv_load_phone1)
    TextView            tv_load_phone1;
    @Bind(R.id.bt_new_sms_by_pwd)
    Button              bt_new_sms_by_pwd;
    /**
     * Each countdown is bound to one send button and one input field, is created in initView, and
     * is started only from a successful send callback.
     */
    private TimeCount   bt_get_sms_time;
    private TimeCount   bt_new_sms_time;
    private TimeCount    bt_new_sms_by_pwd_time;
    @Bind(R.id.tv_by_sms)
    TextView            tv_by_sms;
    @Bind(R.id.tv_by_old_pwd)
    TextView            tv_by_old_pwd;

    /**
     * Overwritten by the send-code click handlers with the SMS purpose of the last request.
     */
    String type="";
    /**
     * Stays null when the activity is started without extras, and toGetSMS then refuses to send a
     * code.
     */
    String phoneNo;  //原手机号
    /**
     * Both request objects live as long as the activity and are reused across clicks, so each
     * click overwrites the fields it sets.
     */
    AcquireSMSReqData      acquireSMSReqData=new AcquireSMSReqData();
    UptPhoneNoReqData      uptPhoneNoReqData=new UptPhoneNoReqData();
    /**
     * Runs before any click can be handled, so the timers exist by the time a send callback starts
     * one; without a bundle the two hint labels keep their layout text.
     */
    public void initView() {
        tv_title.setText("更换手机号");
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            phoneNo=bundle.getString("phoneNo");
            tv_load_phone.setText("*验证码将发送至手机 "+phoneNo);
            tv_load_phone1.setText("*验证码将发送至手机 "+phoneNo);
        }
        acquireSMSReqData.setUserId(ConstantValue.userId);
        // 60000 ms total with a 1000 ms interval gives sixty one-second ticks before the button is
        // usable again.
        bt_get_sms_time=new TimeCount(60000L,1000L,bt_get_sms,et_sms);
        bt_new_sms_time=new TimeCount(60000L,1000L,bt_new_sms,et_new_sms);
        bt_new_sms_by_pwd_time=new TimeCount(60000L,1000L,bt_new_sms_by_pwd,et_new_phone_sms);
    }

    @OnClick(R.id.iv_back) void toBack(){   finish(); }
    @OnClick(R.id.tv_by_sms) void toBySms(){
        ll_by_sms.setVisibility(View.VISIBLE);
        ll_by_old_pwd.setVisibility(View.GONE);
    }
    @OnClick(R.id.tv_by_old_pwd) void toByOldPwd(){
        ll_by_sms.setVisibility(View.GONE);
        ll_by_old_pwd.setVisibility(View.VISIBLE);
    }

    /**
     * Fields are checked top to bottom and the first empty one shows its toast and returns, so the
     * user sees one message at a time; if neither panel is visible nothing happens.
     */
    @OnClick(R.id.bt_commit) void toCommit(){
        uptPhoneNoReqData.setUserId(ConstantValue.userId);
        if(ll_by_sms.getVisibility()==View.VISIBLE){  //通过短信方式修改
            if(TextUtils.isEmpty(et_sms.getText())){
                ToastUtil.showToastShort(mContext,"请输入原手机号短信验证码");
                return;
            }
            if(TextUtils.isEmpty(et_new_phone.getText())){
                ToastUtil.showToastShort(mContext,"请输入新手机号");
                return;
            }
            if(TextUtils.isEmpty(et_new_sms.getText())){
                ToastUtil.showToastShort(mContext,"请输入新手机号短信验证码");
                return;
            }

            uptPhoneNoReqData.setOldSmsCode(et_sms.getText().toString());
            uptPhoneNoReqData.setNewPhoneNo(et_new_phone.getText().toString());
            uptPhoneNoReqData.setNewSmsCode(et_new_sms.getText().toString());

            // The request is built again from the input fields rather than from uptPhoneNoReqData,
            // so the fields must still hold the checked values.
            uptPhoneNoByVerificatioin();


        }else if(ll_by_old_pwd.getVisibility()==View.VISIBLE){

            if(TextUtils.isEmpty(et_old_pwd.getText())){
                ToastUtil.showToastShort(mContext,"请输入登录密码");
                return;
            }

            if(TextUtils.isEmpty(et_new_pwd_by_old.getText())){
                ToastUtil.showToastShort(mContext,"请输入新手机号");
                return;
            }

            if(TextUtils.isEmpty(et_new_phone_sms.getText())){
                ToastUtil.showToastShort(mContext,"请输入新手机号短信验证码");
                return;
            }

            uptPhoneNoReqData.setUserPsw(et_old_pwd.getText().toString());
            uptPhoneNoReqData.setNewPhoneNo(et_new_pwd_by_old.getText().toString());
            uptPhoneNoReqData.setNewSmsCode(et_new_phone_sms.getText().toString());

            // Password mode cannot post yet: the password must first be encrypted with a key
            // fetched from the server.
            getPUblickey();


        }

    }

    /**
     * Posts user id, old code, new number, new code and a literal 1 in the URL; unlike password
     * mode, no loading dialog is shown.
     */
    private void uptPhoneNoByVerificatioin(){
        new HttpRequest(ConstantValue.upAccountByVerification(ConstantValue.userId,et_sms.getText().toString(),
                et_new_phone.getText().toString(),et_new_sms.getText().toString(),1)).httpPostUrl(mContext, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentData baseContentData=new Gson().fromJson(result,BaseContentData.class);
                // Status 0 means the change was accepted and the screen closes; any other status
                // shows the server's message and keeps the inputs for another try.
                if(baseContentData.getStatus()==0){
                    ToastUtil.showToastShort(mContext,"修改成功");
                    finish();
                }else{
                    ToastUtil.showToastShort(mContext,baseContentData.getMessage());
                }
            }
        });
    }

    /**
     * Opens the loading dialog that this callback closes on its failure paths and that
     * uptPhoneNoByPassword's callback closes on the success path.
     */
    private void getPUblickey(){
        showDialog("加载中……");
        new HttpRequest("http://gateway.example/member/spc/v1/getPublishKey").
                httpPostJson(this, GsonUtil.createJsonString(""), new HttpCallback() {
                    @Override
                    public void callback(String result) {
                        BaseContentData baseContentData=new Gson().fromJson(result, BaseContentData.class);
                        if(baseContentData.getStatus()==0){
                            // A success status with empty data gives no key to encrypt with, so
                            // the flow stops here with a message.
                            if(!TextUtils.isEmpty(baseContentData.getData())){
                                try {
                                    // Any exception from encryption, encoding or building the
                                    // request is caught and printed here, and the dialog is not
                                    // closed on this path.
                                    uptPhoneNoByPassword(baseContentData.getData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else{
                                dismissDialog();
                                ToastUtil.showToastShort(BindUpdatePhoneActivity.this,"接口返回公钥信息为空");
                            }
                        }else{
                            dismissDialog();
                            ToastUtil.showToastShort(BindUpdatePhoneActivity.this,baseContentData.getMessage());
                        }
                    }
                });

    }

    /**
     * The password is RSA-encrypted with the fetched key and then URL-encoded as UTF-8, because
     * the ciphertext goes into the URL and reserved characters would otherwise be misread.
     */
    private void uptPhoneNoByPassword(String publicKey) throws Exception {
        new HttpRequest(ConstantValue.upAccountByPassword(ConstantValue.userId, URLEncoder.encode(RSAencrypt.encryptByPublic(et_old_pwd.getText().toString(),publicKey),"UTF-8"),et_new_pwd_by_old.getText().toString(),
               et_new_phone_sms.getText().toString(),1)).httpPostUrl(mContext, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                // Closes the dialog from getPUblickey whatever the result, before the status is
                // checked.
                dismissDialog();
                BaseContentData baseContentData=new Gson().fromJson(result,BaseContentData.class);
                if(baseContentData.getStatus()==0){
                    ToastUtil.showToastShort(mContext,"修改成功");
                    finish();
                }else{
                    ToastUtil.showToastShort(mContext,baseContentData.getMessage());
                }
            }
        });
    }

    /**
     * Sends a code to the original number, so it needs phoneNo from the intent extras.
     */
    @OnClick(R.id.bt_get_sms) void toGetSMS(View v){
        type="mobile_change";
        if(TextUtils.isEmpty(phoneNo)){
            ToastUtil.showToastShort(mContext,"无原手机号");
            return;
        }
        acquireSMSReqData.setMobileno(phoneNo);
        acquireSMSReqData.setType(type);
        acquireSMS(phoneNo,v);
    }

    @OnClick(R.id.bt_new_sms) void toGetNewPhoneSMS(View v){
        type="mobile_binding";
        // The new number must be non-empty and, after trimming, pass StringUtil.isPhoneNum before
        // a code is requested.
        if(TextUtils.isEmpty(et_new_phone.getText())){
            ToastUtil.showToastShort(mContext,"请输入新手机号");
            return;
        }
        if(!StringUtil.isPhoneNum(et_new_phone.getText().toString().trim())){
            ToastUtil.showToastShort(mContext,"请输入正确格式的手机号");
            return;
        }
        acquireSMSReqData.setType(type);
        acquireSMSReqData.setMobileno(et_new_phone.getText().toString());
        acquireSMS(et_new_phone.getText().toString(),v);
    }
    /**
     * Password-mode twin of toGetNewPhoneSMS: it checks the same way and uses the same purpose,
     * but is tied to its own button and countdown.
     */
    @OnClick(R.id.bt_new_sms_by_pwd) void toGetNewPhoneByPwdSMS(View v){
        if(TextUtils.isEmpty(et_new_pwd_by_old.getText())){
            ToastUtil.showToastShort(mContext,"请输入新手机号");
            return;
        }
        if(!StringUtil.isPhoneNum(et_new_pwd_by_old.getText().toString().trim())){
            ToastUtil.showToastShort(mContext,"请输入正确格式的手机号");
            return;
        }
        acquireSMSReqData.setType("mobile_binding");
        acquireSMSReqData.setMobileno(et_new_pwd_by_old.getText().toString());
        acquireSMS(et_new_pwd_by_old.getText().toString(),v);
    }
    /**
     *  验证码获取
     * @param phoneNum
     */
    private void acquireSMS(String phoneNum,final View v) {
        // The purpose is derived from the clicked view, e.g. bt_new_sms or bt_new_sms_by_pwd gives
        // "mobile_binding" and bt_get_sms gives "mobile_change".
        String type="";
        if(v.getId()==R.id.bt_get_sms){
            type="mobile_change";
        }else if(v.getId()==R.id.bt_new_sms||v.getId()==R.id.bt_new_sms_by_pwd){
            type="mobile_binding";
        }
        // A code to the old phone is requested by user id with a fixed type and expiry in the
        // query, so phoneNum and the local type are not used on this branch.
        if(v.getId()==R.id.bt_get_sms){
            new HttpRequest("http://gateway.example/member/spc/v1/sendMobileVerifyCodeByUserId?userId="
                    +ConstantValue.userId+"&type=mobile_update&expiredTime=10").httpGet(new HttpCallback() {
                @Override
                public void callback(String result) {
                    super.callback(result);
                    BaseContentData baseContentData=new Gson().fromJson(result,BaseContentData.class);
                    if(baseContentData.getStatus()==0){
                        ToastUtil.showToastShort(mContext,"发送成功");
                        // Starts the countdown only on success, so a failed send leaves the button
                        // usable for an immediate retry.
                        bt_get_sms_time.start();
                    }else{
                        ToastUtil.showToastShort(mContext,baseContentData.getMessage());
                    }
                }
            });
        }else{
            // The new-phone buttons request the code by number and purpose through
            // ConstantValue.getSmsCodeUrl.
            new HttpRequest(ConstantValue.getSmsCodeUrl(phoneNum,type)).httpGet(new HttpCallback() {
                @Override
                public void callback(String result) {
                    super.callback(result);
                    BaseContentData baseContentData=new Gson().fromJson(result,BaseContentData.class);
                    if(baseContentData.getStatus()==0){
                        ToastUtil.showToastShort(mContext,"发送成功");
                        // The countdown started matches the pressed button, e.g. a success after
                        // bt_new_sms starts only bt_new_sms_time, so the three timers run
                        // independently.
                        if(v.getId()==R.id.bt_get_sms){
                            bt_get_sms_time.start();
                        }else if(v.getId()==R.id.bt_new_sms){
                            bt_new_sms_time.start();
                        }else if(v.getId()==R.id.bt_new_sms_by_pwd){
                            bt_new_sms_by_pwd_time.start();
                        }

                    }else{
                        ToastUtil.showToastShort(mContext,baseContentData.getMessage());
                    }
                }
            });
        }

    }
}
