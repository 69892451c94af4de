/*
 * Adds to BaseVideoData the fields a detail screen reads, each a plain private field with
 * accessors and no logic. The int counts and flags read 0 until set and the strings read null;
 * none of these values is validated or derived from another.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * The video a detail screen shows: its title, maker, dates and counts, and the flags of price,
 * club and favourite (as on VideoBaseData), with the special topic it belongs to and the player's vid.
 */
public class VideoDetailData extends BaseVideoData {
    private String title;
    private String writer;
    private String company;
    private String imageUrl;
    private String webUrl;
    private String postTime;
    /**
     * Counts and flags are ints held as given; this class enforces no range and gives their values
     * no meaning.
     */
    private int playCount;
    private int feeFlag;
    private int clubFlag;
    private int favoritesFlag;
    /**
     * The topic id is kept as a string, so callers compare it as text rather than as a number.
     */
    private String specialTopicId;
    private String vid;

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

    public String getSpecialTopicId() {
        return specialTopicId;
    }

    public void setSpecialTopicId(String specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    /**
     * This class declares no setter for vid, so its value is never assigned through these
     * accessors and it reads null by default.
     */
    public String getVid() {
        return vid;
    }
}
