/*
 * Serializable wrapper around one list of JournalItemData, the same shape as JounralsLvData.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;
import java.util.List;

public class JournalsLvData implements Serializable {

    /**
     * Starts null until setJounralBaseDataList is called.
     */
    private List<JournalItemData> jounralBaseDataList;

    public List<JournalItemData> getJounralBaseDataList() {
        return jounralBaseDataList;
    }

    public void setJounralBaseDataList(List<JournalItemData> jounralBaseDataList) {
        this.jounralBaseDataList = jounralBaseDataList;
    }


}
