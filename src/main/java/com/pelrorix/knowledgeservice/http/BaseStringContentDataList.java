/*
 * Unlike the numeric list envelopes, status here is text, and data holds untyped entries that the
 * caller converts itself; a missing field stays null.
 */
package com.pelrorix.knowledgeservice.http;

import java.util.List;

/**
 * Dictionary reply with a list (companies, schools): {status:"success", message, data:[…]}.
 */
public class BaseStringContentDataList {
    private String status;
    private String message;
    private List<Object> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
