/*
 * Holds one meeting as plain strings plus an int type. Each field has a getter and setter that
 * copy the value through with no checks, so every string stays null until set. Which link fields
 * apply to a meeting depends on type, as the class comment says, and nothing in the class enforces
 * that pairing.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Meeting in the meeting list; type 0 shows registration, otherwise live and video links.
 */
public class MeetingItemData {
    private String id;
    /**
     * month and date are kept as text exactly as given; nothing here parses, validates or combines
     * them, so any date formatting happens elsewhere.
     */
    private String month;
    private String date;
    private String addr;
    private String name;
    private String imgUrl;
    /**
     * An int field starts at 0 when never set. Under the class comment's rule, 0 selects the
     * registration variant, so a fresh object reads as a registration meeting.
     */
    private int type;
    private String meetingDetailUrl;
    /**
     * The link fields are independent and may each be null. Setting type does not require the
     * matching URL to be filled, so callers should check for null before opening a link.
     */
    private String videoUrl;
    private String registrationUrl;
    private String livingUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMeetingDetailUrl() {
        return meetingDetailUrl;
    }

    public void setMeetingDetailUrl(String meetingDetailUrl) {
        this.meetingDetailUrl = meetingDetailUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getRegistrationUrl() {
        return registrationUrl;
    }

    public void setRegistrationUrl(String registrationUrl) {
        this.registrationUrl = registrationUrl;
    }

    public String getLivingUrl() {
        return livingUrl;
    }

    public void setLivingUrl(String livingUrl) {
        this.livingUrl = livingUrl;
    }
}
