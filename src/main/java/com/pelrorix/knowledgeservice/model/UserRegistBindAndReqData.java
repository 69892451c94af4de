/*
 * Request data for registering by phone with an SMS code and binding a third-party account in the
 * same step. Phone, SMS code and password come first, then open id, third-party name, photo and
 * type. It shares the last five fields with UserBindReqData and, like it, does not extend
 * BaseReqData. Unlike it, this class has only the implicit no-arg constructor, so every field
 * starts null and is filled through setters.
 */
package com.pelrorix.knowledgeservice.model;

public class UserRegistBindAndReqData {
    private String userPhone;
    private String userSMS;
    private String psw;
    private String openId;
    private String thirdName;
    private String thirdPhoto;
    private String thirdType;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserSMS() {
        return userSMS;
    }

    public void setUserSMS(String userSMS) {
        this.userSMS = userSMS;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getThirdName() {
        return thirdName;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public String getThirdPhoto() {
        return thirdPhoto;
    }

    public void setThirdPhoto(String thirdPhoto) {
        this.thirdPhoto = thirdPhoto;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }
}
