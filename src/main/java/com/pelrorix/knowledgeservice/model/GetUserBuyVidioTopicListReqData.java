package com.pelrorix.knowledgeservice.model;

/**
 * Request for the user's bought video topics.
 */
public class GetUserBuyVidioTopicListReqData extends BaseReqData {
}
