package com.pelrorix.knowledgeservice.util;

/**
 * Which part of an author note AuthorHelper is reading: the note's title or its detail text.
 */
public enum NoteTagFlag {
    NOTE_TAG_FLAG_TITLE,
    NOTE_TAG_FLAG_DETAIL
}
