/*
 * Plain holder for a user's identity verification data: card number, card image URL, card type and
 * its description, verification state and its description, rejection reason, document check state
 * and user name. It does not extend BaseObservable, so its setters send no change notifications.
 * Every member is a direct getter or setter with no checks, so values are stored exactly as given.
 */
package com.pelrorix.knowledgeservice.activity.eduction.viewModel;

public class UserInfoVM {
    private String idCard;
    private String userCardImgUrl;

    private String describe;                //认证状态描述
    /**
     * The int fields default to 0 and the Strings to null until set.
     */
    private int idCardType;                 //身份证类型
    private String idCardTypeStr;           //身份证类型描述

    /**
     * state and describe are set separately and describe is not derived from state, so callers
     * must set both to keep them matching; the same holds for idCardType and idCardTypeStr.
     */
    private int state;                      //认证状态

    private String noPassCause;             //未通过信息
    private int checkState;                 //证件审核状态
    private String userName;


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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdCardTypeStr() {
        return idCardTypeStr;
    }

    public void setIdCardTypeStr(String idCardTypeStr) {
        this.idCardTypeStr = idCardTypeStr;
    }

    public String getNoPassCause() {
        return noPassCause;
    }

    public void setNoPassCause(String noPassCause) {
        this.noPassCause = noPassCause;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }
}
