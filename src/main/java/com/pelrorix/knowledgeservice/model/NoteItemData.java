/*
 * Model of one note: id, cited text, note text, linked article id and source, and time, plus an
 * isShowDel display flag.
 */
package com.pelrorix.knowledgeservice.model;

public class NoteItemData {
    private String noteId;
    private String cite;
    private String noteStr;
    private String articalId;
    private String articalSource;
    private String noteTime;

    /**
     * Starts false; read with isShowDel, written with setShowDel, and separate from the note's
     * content fields.
     */
    private boolean isShowDel=false;

    public boolean isShowDel() {
        return isShowDel;
    }

    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getCite() {
        return cite;
    }

    public void setCite(String cite) {
        this.cite = cite;
    }

    public String getNoteStr() {
        return noteStr;
    }

    public void setNoteStr(String noteStr) {
        this.noteStr = noteStr;
    }

    public String getArticalId() {
        return articalId;
    }

    public void setArticalId(String articalId) {
        this.articalId = articalId;
    }

    public String getArticalSource() {
        return articalSource;
    }

    public void setArticalSource(String articalSource) {
        this.articalSource = articalSource;
    }

    public String getNoteTime() {
        return noteTime;
    }

    public void setNoteTime(String noteTime) {
        this.noteTime = noteTime;
    }
}
