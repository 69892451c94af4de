/*
 * Holds the result for an activation number: a journal list, a prompt message, start and end
 * times, a download count and an effective time. The list has no initial value and is null until
 * setSureJournalList runs, and every other field is a String that starts null.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

public class GetJournalListInActivationNumRspData {
    private List<JournalItemData> sureJournalList;
    private String cardPromptMessage;
    /**
     * startTime, endTime and effectiveTime are raw strings; nothing here parses them or checks
     * that start comes before end.
     */
    private String startTime;
    private String endTime;
    /**
     * downLoadCount is a String, not a number, so counting with it needs parsing first.
     */
    private String downLoadCount;
    private String effectiveTime;

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public List<JournalItemData> getSureJournalList() {
        return sureJournalList;
    }

    public void setSureJournalList(List<JournalItemData> sureJournalList) {
        this.sureJournalList = sureJournalList;
    }

    public String getCardPromptMessage() {
        return cardPromptMessage;
    }

    public void setCardPromptMessage(String cardPromptMessage) {
        this.cardPromptMessage = cardPromptMessage;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDownLoadCount() {
        return downLoadCount;
    }

    public void setDownLoadCount(String downLoadCount) {
        this.downLoadCount = downLoadCount;
    }
}
