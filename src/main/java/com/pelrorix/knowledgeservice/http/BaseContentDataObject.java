/*
 * Pairs the gateway and service status fields in one bean. Whichever pair the reply lacks keeps 0
 * or null, and since 0 also means ok, a missing code or status cannot be told apart from success
 * by these fields alone.
 */
package com.pelrorix.knowledgeservice.http;

/**
 * Gateway reply {status, message, data} (status 0 = ok); the product and order services answer
 * {code, msg, data} (code 0 = ok). data is kept as parsed by Gson and re-serialised by callers.
 */
public class BaseContentDataObject {
    private int status;
    private String message;
    private int code;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
