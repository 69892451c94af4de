/*
 * Holds one table-of-contents entry. It has id, title and writer, its position in index,
 * columnName for its section, two URLs and price as text, three counters, and the int flags
 * buyFlag, favoritesFlag and vipFlag. AbstractReadableData adds the read flag, keyed on this id.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Article in the table of contents of an issue.
 */
public class ArticleInfoData extends AbstractReadableData {
    private String id;
    private String title;
    private String writer;
    /**
     * Held as text, so in string comparison '10' comes before '9'; numeric order needs parsing
     * first.
     */
    private String index;
    private String columnName;
    /**
     * url and resourceUrl are separate fields, and nothing here derives one from the other.
     */
    private String url;
    private String resourceUrl;
    /**
     * Text, not a number, so it is kept as sent.
     */
    private String price;
    /**
     * Counters are ints, so a missing one reads as 0 rather than unknown.
     */
    private int readerCount;
    private int commentCount;
    private int favoriteCount;
    private int buyFlag;
    private int favoritesFlag;
    /**
     * 0 when absent, like the other flags.
     */
    private int vipFlag;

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

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getReaderCount() {
        return readerCount;
    }

    public void setReaderCount(int readerCount) {
        this.readerCount = readerCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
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

    public int getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(int vipFlag) {
        this.vipFlag = vipFlag;
    }
}
