/*
 * Pairs a content id with a read flag. read starts as false until set.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * A search hit that can be marked read; ReadRecordDao looks it up by content id.
 */
public class ReadBean {
    private String contentId;
    private boolean read;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
