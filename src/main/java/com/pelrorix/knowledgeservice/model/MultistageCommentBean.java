/*
 * Holds one row of a multi-level comment list for an adapter of the com.chad.library
 * BaseRecyclerViewAdapterHelper library. Through MultiItemEntity, the adapter calls getItemType to
 * choose a row layout, so itemType must be one of the types the adapter registers. The remaining
 * fields are plain text and a flag.
 */
package com.pelrorix.knowledgeservice.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Comment of a multi-level comment list; itemType is its level.
 */
public class MultistageCommentBean implements MultiItemEntity {
    /**
     * Defaults to 0 if never set, which puts the row in whatever layout the adapter maps to type
     * 0.
     */
    private int itemType;
    private String messageTitle;
    private String messageTime;
    private String messageContent;
    /**
     * Reads 0 when unset; this class gives the value no meaning of its own.
     */
    private int readFlag;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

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

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }
}
