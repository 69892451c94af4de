/*
 * Plain bean for one list row with an id, an image address, writer, company, title and an array of
 * labels.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Journal-watch article in the list.
 */
public class JournalWatchArticalData {
    private String id;
    private String imagUrl;
    private String writer;
    private String company;
    private String title;
    /**
     * setLabels keeps the caller's array and getLabels hands back that same array, so changing an
     * element through either shows in both. The array is null until set, so loop over it only
     * after a null check.
     */
    private String[] labels;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagUrl() {
        return imagUrl;
    }

    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String[] getLabels() {
        return labels;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }
}
