/*
 * Carries three int fields and a credentials string through plain getters and setters, with a
 * toString that lists all four.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

public class AnswerResult {

    private int isHuiYuan;    //是否是会员
    private int dtan;
    private int onEnd;  //答题是否结束
    private String credentials;

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public int getOnEnd() {
        return onEnd;
    }

    public void setOnEnd(int onEnd) {
        this.onEnd = onEnd;
    }

    public int getIsHuiYuan() {
        return isHuiYuan;
    }

    public void setIsHuiYuan(int isHuiYuan) {
        this.isHuiYuan = isHuiYuan;
    }

    public int getDtan() {
        return dtan;
    }

    public void setDtan(int dtan) {
        this.dtan = dtan;
    }

    @Override
    public String toString() {
        // Unset ints print as 0 and an unset credentials prints as quoted null, e.g.
        // AnswerResult{isHuiYuan=0, dtan=0, onEnd=0, credentials='null'}.
        return "AnswerResult{" +
                "isHuiYuan=" + isHuiYuan +
                ", dtan=" + dtan +
                ", onEnd=" + onEnd +
                ", credentials='" + credentials + '\'' +
                '}';
    }
}
