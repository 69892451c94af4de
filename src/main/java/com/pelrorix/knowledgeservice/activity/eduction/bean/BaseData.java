/*
 * Plain mutable bean with getter and setter pairs; until set, success stays false and msg null, so
 * an unset reply reads as a failure.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

/**
 * Plain {success, msg} reply of the education API.
 */
public class BaseData {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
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
}
