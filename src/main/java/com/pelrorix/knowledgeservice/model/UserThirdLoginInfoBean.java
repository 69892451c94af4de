/*
 * Carries a provider id and a user name for one bound account; both are plain strings with no
 * checks, so either may be null.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Third-party account bound to the user (qq, wechat, weibo).
 */
public class UserThirdLoginInfoBean {
    private String providerId;
    private String userName;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
