/*
 * Carries the user id through BaseReqData plus a keyword and a page window; all four values come
 * in through the constructor and can be changed afterwards with the setters.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Paged keyword request for a user.
 */
public class BaseKeywordExReqData extends BaseReqData {
    private String keyword;
    /**
     * page and rowsPerPage are stored exactly as given; nothing checks their range, so zero or
     * negative values pass into the request unchanged.
     */
    private int page;
    private int rowsPerPage;

    public BaseKeywordExReqData(String userId, String keyword, int page, int rowsPerPage) {
        super(userId);
        this.keyword = keyword;
        this.page = page;
        this.rowsPerPage = rowsPerPage;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRowsPerPage() {
        return rowsPerPage;
    }

    public void setRowsPerPage(int rowsPerPage) {
        this.rowsPerPage = rowsPerPage;
    }
}
