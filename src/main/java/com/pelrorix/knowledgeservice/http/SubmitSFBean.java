/*
 * Reply shape that an authentication-save answer is read into, with a nested holder for its single
 * checkState value.
 */
package com.pelrorix.knowledgeservice.http;

/**
 * Reply of authentication/save: {status, message, data:{checkState}}; checkState 0 is waiting for
 * review, 1 and 2 are approved.
 */
public class SubmitSFBean {
    private int status;
    private String message;
    /**
     * Null when the reply has no data object, and getData().getCheckState() then throws.
     */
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

    public static class DataDTO {
        /**
         * An int, so a data object without checkState reads as 0, the waiting-for-review state.
         */
        private int checkState;

        public int getCheckState() {
            return checkState;
        }

        public void setCheckState(int checkState) {
            this.checkState = checkState;
        }
    }
}
