/*
 * Root request type: subclasses pass the user id up through the one-argument constructor, while
 * organizationId, messageId and draftCode are only ever filled through setters and stay null
 * otherwise.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Base of the app-API request bodies (the reqData of DetailReqData): the user, plus the
 * institution, message or manuscript a few calls name.
 */
public class BaseReqData {
    private String userId;
    private String organizationId;
    private String messageId;
    private String draftCode;

    /**
     * No-arg constructor leaves every field null; subclasses that declare no constructor of their
     * own rely on it, and they get userId only through setUserId.
     */
    public BaseReqData() {
    }

    public BaseReqData(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getDraftCode() {
        return draftCode;
    }

    public void setDraftCode(String draftCode) {
        this.draftCode = draftCode;
    }
}
