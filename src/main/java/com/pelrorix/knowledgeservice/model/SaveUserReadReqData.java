/*
 * Records a user's reading of a journal by journalId and expectId, on top of the BaseReqData user
 * id. Its only constructor takes all three values, so there is no empty instance.
 */
package com.pelrorix.knowledgeservice.model;

public class SaveUserReadReqData extends BaseReqData {
    private String journalId;
    private String expectId;


    public SaveUserReadReqData(String userId, String journalId, String expectId) {
        super(userId);
        this.journalId = journalId;
        this.expectId = expectId;
    }

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    public String getExpectId() {
        return expectId;
    }

    public void setExpectId(String expectId) {
        this.expectId = expectId;
    }
}
