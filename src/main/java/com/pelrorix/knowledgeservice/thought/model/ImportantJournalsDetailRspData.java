/*
 * Response wrapper carrying the list of ImportentJournalDetailItemData entries; the list starts
 * empty and setResultList stores the given list itself, null included.
 */
package com.pelrorix.knowledgeservice.thought.model;

import java.util.ArrayList;
import java.util.List;

public class ImportantJournalsDetailRspData {
    private List<ImportentJournalDetailItemData> resultList = new ArrayList<>();

    public List<ImportentJournalDetailItemData> getResultList() {
        return resultList;
    }

    public void setResultList(List<ImportentJournalDetailItemData> resultList) {
        this.resultList = resultList;
    }
}
