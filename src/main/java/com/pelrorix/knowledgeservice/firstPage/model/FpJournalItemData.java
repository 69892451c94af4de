/*
 * Extends BaseJournalInfo with item fields for an issue, buy and favorites flags, a url, a price,
 * an image resource id and an unread count. The only constructor takes the image resource id, and
 * every other added field is filled in afterwards through setters.
 */
package com.pelrorix.knowledgeservice.firstPage.model;

import com.pelrorix.knowledgeservice.model.BaseJournalInfo;

public class FpJournalItemData extends BaseJournalInfo {
    private String issue;
    /**
     * Both flags are plain ints that default to 0; the class itself gives their values no meaning.
     */
    private int buyFlag;
    private int favoritesFlag;
    private String url;
    private String price;
    /**
     * The only constructor assigns this field, so the 0 initializer never survives construction.
     */
    private int imgResourceId = 0;
    /**
     * Every new item starts with the text "8" here, not null, until setUnReadCount replaces it.
     */
    private String unReadCount = "8";

    public FpJournalItemData(int imgResourceId) {
        this.imgResourceId = imgResourceId;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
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

    public int getImgResourceId() {
        return imgResourceId;
    }

    public void setImgResourceId(int imgResourceId) {
        this.imgResourceId = imgResourceId;
    }

    public String getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }
}
