/*
 * Holds one authentication record. Every numeric field is a boxed Integer, so a missing value
 * reads as null rather than 0. Each coded value sits beside a description string: checkState with
 * checkStateDesc, credentialsType with credentialsTypeDesc. The accessors pass values through with
 * no checks.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Real-name or physician authentication record; checkState 0 waiting, 1 and 2 approved.
 */
public class UserAuthenticationInfoBean {
    private Integer id;
    /**
     * Nullable, and two values mean approved: test with checkState != null and checkState is 1 or
     * 2. Comparing with an int literal, e.g. checkState == 1, unboxes and throws
     * NullPointerException when it is null. Comparing two Integer objects with == checks identity
     * rather than value.
     */
    private Integer checkState;
    private String checkStateDesc;
    /**
     * Stays null unless set; this class does not tie it to any checkState value.
     */
    private String failReason;
    private String realName;
    private String credentialsCode;
    /**
     * credentialsType holds the code and credentialsTypeDesc its display text; the two are set
     * independently, so nothing keeps them in step.
     */
    private String credentialsType;
    private String credentialsTypeDesc;
    /**
     * picture and pictureUrl are separate strings; neither is derived from the other here.
     */
    private String picture;
    private String pictureUrl;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public String getCheckStateDesc() {
        return checkStateDesc;
    }

    public void setCheckStateDesc(String checkStateDesc) {
        this.checkStateDesc = checkStateDesc;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCredentialsCode() {
        return credentialsCode;
    }

    public void setCredentialsCode(String credentialsCode) {
        this.credentialsCode = credentialsCode;
    }

    public String getCredentialsType() {
        return credentialsType;
    }

    public void setCredentialsType(String credentialsType) {
        this.credentialsType = credentialsType;
    }

    public String getCredentialsTypeDesc() {
        return credentialsTypeDesc;
    }

    public void setCredentialsTypeDesc(String credentialsTypeDesc) {
        this.credentialsTypeDesc = credentialsTypeDesc;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
