/*
 * Describes one video special topic as plain mutable fields with accessors and no logic. Prices
 * are kept as strings exactly as received and are never parsed or compared here. The type, flags
 * and total are ints that read 0 when unset, while every string reads null.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Video special topic.
 */
public class VideoSPData {
    private String id;
    private String name;
    private String writer;
    private String desc;
    private String imgUrl;
    private String webUrl;
    private String postTime;
    /**
     * Both prices are strings, so any arithmetic or comparison between price and reducedPrice must
     * parse them first; an empty or null value is not handled here.
     */
    private String price;
    private String reducedPrice;
    /**
     * The topic type is a raw int; this class defines no set of allowed values.
     */
    private int specialTopicType;
    /**
     * The same three int flags as on VideoBaseData, stored without range checks.
     */
    private int feeFlag;
    private int clubFlag;
    private int favoritesFlag;
    /**
     * Per-topic total as an int, 0 when never set.
     */
    private int total;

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

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReducedPrice() {
        return reducedPrice;
    }

    public void setReducedPrice(String reducedPrice) {
        this.reducedPrice = reducedPrice;
    }

    public int getSpecialTopicType() {
        return specialTopicType;
    }

    public void setSpecialTopicType(int specialTopicType) {
        this.specialTopicType = specialTopicType;
    }

    public int getFeeFlag() {
        return feeFlag;
    }

    public void setFeeFlag(int feeFlag) {
        this.feeFlag = feeFlag;
    }

    public int getClubFlag() {
        return clubFlag;
    }

    public void setClubFlag(int clubFlag) {
        this.clubFlag = clubFlag;
    }

    public int getFavoritesFlag() {
        return favoritesFlag;
    }

    public void setFavoritesFlag(int favoritesFlag) {
        this.favoritesFlag = favoritesFlag;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
