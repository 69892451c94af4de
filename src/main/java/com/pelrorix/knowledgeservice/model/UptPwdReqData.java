/*
 * Carries a password change on top of BaseReqData, holding fields for both modes at once. It
 * declares no constructor, so Java runs BaseReqData's no-argument constructor. type picks the
 * mode, as the class comment says, and nothing here checks that the fields for that mode are set.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Password change form: by old password or by SMS code, as type tells.
 */
public class UptPwdReqData extends BaseReqData {
    private String oldPsw;
    private String newPsw;
    /**
     * oldPsw and smsCode are both always present as fields; the one the chosen mode does not use
     * may simply stay null.
     */
    private String smsCode;
    /**
     * Reads 0 when unset; the meaning of each value is not defined in this class.
     */
    private int type;

    public String getOldPsw() {
        return oldPsw;
    }

    public void setOldPsw(String oldPsw) {
        this.oldPsw = oldPsw;
    }

    public String getNewPsw() {
        return newPsw;
    }

    public void setNewPsw(String newPsw) {
        this.newPsw = newPsw;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
