/*
 * Holds the reply to a file upload: a success flag and the stored file's ID. success starts as
 * false, and ID is a boxed Integer that stays null when not set.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Reply of a file upload: the stored file id.
 */
public class UploadFileBackBean {
    private boolean success;
    /**
     * Because ID is Integer rather than int, assigning getID() to an int when it is null throws
     * NullPointerException.
     */
    private Integer ID;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }
}
