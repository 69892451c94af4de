/*
 * Holds a user's profile: name, nickname, image, membership period, verification ids, company,
 * department, balance, a list of label objects and a list of medal strings. Every value is kept as
 * given, with no parsing or checks, and status and id values are Strings, not numbers.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * 获取用户基本信息响应报文对类
 */
public class GetUserBasicInfoRspData {
    /**
     * Entries use the inner class labelBean, declared without static, so each one needs an
     * enclosing GetUserBasicInfoRspData to be created, as outer.new labelBean().
     */
    private List<labelBean> userLabel;
    private List<String> userMedal;
    /**
     * Start and end times are raw Strings; nothing compares them or checks that the start precedes
     * the end.
     */
    private String clubMemberStartTime;
    private String clubMemberEndTime;
    private String vipId;
    private String userImageUrl;
    private String userName;
    /**
     * realnameStatusId and realnameInfoId are separate Strings; this class does not keep them
     * consistent with each other.
     */
    private String realnameStatusId;
    private String realnameInfoId;
    private String userNickname;
    // 公司
    private String userCompany;
    // 科室
    private String userDepartment;
    // 用户余额
    private String userBalance;
    // 医生认证状态ID
    private String doctorAutStatusId;
    /**
     * Held apart from doctorAutStatusId above; nothing here updates one when the other changes.
     */
    private String doctorInfoId;

    public List<labelBean> getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(List<labelBean> userLabel) {
        this.userLabel = userLabel;
    }

    public String getClubMemberStartTime() {
        return clubMemberStartTime;
    }

    public void setClubMemberStartTime(String clubMemberStartTime) {
        this.clubMemberStartTime = clubMemberStartTime;
    }

    public String getClubMemberEndTime() {
        return clubMemberEndTime;
    }

    public void setClubMemberEndTime(String clubMemberEndTime) {
        this.clubMemberEndTime = clubMemberEndTime;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    /**
     * Reads the same userImageUrl field as getUserImageUrl, so setUserImageUrl changes both
     * results; having no setter of its own, it forms a read-only property under JavaBeans
     * introspection.
     */
    public String getUserBaseImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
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

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public List<String> getUserMedal() {
        return userMedal;
    }

    public void setUserMedal(List<String> userMedal) {
        this.userMedal = userMedal;
    }

    public String getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    public String getUserDepartment() {
        return userDepartment;
    }

    public void setUserDepartment(String userDepartment) {
        this.userDepartment = userDepartment;
    }

    public String getUserBalance() {
        return userBalance;
    }

    /**
     * The balance is stored as text; arithmetic needs parsing first, and a null or non-numeric
     * value fails at that point, not here.
     */
    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getDoctorAutStatusId() {
        return doctorAutStatusId;
    }

    public void setDoctorAutStatusId(String doctorAutStatusId) {
        this.doctorAutStatusId = doctorAutStatusId;
    }

    public String getDoctorInfoId() {
        return doctorInfoId;
    }

    public void setDoctorInfoId(String doctorInfoId) {
        this.doctorInfoId = doctorInfoId;
    }

    /**
     * Non-static, so each instance holds a reference to its enclosing GetUserBasicInfoRspData; its
     * only content is a name String.
     */
    public class labelBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
