/*
 * Five independent text fields, one for each kind of account that can be bound; each is set on its
 * own and none is derived from another, so any of them can be null alone.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * What the account is bound to: phone, e-mail and the third-party accounts.
 */
public class GetBindInfoRspData {
    /**
     * Phone and e-mail are plain strings here, and this type checks no format.
     */
    private String userPhone;
    private String userEmail;
    /**
     * The third-party bindings are likewise set separately, and each stays null until set.
     */
    private String userQQ;
    private String userWeChat;
    private String userWeibo;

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

    public String getUserQQ() {
        return userQQ;
    }

    public void setUserQQ(String userQQ) {
        this.userQQ = userQQ;
    }

    public String getUserWeChat() {
        return userWeChat;
    }

    public void setUserWeChat(String userWeChat) {
        this.userWeChat = userWeChat;
    }

    public String getUserWeibo() {
        return userWeibo;
    }

    public void setUserWeibo(String userWeibo) {
        this.userWeibo = userWeibo;
    }
}
