package com.pelrorix.knowledgeservice.model;

/**
 * Request for the user's orders.
 */
public class GetOrderListReqData extends BaseReqData {
}
