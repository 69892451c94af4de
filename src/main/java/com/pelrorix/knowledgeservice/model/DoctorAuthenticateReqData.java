/*
 * Adds two image URL strings and an authentication id to the BaseReqData request fields. It
 * declares no constructor, so its default constructor calls BaseReqData's no-argument one. All
 * three fields start null.
 */
package com.pelrorix.knowledgeservice.model;

public class DoctorAuthenticateReqData extends BaseReqData {
    /**
     * The two image URLs are independent fields; nothing here requires either one to be set.
     */
    private String doctorImgUrl1;
    private String doctorImgUrl2;
    private String doctorAuthenticateId;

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
}
