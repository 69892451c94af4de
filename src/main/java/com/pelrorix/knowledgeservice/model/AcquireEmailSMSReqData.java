/*
 * Plain holder of the two fields added on top of BaseReqData: the address to send to and a numeric
 * purpose.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Request for an e-mail verification code; type tells what the code is for.
 */
public class AcquireEmailSMSReqData extends BaseReqData {
    private String userEmail;
    /**
     * Numeric here, whereas AcquireSMSReqData uses a string type.
     */
    private int type;

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
