/*
 * Plain holder for an article entry: its id, link, writer, journal, image link and related info.
 * All are Strings with direct getters and setters and no checks.
 */
package com.pelrorix.knowledgeservice.model;

public class WatchData {
    /**
     * Spelled articalId, as in WriteNoteReqData, so its accessors are getArticalId and
     * setArticalId. Renaming the field alone leaves those accessor names as they are.
     */
    private String articalId;
    private String url;
    private String writer;
    private String journal;
    private String imageUrl;
    private String relatedInfo;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRelatedInfo() {
        return relatedInfo;
    }

    public void setRelatedInfo(String relatedInfo) {
        this.relatedInfo = relatedInfo;
    }

    public String getArticalId() {
        return articalId;
    }

    public void setArticalId(String articalId) {
        this.articalId = articalId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getJournal() {
        return journal;
    }

    public void setJournal(String journal) {
        this.journal = journal;
    }
}
