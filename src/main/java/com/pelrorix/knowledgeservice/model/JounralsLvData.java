/*
 * Serializable wrapper around one list of JournalItemData.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;
import java.util.List;

public class JounralsLvData implements Serializable {

    /**
     * Starts null, so the getter returns null until setJounralBaseDataList is called.
     */
    private List<JournalItemData> jounralBaseDataList;

    public List<JournalItemData> getJounralBaseDataList() {
        return jounralBaseDataList;
    }

    public void setJounralBaseDataList(List<JournalItemData> jounralBaseDataList) {
        this.jounralBaseDataList = jounralBaseDataList;
    }

}
