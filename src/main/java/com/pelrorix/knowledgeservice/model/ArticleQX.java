/*
 * Reply shape with the usual status and message and a nested holder for the single hasPerm answer.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Reply of the resource-permission check: data.hasPerm tells whether the user may have the PDF
 * sent by e-mail.
 */
public class ArticleQX {
    private int status;
    private String message;
    /**
     * Null if the reply has no data object; getData().getHasPerm() then throws.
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
         * A primitive boolean, so a data object without hasPerm reads as false, which refuses the
         * permission.
         */
        private boolean hasPerm;

        public boolean getHasPerm() {
            return hasPerm;
        }

        public void setHasPerm(boolean hasPerm) {
            this.hasPerm = hasPerm;
        }
    }
}
