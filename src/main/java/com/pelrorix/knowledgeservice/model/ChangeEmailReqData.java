/*
 * Carries the verification code for the current email, the new address with its own code, and
 * userPsw, on top of BaseReqData. The class only stores and returns what its setters receive;
 * nothing here compares codes or checks the address, and no field has a default.
 */
package com.pelrorix.knowledgeservice.model;

public class ChangeEmailReqData extends BaseReqData {
    //原来邮箱验证码
    private String oldEmailCode;
    //新的邮箱
    private String newEmailAddr;
    //新邮箱验证码
    private String newEmailCode;

    private String userPsw;

    public String getOldEmailCode() {
        return oldEmailCode;
    }

    public void setOldEmailCode(String oldEmailCode) {
        this.oldEmailCode = oldEmailCode;
    }

    public String getNewEmailAddr() {
        return newEmailAddr;
    }

    public void setNewEmailAddr(String newEmailAddr) {
        this.newEmailAddr = newEmailAddr;
    }

    public String getNewEmailCode() {
        return newEmailCode;
    }

    public void setNewEmailCode(String newEmailCode) {
        this.newEmailCode = newEmailCode;
    }

    public String getUserPsw() {
        return userPsw;
    }

    public void setUserPsw(String userPsw) {
        this.userPsw = userPsw;
    }
}
