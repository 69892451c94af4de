package com.pelrorix.knowledgeservice.model;

/**
 * Request for the user's notes.
 */
public class GetUserNoteListReqData extends BaseReqData {
}
