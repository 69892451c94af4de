/*
 * Carries a search hit with id, title, writer and source. Extending AbstractReadableData adds the
 * read flag, and this class's getId supplies the id that read records are matched on.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Global search hit; favoritesFlag 1 means the user has it in favourites.
 */
public class ArticleBriefData extends AbstractReadableData {
    private String id;
    private String title;
    private String writer;
    private String source;
    /**
     * Defaults to 0 when the reply omits it, which is not the favourite value.
     */
    private int favoritesFlag;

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getFavoritesFlag() {
        return favoritesFlag;
    }

    public void setFavoritesFlag(int favoritesFlag) {
        this.favoritesFlag = favoritesFlag;
    }
}
