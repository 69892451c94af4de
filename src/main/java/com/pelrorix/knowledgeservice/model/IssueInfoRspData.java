/*
 * Wraps a single JournalInfo, the same type listed by GetUserBuyPeriodicalListRspData; it is null
 * until set.
 */
package com.pelrorix.knowledgeservice.model;

public class IssueInfoRspData {
    private JournalInfo issueInfo;

    public JournalInfo getIssueInfo() {
        return issueInfo;
    }

    public void setIssueInfo(JournalInfo issueInfo) {
        this.issueInfo = issueInfo;
    }
}
