/*
 * Holds only a page number and a page size, and has no user fields because it does not extend
 * BaseReqData.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Paged request without a user; subclasses add the user and their filters.
 */
public class BasePageReqData {
    private int page;
    private int rowsPerPage;

    /**
     * No-arg constructor leaves page and rowsPerPage at 0 until the setters run.
     */
    public BasePageReqData() {
    }

    public BasePageReqData(int page, int rowsPerPage) {
        this.page = page;
        this.rowsPerPage = rowsPerPage;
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
