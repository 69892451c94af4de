/*
 * Request data for changing a phone number. It carries an old SMS code, the new number with a new
 * SMS code, and the user's password, plus the inherited BaseReqData fields. All four are Strings
 * with plain accessors and no checks, so null or empty values pass through unchanged.
 */
package com.pelrorix.knowledgeservice.model;

public class UptPhoneNoReqData extends BaseReqData {
    private String oldSmsCode;
    private String newPhoneNo;
    private String newSmsCode;
    /**
     * Stored exactly as set; nothing in this class hashes or masks it.
     */
    private String userPsw;

    public String getOldSmsCode() {
        return oldSmsCode;
    }

    public void setOldSmsCode(String oldSmsCode) {
        this.oldSmsCode = oldSmsCode;
    }

    public String getNewPhoneNo() {
        return newPhoneNo;
    }

    public void setNewPhoneNo(String newPhoneNo) {
        this.newPhoneNo = newPhoneNo;
    }

    public String getNewSmsCode() {
        return newSmsCode;
    }

    public void setNewSmsCode(String newSmsCode) {
        this.newSmsCode = newSmsCode;
    }

    public String getUserPsw() {
        return userPsw;
    }

    public void setUserPsw(String userPsw) {
        this.userPsw = userPsw;
    }
}
