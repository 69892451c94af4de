/*
 * Typed form of the gateway envelope whose data is the nested DataDTO, so the new user's id is
 * read as getData().getUserId(). data stays null when the reply has none, so check it first.
 */
package com.pelrorix.knowledgeservice.http;

/**
 * Reply of the third-party register-and-bind call: {status, message, data:{userId}}.
 */
public class LoginRegistBean {
    private int status;
    private String message;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an enclosing LoginRegistBean instance.
     */
    public static class DataDTO {
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
