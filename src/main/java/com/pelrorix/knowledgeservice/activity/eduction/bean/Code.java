/*
 * Same shape as BaseData: a mutable bean whose success stays false and msg null until set, so an
 * unset reply reads as a failure.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

/**
 * Reply of acquireSMS: {success, msg}.
 */
public class Code {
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
