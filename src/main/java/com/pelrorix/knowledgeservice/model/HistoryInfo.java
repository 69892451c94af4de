/*
 * Two Strings, a date and its type; neither is parsed or checked, so date format and order come
 * only from what the setter was given.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Dated event of an article (received, revised, accepted) from its author XML.
 */
public class HistoryInfo {
    private String date;
    private String dateType;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
}
