/*
 * Holds one record of id card number, card image URL, card type and its text, state, check state,
 * a message and a reason text, as a Serializable bean so it can be written with Java
 * serialization. Every getter returns its field as stored except getState, which removes ".0" text
 * on read.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MineInfo implements Serializable {

    private String idCard;
    private String userCardImgUrl;
    private String describe;
    private String state;
    private String userName;
    private String idCardType;
    private String idCardTypeStr;
    private String success;
    private String news;
    private String checkState;
    private String noPassCause;

    public String getNoPassCause() {
        return noPassCause;
    }

    public void setNoPassCause(String noPassCause) {
        this.noPassCause = noPassCause;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getUserCardImgUrl() {
        return userCardImgUrl;
    }

    public void setUserCardImgUrl(String userCardImgUrl) {
        this.userCardImgUrl = userCardImgUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both are returned unchanged. Otherwise
     * every ".0" is removed, turning "2.0" into "2". The stored field keeps its original text.
     */
    public String getState() {
        if (TextUtils.isEmpty(state))
            return state;
        return state.replace(".0", "");
    }

    /**
     * Stores the raw value; any ".0" is removed only when getState reads it.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    /**
     * Reads fields directly, so state prints with any ".0" still in it. news and noPassCause are
     * not included, and state, idCardType and checkState are printed without quotes.
     */
    @Override
    public String toString() {
        return "MineInfo{" +
                "idCard='" + idCard + '\'' +
                ", userCardImgUrl='" + userCardImgUrl + '\'' +
                ", describe='" + describe + '\'' +
                ", state=" + state +
                ", userName='" + userName + '\'' +
                ", idCardType=" + idCardType +
                ", idCardTypeStr='" + idCardTypeStr + '\'' +
                ", success='" + success + '\'' +
                ", checkState=" + checkState +
                '}';
    }
}
