package com.pelrorix.knowledgeservice.activity.journal.bean;

/**
 * Row of the journal-watch list; the row binding only holds it.
 */
public class JournalWatch {
}
