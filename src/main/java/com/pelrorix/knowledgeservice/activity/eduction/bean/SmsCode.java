/*
 * Bean with a boolean state and a message; state defaults to false, so a reply that never sets it
 * reads as a wrong code.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

/**
 * Reply of a code check; state true means the code is right.
 */
public class SmsCode {
    private boolean state;
    private String message;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
