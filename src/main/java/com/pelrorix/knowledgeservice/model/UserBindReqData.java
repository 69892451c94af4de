/*
 * Bundles a user name and password with third-party account details (open id, name, photo, type)
 * for a bind request. Unlike several request classes in this package, it does not extend
 * BaseReqData, so it carries only these six String fields.
 */
package com.pelrorix.knowledgeservice.model;

public class UserBindReqData {
    private String userName;
    private String psw;
    private String openId;
    private String thirdName;
    private String thirdPhoto;
    private String thirdType;

    /**
     * Sets all six fields in one call, storing each argument as passed. Every parameter is a
     * String, so swapping two arguments still compiles; the call order must follow the parameter
     * list exactly.
     */
    public UserBindReqData(String userName, String psw, String openId, String thirdName, String thirdPhoto, String thirdType) {
        this.userName = userName;
        this.psw = psw;
        this.openId = openId;
        this.thirdName = thirdName;
        this.thirdPhoto = thirdPhoto;
        this.thirdType = thirdType;
    }

    /**
     * Leaves every field null, for code that fills the object field by field through the setters.
     */
    public UserBindReqData() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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
