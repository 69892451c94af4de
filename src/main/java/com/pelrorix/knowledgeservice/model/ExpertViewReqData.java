/*
 * The user id and the page window all come through the constructor, with the user id forwarded to
 * BaseReqData; e.g. new ExpertViewReqData(uid, 1, 10) asks for page 1 with 10 rows.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Paged request for expert viewpoints.
 */
public class ExpertViewReqData extends BaseReqData {
    private int page;
    private int rowsPerPage;

    public ExpertViewReqData(String userId, int page, int rowsPerPage) {
        super(userId);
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
