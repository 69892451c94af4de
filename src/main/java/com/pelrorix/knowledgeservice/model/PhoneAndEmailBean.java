/*
 * Holds the account's bound phone and e-mail. Either may be null when not bound or not set;
 * nothing here validates their format.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Phone and e-mail bound to the account.
 */
public class PhoneAndEmailBean {
    private String mobile;
    private String email;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
