/*
 * Unlike the page/rowsPerPage requests, paging here uses pageNo and pageSize; both start at 0, and
 * the user id is set only through setUserId.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Paged request for the continuing-education content list.
 */
public class EducationReq extends BaseReqData {
    private int pageNo;
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
