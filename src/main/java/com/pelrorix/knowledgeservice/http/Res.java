/*
 * Generic holder that a JSON reply is read into, where the type argument fixes what data holds, so
 * one class serves every member-behaviour reply shape.
 */
package com.pelrorix.knowledgeservice.http;

/**
 * Member-behaviour reply {status, message, data}; status 0 means success. T is the type of data,
 * e.g. DataContent&lt;List&lt;CommentItemData&gt;&gt; or List&lt;BehaviorNum&gt;.
 */
public class Res<T> {
    /**
     * A primitive int, so a reply that has no status reads as 0, the success value.
     */
    private int status;
    private String message;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
