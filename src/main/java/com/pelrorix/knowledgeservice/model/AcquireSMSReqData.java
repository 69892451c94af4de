/*
 * Plain holder of the phone number and purpose string added on top of BaseReqData.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Request for an SMS verification code; type names the purpose, e.g. "mobile_binding".
 */
public class AcquireSMSReqData extends BaseReqData {
    private String mobileno;
    /**
     * A free string, and nothing in this class checks its value.
     */
    private String type;

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
