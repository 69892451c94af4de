package com.pelrorix.knowledgeservice.model;

/**
 * Request for the user's bought issues.
 */
public class GetUserBuyPeriodicalListReqData extends BaseReqData {
}
