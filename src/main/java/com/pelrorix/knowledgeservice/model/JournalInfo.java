/*
 * Extends BaseJournalInfo with a cover address, an issue, a price and two int flags, all plain
 * mutable fields with no checks.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * A journal with its current issue, as the server sends it. imgResourceId stays -1 for these;
 * a local placeholder entry carries a drawable id instead.
 */
public class JournalInfo extends BaseJournalInfo {
    private String url;
    private String issue;
    private String price;
    /**
     * buyFlag and favoritesFlag are ints that read 0 when unset; nothing here restricts their
     * values.
     */
    private int buyFlag;
    private int favoritesFlag;
    /**
     * Set by the field initializer for every new object, including one built through the no-arg
     * constructor from a reply without this key, so only setImgResourceId moves it off -1.
     */
    private int imgResourceId = -1;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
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

    public int getImgResourceId() {
        return imgResourceId;
    }

    public void setImgResourceId(int imgResourceId) {
        this.imgResourceId = imgResourceId;
    }
}
