package com.pelrorix.knowledgeservice.model;

/**
 * Request for the user's journal cards.
 */
public class GetUserJournalCardListReqData extends BaseReqData {
}
