/*
 * Bean over three ints, each 0 until set, so a caller must set page and rowsPerPage itself. The
 * values are passed on unchecked, and any int, including zero or a negative, is accepted as given.
 */
package com.pelrorix.knowledgeservice.activity.draft.bean;

import com.pelrorix.knowledgeservice.model.BaseReqData;

/**
 * Paged manuscript-system request; range selects which of the user's manuscripts.
 */
public class RequestByPage extends BaseReqData {
    private int range;
    private int page;
    private int rowsPerPage;

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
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
