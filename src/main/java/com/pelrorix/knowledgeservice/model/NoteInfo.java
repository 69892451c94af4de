/*
 * Holds one note as three nullable strings. noteType is free text, and nothing here restricts its
 * values.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Author note of an article from its author XML.
 */
public class NoteInfo {
    private String noteTitle;
    private String note;
    private String noteType;

    public String getNoteTitle() {
        return noteTitle;
    }

    public void setNoteTitle(String noteTitle) {
        this.noteTitle = noteTitle;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNoteType() {
        return noteType;
    }

    public void setNoteType(String noteType) {
        this.noteType = noteType;
    }
}
