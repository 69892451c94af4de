/*
 * Response wrapper carrying ImportantJournalsItemData entries in journalList, which starts empty
 * and is replaced wholesale, not merged, by setJournalList.
 */
package com.pelrorix.knowledgeservice.thought.model;

import java.util.ArrayList;
import java.util.List;

public class ImportantJournalsRspData {
    private List<ImportantJournalsItemData> journalList = new ArrayList<>();

    public List<ImportantJournalsItemData> getJournalList() {
        return journalList;
    }

    public void setJournalList(List<ImportantJournalsItemData> journalList) {
        this.journalList = journalList;
    }
}
