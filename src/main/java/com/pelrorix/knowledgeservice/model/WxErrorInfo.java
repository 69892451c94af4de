/*
 * Keeps errcode and errmsg as strings, so callers compare the code as text rather than as a
 * number; both are null when absent.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * WeChat API error reply.
 */
public class WxErrorInfo {
    private String errcode;
    private String errmsg;

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
