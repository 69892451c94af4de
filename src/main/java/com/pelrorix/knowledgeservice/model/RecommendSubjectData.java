/*
 * Holds one entry of a subject channel, with fields shared by the kinds listed in the class
 * comment, and extends AbstractReadableData. Every field is a plain value with a getter and setter
 * and no checks, so which fields are filled depends on the entry kind. type and flag are ints that
 * start at 0 when unset.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Item of a subject channel: article, news, video or a row of special topics.
 */
public class RecommendSubjectData extends AbstractReadableData {
    private String id;
    private String title;
    private String writers;
    private String source;
    private String imgUrl;
    private String url;
    private String desc;
    /**
     * price is text, so any numeric use needs parsing, and parsing fails on null or non-numeric
     * values.
     */
    private String price;
    /**
     * No constants for type are defined here, so the value-to-kind mapping lives with the code
     * that reads it; a missing value reads as 0.
     */
    private int type;
    private int flag;
    /**
     * Expected only on the special-topic row and may be null for other kinds. The setter keeps the
     * caller's list rather than a copy.
     */
    private List<BannerDetailData> specialTopicList;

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

    public String getWriters() {
        return writers;
    }

    public void setWriters(String writers) {
        this.writers = writers;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<BannerDetailData> getSpecialTopicList() {
        return specialTopicList;
    }

    public void setSpecialTopicList(List<BannerDetailData> specialTopicList) {
        this.specialTopicList = specialTopicList;
    }
}
