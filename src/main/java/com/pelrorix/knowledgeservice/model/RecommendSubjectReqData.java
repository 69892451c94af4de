/*
 * Paging request for subject recommendations: a subject id, a subject code list string, a page
 * number and a page size, on top of the BaseReqData user id. No range check exists, so page and
 * rowsPerPage accept any int. Both are 0 after the no-argument constructor.
 */
package com.pelrorix.knowledgeservice.model;

public class RecommendSubjectReqData extends BaseReqData {

    private String subjectId;
    /**
     * A single string, not a List; any separator inside it is left to the caller.
     */
    private String subCodeList;
    private int page;
    private int rowsPerPage;

    public RecommendSubjectReqData() {
    }

    public RecommendSubjectReqData(String userId, String subjectId, String subCodeList, int page, int rowsPerPage) {
        super(userId);
        this.subjectId = subjectId;
        this.subCodeList = subCodeList;
        this.page = page;
        this.rowsPerPage = rowsPerPage;
    }

    /**
     * Omits subjectId, which stays null.
     */
    public RecommendSubjectReqData(String userId, String subCodeList, int page, int rowsPerPage) {
        super(userId);
        this.subCodeList = subCodeList;
        this.page = page;
        this.rowsPerPage = rowsPerPage;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubCodeList() {
        return subCodeList;
    }

    public void setSubCodeList(String subCodeList) {
        this.subCodeList = subCodeList;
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
