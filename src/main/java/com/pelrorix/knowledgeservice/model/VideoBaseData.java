/*
 * Describes one video in a list as plain mutable fields, each with a getter and setter; nothing is
 * checked or derived. The text fields, duration and post time among them, stay strings exactly as
 * received and are never parsed here. The counts and flags are primitive ints, so they read 0 when
 * never set.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Video in a list.
 */
public class VideoBaseData {
    private String id;
    private String title;
    private String writer;
    private String company;
    private String imageUrl;
    private String webUrl;
    private String duration;
    private String postTime;
    /**
     * Play count as an int, so it cannot hold a value above Integer.MAX_VALUE.
     */
    private int playCount;
    /**
     * The three flags are kept as raw ints; this class gives no meaning to their values and never
     * checks their range.
     */
    private int feeFlag;
    private int clubFlag;
    private int favoritesFlag;
    /**
     * An int total on each item, separate from the Integer total of VideoBaseListData, so here it
     * reads 0 rather than null when unset.
     */
    private int total;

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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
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
