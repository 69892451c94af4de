/*
 * Serializable holder for a user's profile detail. It covers avatar and names, real-name
 * verification status and id, hospital and school affiliation with their area and id fields, title
 * and post, IC card data, and the subscribed topic keys. Every field is a String except userKeys,
 * which is a String array. Accessors get and set fields directly, with no validation or derived
 * values. The one exception is getUserBaseImageUrl, which returns the same avatar field. toString
 * prints every field in declaration order.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * There is no explicit serialVersionUID, so the Java runtime derives one from the class structure.
 * Adding, removing or retyping a field gives a new id, and copies serialized under the old shape
 * then fail to deserialize.
 */
public class UserInfoDetailData implements Serializable {
    private String userImageUrl; //头像路径
    private String userRealName; //用户真实姓名
    private String userName; //用户登陆名

    private String realnameStatusId; //实名制信息状态
    private String realnameInfoId; //实名信息id
    private String vocHospital; //所在医院
    private String vocDepartment; //所在科室
    private String vocTitleName; //专业职务
    private String vocPost; //行政职务
    /**
     * Area num and area name are independent Strings. No setter keeps them in step, so a caller
     * changing the area should set both, and vocHospitalId alongside them.
     */
    private String vocHospitalAreaNum;
    private String vocHospitalAreaName;
    private String vocHospitalId;
    /**
     * vocTitleHLevelNum and vocTitleHLevelName form a num/name pair kept as separate Strings, like
     * the area pairs. vocTitleNum sits next to vocTitleName with the same lack of linkage.
     */
    private String vocTitleHLevelNum;
    private String vocTitleHLevelName;
    private String vocTitleNum;
    /**
     * The school fields mirror the hospital ones: an area num/name pair, an id and a display name,
     * none of them cross-checked.
     */
    private String vocSchoolAreaNum;
    private String vocSchoolAreaName;
    private String vocSchoolId;
    private String vocSchool;
    //IC卡
    private String userIdCardType;  //卡类型
    private String userIdCard;      //ic卡号
    private String cardState;       //卡的状态

    /**
     * Held as an array, not a List. The getter returns and the setter stores the same reference,
     * so a caller that edits the returned array changes this object too. The field may be null if
     * it was never set.
     */
    private String[] userKeys;      //用户订阅的主题

    public String getVocSchoolAreaNum() {
        return vocSchoolAreaNum;
    }

    public void setVocSchoolAreaNum(String vocSchoolAreaNum) {
        this.vocSchoolAreaNum = vocSchoolAreaNum;
    }

    public String getVocSchoolAreaName() {
        return vocSchoolAreaName;
    }

    public void setVocSchoolAreaName(String vocSchoolAreaName) {
        this.vocSchoolAreaName = vocSchoolAreaName;
    }

    public String getVocSchoolId() {
        return vocSchoolId;
    }

    public void setVocSchoolId(String vocSchoolId) {
        this.vocSchoolId = vocSchoolId;
    }

    public String getVocSchool() {
        return vocSchool;
    }

    public void setVocSchool(String vocSchool) {
        this.vocSchool = vocSchool;
    }

    public String getVocHospitalAreaNum() {
        return vocHospitalAreaNum;
    }

    public void setVocHospitalAreaNum(String vocHospitalAreaNum) {
        this.vocHospitalAreaNum = vocHospitalAreaNum;
    }

    public String getVocHospitalAreaName() {
        return vocHospitalAreaName;
    }

    public void setVocHospitalAreaName(String vocHospitalAreaName) {
        this.vocHospitalAreaName = vocHospitalAreaName;
    }

    public String getVocHospitalId() {
        return vocHospitalId;
    }

    public void setVocHospitalId(String vocHospitalId) {
        this.vocHospitalId = vocHospitalId;
    }

    public String getVocTitleHLevelNum() {
        return vocTitleHLevelNum;
    }

    public void setVocTitleHLevelNum(String vocTitleHLevelNum) {
        this.vocTitleHLevelNum = vocTitleHLevelNum;
    }

