/*
 * Extends the base request with a type code, a subType String, a keyword and two paging ints, all
 * filled through setters. Unset paging sends 0 for both page and rowsPerPage, and an unset keyword
 * or subType stays null.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Paged request for the user's favourites of one type (7 articles, 14 issues), optionally by keyword.
 */
public class GetUserCollectionListReqData extends BaseReqData {
    private int type;
    private String subType;
    private String keyword;
    private int page;
    private int rowsPerPage;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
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
