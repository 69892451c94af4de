/*
 * Request payload pairing a user id, handed to the BaseReqData constructor, with an issue id and
 * paging values; the two constructors differ only in whether paging is supplied.
 */
package com.pelrorix.knowledgeservice.model;

public class IssueReqData extends BaseReqData {

	private String issuseId;
    private int page=1;
    private int rowsPerPage;

    /**
     * Leaves page at its field default of 1 and rowsPerPage at 0.
     */
    public IssueReqData(String userId, String issuseId) {
        super(userId);
        this.issuseId = issuseId;
    }

    public IssueReqData(String userId, String issuseId,int page,int rowsPerPage) {
        super(userId);
        this.page = page;
        this.rowsPerPage = rowsPerPage;
        this.issuseId = issuseId;
    }

    /**
     * Returns the issuseId field, which both constructors and setIssueId write.
     */
    public String getIssueId() {
        return issuseId;
    }

    public void setIssueId(String issueId) {
        this.issuseId = issueId;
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
