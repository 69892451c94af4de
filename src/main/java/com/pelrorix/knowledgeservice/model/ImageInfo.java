/*
 * Three independent Strings set by setters; since String is itself serializable, Java
 * serialization can write the whole object, and imgurl is stored as given without parsing.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;

/**
 * Figure of an article: caption, image address and notes.
 */
public class ImageInfo implements Serializable {
    private String title;
    private String imgurl;
    private String notes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
