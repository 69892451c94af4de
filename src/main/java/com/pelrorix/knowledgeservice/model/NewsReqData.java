/*
 * Adds a news id to the request fields kept by BaseReqData. The constructor hands userId to the
 * parent before it stores newsId.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Request for one news item.
 */
public class NewsReqData extends BaseReqData {
    private String newsId;

    public NewsReqData(String userId, String newsId) {
        super(userId);
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
