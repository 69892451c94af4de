package com.pelrorix.knowledgeservice.model;

/**
 * Request for the user's messages.
 */
public class GetMessageListReqData extends BaseReqData {
}
