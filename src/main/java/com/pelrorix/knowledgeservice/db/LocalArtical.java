/*
 * xUtils table entity for an article stored for offline reading: one row per user and article,
 * with the display fields title, writer and source plus an int type. The annotations map each
 * field to a column of the localartical table, and the default constructor lets the ORM create
 * objects from rows.
 */
package com.pelrorix.knowledgeservice.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * An article the user downloaded for offline reading; its files sit under
 * LOCAL_ARTICAL_LOAD_DIR/userId/articalId.
 */
@Table(name = "localartical")
public class LocalArtical {

    /**
     * Generated by the database on insert and 0 until then; it is separate from articalId, which
     * identifies the article itself.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "userId")
    private String userId;

    /**
     * Stored as text; paired with userId it names the article's folder under the download
     * directory.
     */
    @Column(name = "articalId")
    private String articalId;

    @Column(name = "title")
    private String title;

    @Column(name = "writer")
    private String writer;

    @Column(name = "source")
    private String source;

    /**
     * 0 HTML, 1 PDF.
     */
    @Column(name = "type")
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getArticalId() {
        return articalId;
    }

    public void setArticalId(String articalId) {
        this.articalId = articalId;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
