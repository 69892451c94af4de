/*
 * Groups a hint message, an integer continue flag and a list of AnswerBaseData entries, all read
 * and written through plain getters and setters.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

public class AcquireMessageInfoRspData {
    private String hintMsg;
    /**
     * An int flag rather than a boolean, so it is 0 until set.
     */
    private int canContinue;
    /**
     * No default is assigned, so getAnswerList returns null until setAnswerList runs.
     */
    private List<AnswerBaseData> answerList;

    public String getHintMsg() {
        return hintMsg;
    }

    public void setHintMsg(String hintMsg) {
        this.hintMsg = hintMsg;
    }

    public int getCanContinue() {
        return canContinue;
    }

    public void setCanContinue(int canContinue) {
        this.canContinue = canContinue;
    }

    public List<AnswerBaseData> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<AnswerBaseData> answerList) {
        this.answerList = answerList;
    }
}
