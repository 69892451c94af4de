/*
 * Eight string fields set through setters, on top of what AbstractReadableData supplies; nothing
 * here is computed, so every getter returns the last value set, or null.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Expert viewpoint article in the old expert list.
 */
public class ExpertArticleItemData extends AbstractReadableData {
    private String id;
    /**
     * publishDate is kept as text, so ordering by date needs parsing.
     */
    private String publishDate;
    private String name;
    /**
     * name and company are separate from title and briefIntro, and each is set on its own.
     */
    private String company;
    private String title;
    private String briefIntro;
    /**
     * index is a String, not a number, so a numeric order needs parsing; e.g. "10" sorts before
     * "9" as text.
     */
    private String index;
    /**
     * icon holds the picture reference as text.
     */
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getBriefIntro() {
        return briefIntro;
    }

    public void setBriefIntro(String briefIntro) {
        this.briefIntro = briefIntro;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
