/*
 * Unlike the request types filled by a constructor, every field here, including the inherited
 * userId, starts empty and is filled only through setters; keyword stays null unless setKeyword is
 * called.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Paged request for a user with an optional search keyword.
 */
public class BaseSelectPageReqData extends BaseReqData {
    private int page;
    private int rowsPerPage;
    private String keyword;

    public BaseSelectPageReqData() {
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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
