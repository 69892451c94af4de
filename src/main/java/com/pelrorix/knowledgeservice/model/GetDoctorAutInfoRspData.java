/*
 * Holds an authentication status result as six strings. Three of them, the authentication id and
 * the two image URLs, have the same names as the fields in DoctorAuthenticateReqData. Every field
 * starts null and is only stored and returned here.
 */
package com.pelrorix.knowledgeservice.model;

public class GetDoctorAutInfoRspData {
    /**
     * The no-pass cause is stored as free text, and nothing here ties it to the value of state.
     */
    private String noPassCause;
    private String doctorAuthenticateId;
    private String doctorImgUrl1;
    private String doctorImgUrl2;
    /**
     * state is a String, not an enum or a number, so callers compare it as text.
     */
    private String state;
    private String describe;

    public String getNoPassCause() {
        return noPassCause;
    }

    public void setNoPassCause(String noPassCause) {
        this.noPassCause = noPassCause;
    }

    public String getDoctorAuthenticateId() {
        return doctorAuthenticateId;
    }

    public void setDoctorAuthenticateId(String doctorAuthenticateId) {
        this.doctorAuthenticateId = doctorAuthenticateId;
    }

    public String getDoctorImgUrl1() {
        return doctorImgUrl1;
    }

    public void setDoctorImgUrl1(String doctorImgUrl1) {
        this.doctorImgUrl1 = doctorImgUrl1;
    }

    public String getDoctorImgUrl2() {
        return doctorImgUrl2;
    }

    public void setDoctorImgUrl2(String doctorImgUrl2) {
        this.doctorImgUrl2 = doctorImgUrl2;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
