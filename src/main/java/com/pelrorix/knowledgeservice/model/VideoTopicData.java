/*
 * Holds the summary of one bought topic: id, name, image link, company and an int type, each
 * behind a plain getter and setter. The image field is spelled imagUrl, so anything that maps it
 * by name must use that spelling, not imageUrl.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Bought video topic.
 */
public class VideoTopicData {
    private String id;
    private String name;
    private String imagUrl;
    private String company;
    private int specialTopicType;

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

    public String getImagUrl() {
        return imagUrl;
    }

    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getSpecialTopicType() {
        return specialTopicType;
    }

    public void setSpecialTopicType(int specialTopicType) {
        this.specialTopicType = specialTopicType;
    }
}
