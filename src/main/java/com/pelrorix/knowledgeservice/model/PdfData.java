/*
 * Holds the reply to a PDF e-mail request. status is an int that reads 0 when absent, and message
 * stays null.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Reply of the PDF e-mail request.
 */
public class PdfData {
    private int status;
    private String message;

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
}
