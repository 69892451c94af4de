/*
 * Three private strings sit behind getters and setters, while draftCode and draftTitle are public
 * fields read and written directly; every field is null until set.
 */
package com.pelrorix.knowledgeservice.activity.draft.viewModel;

/**
 * Manuscript-system message: title, time, HTML content, and the manuscript it is about.
 */
public class MessageInfo {
    private String messageTitle;
    private String messageTime;
    private String messageContent;

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    /**
     * These two have no accessors, so callers assign them straight on the object.
     */
    public String draftCode;
    public String draftTitle;
}
