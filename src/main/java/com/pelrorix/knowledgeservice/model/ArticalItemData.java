/*
 * Four plain string fields for one purchase-list row, with no behaviour of their own.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * A bought article in the user's purchase list.
 */
public class ArticalItemData {
    /**
     * The class does not extend AbstractReadableData, so rows of this type carry no read flag.
     */
    private String id;
    private String title;
    private String writer;
    private String source;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
