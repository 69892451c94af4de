/*
 * Mutable request bean on BaseReqData whose five fields are all strings, so paging numbers travel
 * as text, such as "1" and "10"; every field stays null until set.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

import com.pelrorix.knowledgeservice.model.BaseReqData;

/**
 * Education and institution request: a channel, or a keyword, with paging as text.
 */
public class ContentByPage extends BaseReqData {
    private String channelId;
    /**
     * Nothing here stops keyword and channelId from both being set.
     */
    private String keyword;
    /**
     * page and pageNo are separate fields; setting one leaves the other unchanged.
     */
    private String page;
    private String pageNo;
    private String pageSize;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
