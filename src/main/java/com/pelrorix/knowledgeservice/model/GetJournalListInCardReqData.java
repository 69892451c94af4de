/*
 * Adds a journal card id string and an int type to the BaseReqData request fields.
 */
package com.pelrorix.knowledgeservice.model;

public class GetJournalListInCardReqData extends BaseReqData {
    private String journalCardId;
    /**
     * type is a primitive int, so it reads 0 when it is not set; the code gives its values no
     * meaning.
     */
    private int type;

    public String getJournalCardId() {
        return journalCardId;
    }

    public void setJournalCardId(String journalCardId) {
        this.journalCardId = journalCardId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
