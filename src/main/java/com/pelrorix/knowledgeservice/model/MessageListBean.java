/*
 * Holds one page of messages as a tree of static nested classes. Each entry in records is a
 * RecordsDTO, and each RecordsDTO carries its own list of Userzz plus one LastMessageInfoDTO,
 * which in turn has its own Userzz list. The nested classes are static, so each can be created
 * without a MessageListBean instance. Every setter stores the object it is given, and every getter
 * returns that same object.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * A page of messages from the message service.
 */
public class MessageListBean {
    /**
     * Stays null when the page carries no records, so check for null before iterating.
     */
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * through getRecords.
     */
    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {
        private String id;
        private String dialogUuid;
        /**
         * type, readStatus, replyStatus and messageStatus are ints that read 0 when never set, so
         * a missing status cannot be told apart from an explicit 0.
         */
        private int type;
        private int readStatus;
        private String title;
        private String content;
        private String senderUserName;
        /**
         * sendTime and updateTime are kept as raw strings. Sorting them as text only matches time
         * order if every value uses the same fixed-width format.
         */
        private String sendTime;
        private String updateTime;
        private int replyStatus;
        private int messageStatus;
        private List<Userzz> userList;
        /**
         * A record's own title, content, updateTime and userList are separate from the values held
         * in lastMessageInfo. Nothing keeps the two in step, and lastMessageInfo may be null.
         */
        private LastMessageInfoDTO lastMessageInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDialogUuid() {
            return dialogUuid;
        }

        public void setDialogUuid(String dialogUuid) {
            this.dialogUuid = dialogUuid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSenderUserName() {
            return senderUserName;
        }

        public void setSenderUserName(String senderUserName) {
            this.senderUserName = senderUserName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getReplyStatus() {
            return replyStatus;
        }

        public void setReplyStatus(int replyStatus) {
            this.replyStatus = replyStatus;
        }

        public int getMessageStatus() {
            return messageStatus;
        }

        public void setMessageStatus(int messageStatus) {
            this.messageStatus = messageStatus;
        }

        public List<Userzz> getUserList() {
            return userList;
        }

        public void setUserList(List<Userzz> userList) {
            this.userList = userList;
        }

        public LastMessageInfoDTO getLastMessageInfo() {
            return lastMessageInfo;
        }

        public void setLastMessageInfo(LastMessageInfoDTO lastMessageInfo) {
            this.lastMessageInfo = lastMessageInfo;
        }
    }

    public static class LastMessageInfoDTO {
        private String title;
        private String content;
        private String updateTime;
        /**
         * Holds its own list reference, separate from the enclosing record's userList even when
         * the contents match.
         */
        private List<Userzz> userList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<Userzz> getUserList() {
            return userList;
        }

        public void setUserList(List<Userzz> userList) {
            this.userList = userList;
        }
    }

    public static class Userzz {
        private String userName;
        /**
         * Reads 0 when never set; userName and userSystem stay null until set.
         */
        private int userRole;
        private String userSystem;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        public String getUserSystem() {
            return userSystem;
        }

        public void setUserSystem(String userSystem) {
            this.userSystem = userSystem;
        }
    }
}
