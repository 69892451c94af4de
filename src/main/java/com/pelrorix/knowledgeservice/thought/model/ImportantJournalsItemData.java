/*
 * Serializable journal record whose name, image URL, impact factor and current year are all
 * strings. Because it is Serializable, it can be put in an Intent or a Bundle.
 */
package com.pelrorix.knowledgeservice.thought.model;

import java.io.Serializable;

/**
 * Key journal entry.
 */
public class ImportantJournalsItemData implements Serializable {
    private String id;
    private String name;
    private String imgUrl;
    /**
     * A string, so the value shows exactly as received, with no number formatting.
     */
    private String impactFactor;
    private String curYear;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImpactFactor() {
        return impactFactor;
    }

    public void setImpactFactor(String impactFactor) {
        this.impactFactor = impactFactor;
    }

    public String getCurYear() {
        return curYear;
    }

    public void setCurYear(String curYear) {
        this.curYear = curYear;
    }
}
