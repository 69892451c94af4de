/*
 * Extends the paged request with a search keyword; the user id and paging values pass to
 * BasePageReqExtData unchanged.
 */
package com.pelrorix.knowledgeservice.thought.model;

/**
 * Paged keyword request for a user.
 */
public class BaseKeywordReqData extends BasePageReqExtData {
    private String keyword;

    public BaseKeywordReqData(String userId, String keyword, int page, int rowsPerPage) {
        super(userId, page, rowsPerPage);
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
