/*
 * Serializable record of one contending topic with red and blue views, several counts and the
 * viewer's side, all stored as strings. It is built either empty, which keeps the default topic,
 * or by copying ten fields from a ThoughtContentData, and is then read or changed through plain
 * getters and setters. toString prints every field, null ones included.
 */
package com.pelrorix.knowledgeservice.thought.model;

import java.io.Serializable;

public class ContendingItemData implements Serializable {
    /**
     * No-argument constructor leaves every field null except contendingTopic, which keeps its
     * default text.
     */
    public ContendingItemData(){
        //默认
    }

    /**
     * Copies the ten contending fields one by one from the source; a null source throws
     * NullPointerException, and a null topic in the source overwrites the default, e.g. a source
     * topic of null makes getContendingTopic() return null.
     */
    public ContendingItemData(ThoughtContentData contendingData){
        contendingId=contendingData.getContendingId();
        contendingTopic=contendingData.getContendingTopic();
        contendingType=contendingData.getContendingType();
        redView=contendingData.getRedView();
        blueView=contendingData.getBlueView();
        participantsNum=contendingData.getParticipantsNum();
        commentNum=contendingData.getCommentNum();
        redSupporterNum=contendingData.getRedSupporterNum();
        blueSupporterNum=contendingData.getBlueSupporterNum();
        mySide=contendingData.getMySide();
    }
   private String contendingId;
    /**
     * This default applies only on the no-argument path; the copy constructor and
     * setContendingTopic replace it, including with null.
     */
    private String contendingTopic = "默认主题";
    private String contendingType;
    private String redView;
    private String blueView;
    /**
     * Counts are kept as strings, so any arithmetic or comparison needs parsing by the caller.
     */
    private String participantsNum;
    private String commentNum;
    private String redSupporterNum;
    private String blueSupporterNum;
    /**
     * Side marker is copied verbatim from ThoughtContentData.getMySide(); no values are checked
     * here.
     */
    private String mySide;

    public String getContendingId() {
        return contendingId;
    }

    public void setContendingId(String contendingId) {
        this.contendingId = contendingId;
    }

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

    @Override
    public String toString() {
        // Null fields print as the text null, e.g. a fresh instance shows contendingId='null'
        // while contendingTopic shows its default text.
        return "ContendingItemData{" +
                "contendingId='" + contendingId + '\'' +
                ", contendingTopic='" + contendingTopic + '\'' +
                ", contendingType='" + contendingType + '\'' +
                ", redView='" + redView + '\'' +
                ", blueView='" + blueView + '\'' +
                ", participantsNum='" + participantsNum + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", redSupporterNum='" + redSupporterNum + '\'' +
                ", blueSupporterNum='" + blueSupporterNum + '\'' +
                ", mySide='" + mySide + '\'' +
                '}';
    }
}
