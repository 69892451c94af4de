/*
 * Request bean on BaseReqData with four strings: the phone and e-mail a code is tied to, the code
 * itself in userSMS, and type. Nothing here checks that either address is set.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

import com.pelrorix.knowledgeservice.model.BaseReqData;

/**
 * Request to send or check a phone or e-mail code; type "3" is the education profile.
 */
public class SendCode extends BaseReqData {
    private String userPhone;
    private String userEmail;
    private String userSMS;
    /**
     * Held as text, so a type is set as "3", not as a number.
     */
    private String type;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserSMS() {
        return userSMS;
    }

    public void setUserSMS(String userSMS) {
        this.userSMS = userSMS;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
