/*
 * Holds the fields of all three list reply shapes side by side. A reply fills only its own trio,
 * and the rest stay at 0, null or false, so a caller reads the status field that matches the
 * service it called. Because 0 is a default, a code or status that is missing looks the same as 0.
 */
package com.pelrorix.knowledgeservice.http;

import java.util.List;

/**
 * Reply whose data is a list: {status, message, data:[…]} from the gateway, {code, msg, data:[…]}
 * from the product service, {success, msg, data:[…]} from the app API.
 */
public class BaseContentDataList<T> {
    private int status;
    private String message;
    private int code;
    private String msg;
    private boolean success;
    /**
     * Typed by T; stays null when the reply carries no data field, so check it before iterating.
     */
    private List<T> data;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
