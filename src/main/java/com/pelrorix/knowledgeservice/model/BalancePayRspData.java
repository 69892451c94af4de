package com.pelrorix.knowledgeservice.model;

/**
 * Reply of a balance payment; callers only test that the payment answered with this type.
 */
public class BalancePayRspData {
}
