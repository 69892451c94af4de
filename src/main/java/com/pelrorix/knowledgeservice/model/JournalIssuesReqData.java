/*
 * Built with a userId for BaseReqData plus a journalId and a year; year is a String, so it is sent
 * as given with no range or digit check, and both values stay changeable through setters.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Request for the issues of one journal in one year.
 */
public class JournalIssuesReqData extends BaseReqData {
    private String journalId;
    private String year;

    public JournalIssuesReqData(String userId, String journalId, String year) {
        super(userId);
        this.journalId = journalId;
        this.year = year;
    }

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
