/*
 * Plain data for one recommended author; ThoughtAdapter shows two at a time, loads the icon with a
 * default avatar and prints both counts as numbers.
 */
package com.pelrorix.knowledgeservice.thought.model;

/**
 * Recommended author: name, avatar, and how many articles and fans they have.
 */
public class ThoughtRecomendItemData {
    private String name;
    private String icon;
    /**
     * The counts are ints, so one that is never set reads as 0.
     */
    private int articleNum;
    private int fansNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(int articleNum) {
        this.articleNum = articleNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }
}
