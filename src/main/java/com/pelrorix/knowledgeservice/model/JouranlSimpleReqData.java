/*
 * Built with a userId, passed on to BaseReqData, and one journalId, which stays changeable through
 * its setter afterward.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Request naming one journal.
 */
public class JouranlSimpleReqData extends BaseReqData {
    private String journalId;

    public JouranlSimpleReqData(String userId, String journalId) {
        super(userId);
        this.journalId = journalId;
    }

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }
}
