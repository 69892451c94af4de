/*
 * The constructor takes all five filters plus the user id and passes the user id up to
 * BaseReqData; the setters allow changing one filter, such as page, on an object that already
 * exists.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Paged request for videos or video topics, filtered by keyword and subject.
 */
public class CoomVideoListReqData extends BaseReqData {
    private String keyword;
    /**
     * subjectId names a single subject, while subCodeList is one String, so several codes must
     * already be joined into one text before construction.
     */
    private String subjectId;
    private String subCodeList;
    /**
     * page and rowsPerPage are not checked; e.g. page 2 with rowsPerPage 20 goes out exactly as
     * given.
     */
    private int page;
    private int rowsPerPage;

    public CoomVideoListReqData(String userId, String keyword, String subjectId, String subCodeList, int page, int rowsPerPage) {
        super(userId);
        this.keyword = keyword;
        this.subjectId = subjectId;
        this.subCodeList = subCodeList;
        this.page = page;
        this.rowsPerPage = rowsPerPage;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
