/*
 * Holds one message for a list and implements Serializable, so instances can go through Java
 * serialization. No serialVersionUID is declared, so the runtime derives one from the class shape,
 * and adding or removing a field makes older serialized copies fail to load. All fields are plain
 * values set and read through accessors, with no checks.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;

/**
 * Message in the message list; readFlag 1 means read.
 */
public class MessageBaseData implements Serializable {
    private String id;
    /**
     * id and messageId are two separate strings; nothing here ties one to the other or requires
     * either to be set.
     */
    private String messageId;
    private int messageType;
    private String messageTitle;
    private String messageTime;
    private String messageContent;
    private String answerHeadUrl;
    /**
     * Starts at 0 when unset. Since only 1 means read, 0 or any other value shows the message as
     * not read.
     */
    private int readFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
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

    public String getAnswerHeadUrl() {
        return answerHeadUrl;
    }

    public void setAnswerHeadUrl(String answerHeadUrl) {
        this.answerHeadUrl = answerHeadUrl;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }
}
