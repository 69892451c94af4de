/*
 * Adds only noteId; the user id must come through setUserId, since no constructor takes it.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Names the note to delete.
 */
public class DeleteNoteReqData extends BaseReqData {
    private String noteId;

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }
}
