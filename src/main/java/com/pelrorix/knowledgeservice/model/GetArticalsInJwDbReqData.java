/*
 * Adds page and rowsPerPage to BaseReqData; it declares no constructor, so every field, userId
 * included, starts unset and is filled through setters.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Paged request for the journal-watch articles.
 */
public class GetArticalsInJwDbReqData extends BaseReqData {
    private int page;
    private int rowsPerPage;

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
