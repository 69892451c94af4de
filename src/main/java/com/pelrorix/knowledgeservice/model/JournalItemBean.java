/*
 * Plain bean for one journal issue: id, name, cover, publication date, journal name and journal
 * id, each with a getter and setter and no extra logic.
 */
package com.pelrorix.knowledgeservice.model;

public class JournalItemBean {
    /**
     * Boxed Integer, so an absent id stays null instead of 0; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer issueId;
    private String issueName;
    private String issueCover;
    private String issuePubDate;
    private String journalNameCn;
    /**
     * Unlike issueId, journalId is held as a String, so comparing the two needs a conversion.
     */
    private String journalId;

    public Integer getIssueId() {
        return issueId;
    }

    public void setIssueId(Integer issueId) {
        this.issueId = issueId;
    }

    public String getIssueName() {
        return issueName;
    }

    public void setIssueName(String issueName) {
        this.issueName = issueName;
    }

    public String getIssueCover() {
        return issueCover;
    }

    public void setIssueCover(String issueCover) {
        this.issueCover = issueCover;
    }

    public String getIssuePubDate() {
        return issuePubDate;
    }

    public void setIssuePubDate(String issuePubDate) {
        this.issuePubDate = issuePubDate;
    }

    public String getJournalNameCn() {
        return journalNameCn;
    }

    public void setJournalNameCn(String journalNameCn) {
        this.journalNameCn = journalNameCn;
    }

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }
}
