/*
 * One list row that is either built empty and filled through setters, or built from the
 * LocalArtical record of a downloaded article. The LocalArtical constructor copies only five
 * fields, so releaseTime, thumbImgUrl and journalName stay null on downloaded rows, and the list
 * display has to cope with that.
 */
package com.pelrorix.knowledgeservice.model;

import com.pelrorix.knowledgeservice.db.LocalArtical;

/**
 * Favourite or downloaded item in the user's lists.
 */
public class CollectionItemData {
    private String id;
    private String title;
    private String author;
    private String source;
    private String releaseTime;
    private String thumbImgUrl;
    private String journalName;
    /**
     * In the download case this is copied from LocalArtical.getType, so its meaning follows that
     * record.
     */
    private int type;

    public CollectionItemData() {
    }

    /**
     * A downloaded article: id, title, writer, source and type come from the local record.
     */
    public CollectionItemData(LocalArtical localArtical) {
        // The record's articalId becomes the row id and its writer is stored as author; a null
        // localArtical throws NullPointerException at this first getter.
        this.id = localArtical.getArticalId();
        this.title = localArtical.getTitle();
        this.author = localArtical.getWriter();
        this.source = localArtical.getSource();
        this.type = localArtical.getType();
    }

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getThumbImgUrl() {
        return thumbImgUrl;
    }

    public void setThumbImgUrl(String thumbImgUrl) {
        this.thumbImgUrl = thumbImgUrl;
    }

    public String getJournalName() {
        return journalName;
    }

    public void setJournalName(String journalName) {
        this.journalName = journalName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
