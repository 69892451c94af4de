/*
 * A plain bean that is filled field by field from the reply. Each of the two envelope shapes sets
 * its own fields and leaves the others at their defaults.
 */
package com.pelrorix.knowledgeservice.http;

/**
 * Reply envelope with data as text: {success, msg, data} from the app API (see ResultParser), or
 * {status, message, data} from the member gateway, where status 0 means success.
 */
public class BaseContentData {
    /**
     * Stays false when absent, so a gateway reply reads as unsuccessful here; read status for
     * those replies.
     */
    private boolean success;
    private String msg;
    /**
     * Stays 0 when absent, so an app API reply also shows status 0, which is the gateway's success
     * value; callers must know which shape they parsed.
     */
    private int status;
    private String message;
    private String data;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
