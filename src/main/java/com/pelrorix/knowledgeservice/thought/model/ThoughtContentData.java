/*
 * Serializable aggregate for one posted thought: poster identity, a detail object, time strings,
 * praise and comment lists, and the same contending fields that ContendingItemData's copy
 * constructor reads. ThoughtItemData holds one of these as its content, and ThoughtRspData holds
 * lists of ThoughtItemData, so this is the leaf content of that response tree. Values move in and
 * out only through getters and setters; nothing is derived or checked here.
 */
package com.pelrorix.knowledgeservice.thought.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ThoughtContentData implements Serializable {
    /**
     * 	发文人id	string
     */
    private String posterId;
    /**
     * 	头像	string
     */
    private String icon;

    /**
     * 	姓名	string
     */
    private String name;

    /**
     * Carried as is with no accessor logic; nothing in this class interprets it.
     */
    private String det;

    /**
     * 详情
     */
    private ThoughtContentDetailData detail;

    /**
     * 发表时间
     */
    private String createTimeStr;

    /**
     * 当前时间
     */
    private String curTimeStr;


    /**我的是红方还是蓝方
     */
    private String mySide;
    /**
     * Starts as an empty ArrayList so getPraiseList returns a list until setPraiseList stores
     * another reference, which may be null.
     */
    private ArrayList<ThoughtUserSimpleData> praiseList=new ArrayList<>();

    /**
     * Same empty-list default as praiseList; the element type ThoughtCommentData is
     * package-private, so code outside this package cannot declare variables of it.
     */
    private ArrayList<ThoughtCommentData> commentList=new ArrayList<>();

    /**
     * These nine contending fields, plus mySide above for ten, mirror ContendingItemData;
     * ContendingItemData(ThoughtContentData) copies exactly these ten, so a field added here is
     * not carried over unless that constructor also copies it.
     */
    private String contendingId,contendingTopic,contendingType,redView,blueView,participantsNum,commentNum,redSupporterNum,blueSupporterNum;

    public String getPosterId() {
        return posterId;
    }

    public void setPosterId(String posterId) {
        this.posterId = posterId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDet() {
        return det;
    }

    public void setDet(String det) {
        this.det = det;
    }

    public ThoughtContentDetailData getDetail() {
        return detail;
    }

    public void setDetail(ThoughtContentDetailData detail) {
        this.detail = detail;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCurTimeStr() {
        return curTimeStr;
    }

    public void setCurTimeStr(String curTimeStr) {
        this.curTimeStr = curTimeStr;
    }



    /**
     * Returns the live list, so changes made by the caller alter this object's praise list
     * directly.
     */
    public ArrayList<ThoughtUserSimpleData> getPraiseList() {
        return praiseList;
    }

    public void setPraiseList(ArrayList<ThoughtUserSimpleData> praiseList) {
        this.praiseList = praiseList;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<ThoughtCommentData> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<ThoughtCommentData> commentList) {
        this.commentList = commentList;
    }

    public String getContendingId() {
        return contendingId;
    }

    public void setContendingId(String contendingId) {
        this.contendingId = contendingId;
    }

    /**
     * Unlike ContendingItemData there is no default topic here, so an unset topic copies over as
     * null.
     */
    public String getContendingTopic() {
        return contendingTopic;
    }

    public void setContendingTopic(String contendingTopic) {
        this.contendingTopic = contendingTopic;
    }

    public String getContendingType() {
        return contendingType;
    }

    public void setContendingType(String contendingType) {
        this.contendingType = contendingType;
    }

    public String getRedView() {
        return redView;
    }

    public void setRedView(String redView) {
        this.redView = redView;
    }

    public String getBlueView() {
        return blueView;
    }

    public void setBlueView(String blueView) {
        this.blueView = blueView;
    }

    public String getParticipantsNum() {
        return participantsNum;
    }

    public void setParticipantsNum(String participantsNum) {
        this.participantsNum = participantsNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getRedSupporterNum() {
        return redSupporterNum;
    }

    public void setRedSupporterNum(String redSupporterNum) {
        this.redSupporterNum = redSupporterNum;
    }

    public String getBlueSupporterNum() {
        return blueSupporterNum;
    }

    public void setBlueSupporterNum(String blueSupporterNum) {
        this.blueSupporterNum = blueSupporterNum;
    }

    public String getMySide() {
        return mySide;
    }

    public void setMySide(String mySide) {
        this.mySide = mySide;
    }
}
