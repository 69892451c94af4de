/*
 * Pairs the inherited user id with one issue id; the constructor sets both, while the inherited
 * institution, message and manuscript fields stay null unless their setters are called.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Request naming one issue for a user.
 */
public class BaseIssueReqData extends BaseReqData {
    private String issueId;

    public BaseIssueReqData(String userId, String issueId) {
        super(userId);
        this.issueId = issueId;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }
}
