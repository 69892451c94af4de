/*
 * Describes one answer entry: an admin flag, the message title, the answering user's name, a
 * rich-text flag, the answer time and the answer body. Flags are ints and the time is a String,
 * with no logic beyond plain accessors.
 */
package com.pelrorix.knowledgeservice.model;

public class AnswerBaseData {
    private int isAdmin;
    private String messageTitle;
    private String answerUserName;
    /**
     * An int flag rather than a boolean, 0 when unset; it marks whether answerDetails holds rich
     * text.
     */
    private int isRichText;
    /**
     * Kept as a String, so no date parsing or format check happens in this class.
     */
    private String answerTime;
    private String answerDetails;

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public void setAnswerUserName(String answerUserName) {
        this.answerUserName = answerUserName;
    }

    public int getIsRichText() {
        return isRichText;
    }

    public void setIsRichText(int isRichText) {
        this.isRichText = isRichText;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getAnswerDetails() {
        return answerDetails;
    }

    public void setAnswerDetails(String answerDetails) {
        this.answerDetails = answerDetails;
    }
}
