/*
 * Holds a record of a user's name, card image, state, failure cause and identity-card details as
 * plain fields with getters and setters, with no checks or derived values.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 实名认证信息响应报文对象类
 */
public class GetRealNameAutInfoRspData {
    /**
     * Boxed Integer, so it is null when unset, while every other field in the class is a String.
     */
    private Integer userCardImgId;
    private String userName;
    private String userCardImgUrl;
    /**
     * state is free text; this class defines no allowed values and does not link it to
     * noPassCause, which a caller must read separately.
     */
    private String state;
    private String describe;
    private String noPassCause;
    private String idCardCode;
    /**
     * idCardType and idCardTypeStr are stored independently; setting one does not update the
     * other, so they can disagree.
     */
    private String idCardType;
    private String idCardTypeStr;

    public Integer getUserCardImgId() {
        return userCardImgId;
    }

    public void setUserCardImgId(Integer userCardImgId) {
        this.userCardImgId = userCardImgId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCardImgUrl() {
        return userCardImgUrl;
    }

    public void setUserCardImgUrl(String userCardImgUrl) {
        this.userCardImgUrl = userCardImgUrl;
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

    public String getNoPassCause() {
        return noPassCause;
    }

    public void setNoPassCause(String noPassCause) {
        this.noPassCause = noPassCause;
    }

    public String getIdCardCode() {
        return idCardCode;
    }

    public void setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public String getIdCardTypeStr() {
        return idCardTypeStr;
    }

    public void setIdCardTypeStr(String idCardTypeStr) {
        this.idCardTypeStr = idCardTypeStr;
    }
}
