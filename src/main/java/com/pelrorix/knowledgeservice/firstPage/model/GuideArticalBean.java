package com.pelrorix.knowledgeservice.firstPage.model;

/**
 * Item of GetMyArticalsInGuideRspData; nothing reads its fields.
 */
public class GuideArticalBean {
}
