/*
 * Collects the filters of a search request on top of BaseReqData: bibliographic fields such as
 * DOI, issue, title, author, keyword and abstract, plus ordering, paging, content type, a
 * publication-year range and a journal. Every String field starts as "", so a filter the caller
 * never set reads as an empty string rather than null. No method checks or converts a value; each
 * accessor reads or writes a single field.
 */
package com.pelrorix.knowledgeservice.model;

public class AllSearchReqData extends BaseReqData {
    private String siteId = "";
    private String artDoi = "";
    private String issueYear = "";
    private String issueIssue = "";
    private String issueStartPage = "";
    private String title = "";
    private String author = "";
    private String authorOrg = "";
    private String keyword = "";
    /**
     * Named abstractStr because abstract is a Java keyword and cannot serve as a field name.
     */
    private String abstractStr = "";
    private String orderType = "";
    private String page = "";
    /**
     * Page and rows per page are Strings, so a non-numeric, zero or negative value is stored
     * without any check in this class.
     */
    private String rowsPerPage = "";
    private String contentType = "";
    /**
     * The start and end years are independent strings; nothing here checks that the start year is
     * not later than the end year.
     */
    private String startPubYear = "";
    private String endPubYear = "";
    private String journalCn = "";
    /**
     * The only non-String field; as a primitive int it cannot be null and is 0 when never set.
     */
    private int searching;

    public int getSearching() {
        return searching;
    }

    public void setSearching(int searching) {
        this.searching = searching;
    }

    public String getJournalCn() {
        return journalCn;
    }

    /**
     * Like every setter here it stores its argument directly, so passing null replaces the ""
     * default with null.
     */
    public void setJournalCn(String journalCn) {
        this.journalCn = journalCn;
    }

    public String getEndPubYear() {
        return endPubYear;
    }

    public void setEndPubYear(String endPubYear) {
        this.endPubYear = endPubYear;
    }

    public String getStartPubYear() {
        return startPubYear;
    }

    public void setStartPubYear(String startPubYear) {
        this.startPubYear = startPubYear;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getArtDoi() {
        return artDoi;
    }

    public void setArtDoi(String artDoi) {
        this.artDoi = artDoi;
    }

    public String getIssueYear() {
        return issueYear;
    }

    public void setIssueYear(String issueYear) {
        this.issueYear = issueYear;
    }

    public String getIssueIssue() {
        return issueIssue;
    }

    public void setIssueIssue(String issueIssue) {
        this.issueIssue = issueIssue;
    }

    public String getIssueStartPage() {
        return issueStartPage;
    }

    public void setIssueStartPage(String issueStartPage) {
        this.issueStartPage = issueStartPage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorOrg() {
        return authorOrg;
    }

    public void setAuthorOrg(String authorOrg) {
        this.authorOrg = authorOrg;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getAbstractStr() {
        return abstractStr;
    }

    public void setAbstractStr(String abstractStr) {
        this.abstractStr = abstractStr;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRowsPerPage() {
        return rowsPerPage;
    }

    public void setRowsPerPage(String rowsPerPage) {
        this.rowsPerPage = rowsPerPage;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