    public String getVocTitleHLevelName() {
        return vocTitleHLevelName;
    }

    public void setVocTitleHLevelName(String vocTitleHLevelName) {
        this.vocTitleHLevelName = vocTitleHLevelName;
    }

    public String getVocTitleNum() {
        return vocTitleNum;
    }

    public void setVocTitleNum(String vocTitleNum) {
        this.vocTitleNum = vocTitleNum;
    }

    public String[] getUserKeys() {
        return userKeys;
    }

    public void setUserKeys(String[] userKeys) {
        this.userKeys = userKeys;
    }


    public String getUserImageUrl() {
        return userImageUrl;
    }

    /**
     * Returns exactly the same userImageUrl field as getUserImageUrl. There is no separate base
     * URL stored, so both getters always agree.
     */
    public String getUserBaseImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }


    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealnameStatusId() {
        return realnameStatusId;
    }

    public void setRealnameStatusId(String realnameStatusId) {
        this.realnameStatusId = realnameStatusId;
    }

    public String getRealnameInfoId() {
        return realnameInfoId;
    }

    public void setRealnameInfoId(String realnameInfoId) {
        this.realnameInfoId = realnameInfoId;
    }

    public String getVocHospital() {
        return vocHospital;
    }

    public void setVocHospital(String vocHospital) {
        this.vocHospital = vocHospital;
    }

    public String getVocDepartment() {
        return vocDepartment;
    }

    public void setVocDepartment(String vocDepartment) {
        this.vocDepartment = vocDepartment;
    }

    public String getVocTitleName() {
        return vocTitleName;
    }

    public void setVocTitleName(String vocTitleName) {
        this.vocTitleName = vocTitleName;
    }

    public String getVocPost() {
        return vocPost;
    }

    public void setVocPost(String vocPost) {
        this.vocPost = vocPost;
    }

    public String getUserIdCardType() {
        return userIdCardType;
    }

    public void setUserIdCardType(String userIdCardType) {
        this.userIdCardType = userIdCardType;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public String getCardState() {
        return cardState;
    }

    public void setCardState(String cardState) {
        this.cardState = cardState;
    }

    @Override
    public String toString() {
        // Every field is listed by hand, so a new field shows up here only if it is added to this
        // chain. String fields are wrapped in single quotes, and a null one prints as 'null'.
        // userKeys goes through Arrays.toString: {"a","b"} prints as userKeys=[a, b], and a null
        // array prints as userKeys=null without throwing.
        return "UserInfoDetailData{" +
                "userImageUrl='" + userImageUrl + '\'' +
                ", userRealName='" + userRealName + '\'' +
                ", userName='" + userName + '\'' +
                ", realnameStatusId='" + realnameStatusId + '\'' +
                ", realnameInfoId='" + realnameInfoId + '\'' +
                ", vocHospital='" + vocHospital + '\'' +
                ", vocDepartment='" + vocDepartment + '\'' +
                ", vocTitleName='" + vocTitleName + '\'' +
                ", vocPost='" + vocPost + '\'' +
                ", vocHospitalAreaNum='" + vocHospitalAreaNum + '\'' +
                ", vocHospitalAreaName='" + vocHospitalAreaName + '\'' +
                ", vocHospitalId='" + vocHospitalId + '\'' +
                ", vocTitleHLevelNum='" + vocTitleHLevelNum + '\'' +
                ", vocTitleHLevelName='" + vocTitleHLevelName + '\'' +
                ", vocTitleNum='" + vocTitleNum + '\'' +
                ", vocSchoolAreaNum='" + vocSchoolAreaNum + '\'' +
                ", vocSchoolAreaName='" + vocSchoolAreaName + '\'' +
                ", vocSchoolId='" + vocSchoolId + '\'' +
                ", vocSchool='" + vocSchool + '\'' +
                ", userIdCardType='" + userIdCardType + '\'' +
                ", userIdCard='" + userIdCard + '\'' +
                ", cardState='" + cardState + '\'' +
                ", userKeys=" + Arrays.toString(userKeys) +
                '}';
    }
}
