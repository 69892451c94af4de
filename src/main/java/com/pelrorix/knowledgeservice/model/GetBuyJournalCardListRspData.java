/*
 * Wraps a list of JournalCardData that has no initial value, so getJournalCardList returns null
 * until the setter runs.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

public class GetBuyJournalCardListRspData {
    private List<JournalCardData> journalCardList;

    public List<JournalCardData> getJournalCardList() {
        return journalCardList;
    }

    public void setJournalCardList(List<JournalCardData> journalCardList) {
        this.journalCardList = journalCardList;
    }
}
