/*
 * Holds one editor's pick: its title, journal_cn, cover image address and article address. Each
 * field has a getter and setter with no checks, so any field may be null when a reply leaves it
 * out.
 */
package com.pelrorix.knowledgeservice.firstPage.model;

/**
 * Editor's recommended article: title, journal name, cover and address.
 */
public class EditorRecommendItemData {
    private String title;
    private String journal_cn;
    private String imageurl;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJournal_cn() {
        return journal_cn;
    }

    public void setJournal_cn(String journal_cn) {
        this.journal_cn = journal_cn;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
