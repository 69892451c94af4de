/*
 * Pairs a list of Category chapters with a list of ImageInfo medias; both start as empty
 * ArrayLists, so their getters return null only after a setter stores null.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class Categories {
    private List<Category> chapters = new ArrayList<>();
    private List<ImageInfo> medias = new ArrayList<>();

    public List<Category> getChapters() {
        return chapters;
    }

    public void setChapters(List<Category> chapters) {
        this.chapters = chapters;
    }

    public List<ImageInfo> getMedias() {
        return medias;
    }

    public void setMedias(List<ImageInfo> medias) {
        this.medias = medias;
    }
}
