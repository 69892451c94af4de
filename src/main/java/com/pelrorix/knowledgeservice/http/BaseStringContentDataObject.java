/*
 * Single-object counterpart of BaseStringContentDataList: status is text and data an untyped
 * Object, and a missing status stays null, so compare it from the literal side.
 */
package com.pelrorix.knowledgeservice.http;

/**
 * Dictionary reply (subjects, areas, titles): {status:"success", message, data:{…}}.
 */
public class BaseStringContentDataObject {
    private String status;
    private String message;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
