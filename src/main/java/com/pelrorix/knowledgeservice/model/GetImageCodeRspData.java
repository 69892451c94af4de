package com.pelrorix.knowledgeservice.model;

/**
 * Image-code reply; JournalCardListActivity only declares it.
 */
public class GetImageCodeRspData {
}
