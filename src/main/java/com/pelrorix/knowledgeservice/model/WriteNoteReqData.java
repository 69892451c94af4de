/*
 * Request data for writing a note on an article. It adds the article's id, URL and title, an int
 * type, a cite string and the note text to the fields inherited from BaseReqData. Each field has a
 * direct getter and setter.
 */
package com.pelrorix.knowledgeservice.model;

public class WriteNoteReqData extends BaseReqData{
    /**
     * Uses the articalId spelling while the neighbouring fields use article, so the getters are
     * getArticalId but getArticleUrl and getArticleTitle.
     */
    private String articalId;
    private String articleUrl;
    private String articleTitle;
    /**
     * A plain int with no allowed values defined in this class. It stays 0 unless setType is
     * called.
     */
    private int type;
    private String cite;
    private String note;

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getArticalId() {
        return articalId;
    }

    public void setArticalId(String articalId) {
        this.articalId = articalId;
    }

    public String getCite() {
        return cite;
    }

    public void setCite(String cite) {
        this.cite = cite;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }
}
