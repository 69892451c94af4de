/*
 * Holds an article of the guide and case libraries, with the read flag from AbstractReadableData,
 * whose getId this id supplies. Authors come either as the list writers or as the single string
 * writer, plus writerInfo. price stays a String, and buyFlag and favoritesFlag are int flags.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Article of the guide and case libraries. The title may carry the search keyword marked up in
 * HTML; getTitleNoKey() gives it without the markup.
 */
public class ArticleData extends AbstractReadableData {
    private String id;
    private String title;
    /**
     * Kept beside writer; nothing here fills one from the other, so either may be null.
     */
    private List<String> writers;
    private String writer;
    private String writerInfo;
    private String source;
    private String issue;
    private String postTime;
    private String url;
    /**
     * A String, so the amount is kept as sent and not parsed into a number here.
     */
    private String price;
    /**
     * int flags default to 0 when the reply omits them.
     */
    private int buyFlag;
    private int favoritesFlag;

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

    public List<String> getWriters() {
        return writers;
    }

    public void setWriters(List<String> writers) {
        this.writers = writers;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getWriterInfo() {
        return writerInfo;
    }

    public void setWriterInfo(String writerInfo) {
        this.writerInfo = writerInfo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getBuyFlag() {
        return buyFlag;
    }

    public void setBuyFlag(int buyFlag) {
        this.buyFlag = buyFlag;
    }

    public int getFavoritesFlag() {
        return favoritesFlag;
    }

    public void setFavoritesFlag(int favoritesFlag) {
        this.favoritesFlag = favoritesFlag;
    }

    /**
     * Applies the same tag strip as the search hits: '<em>heart</em> failure' becomes 'heart
     * failure'. The stored title keeps its markup, and a null title returns null.
     */
    public String getTitleNoKey() {
        if (title == null) {
            return null;
        }
        return title.replaceAll("<[^>]*>", "");
    }
}
