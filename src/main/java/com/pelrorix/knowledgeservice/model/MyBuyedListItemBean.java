package com.pelrorix.knowledgeservice.model;

/**
 * Purchase list entry; only imported by UserBuyArticalListFragment.
 */
public class MyBuyedListItemBean {
}
