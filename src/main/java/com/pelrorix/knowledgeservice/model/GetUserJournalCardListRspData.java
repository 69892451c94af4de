/*
 * Holds a list of JournalCardData and a separate card count.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

public class GetUserJournalCardListRspData {
    private List<JournalCardData> journalCardList;
    /**
     * Primitive int set on its own and defaulting to 0; it is not derived from journalCardList, so
     * it can differ from that list's size.
     */
    private int journalCardCount;

    public List<JournalCardData> getJournalCardList() {
        return journalCardList;
    }

    public void setJournalCardList(List<JournalCardData> journalCardList) {
        this.journalCardList = journalCardList;
    }

    public int getJournalCardCount() {
        return journalCardCount;
    }

    public void setJournalCardCount(int journalCardCount) {
        this.journalCardCount = journalCardCount;
    }
}
