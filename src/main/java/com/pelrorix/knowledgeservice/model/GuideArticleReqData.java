/*
 * Built through one constructor that fixes the user, keyword, subject, subCodeList, type and
 * paging, while the finer filters (title, author, authorOrg, subType, content, month, order,
 * ipAddress) start null or 0 and are set afterward as needed. Every field keeps its own setter, so
 * the object stays mutable after construction.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Paged search of the guide (type 0) or case (type 1) library: by title, author, affiliation or
 * keyword, with subType picking the kind of list and month and order narrowing it.
 */
public class GuideArticleReqData extends BaseReqData {
    private String keyword;
    private String subjectId;
    /**
     * subCodeList is one String, not a list; any joining of several codes is left to the caller.
     */
    private String subCodeList;
    private int type;
    /**
     * page and rowsPerPage go straight through with no bounds check, so 0 or negative values reach
     * whatever reads them.
     */
    private int page;
    private int rowsPerPage;
    private String title;
    private String author;
    private String authorOrg;
    /**
     * An int, unlike month and order, which are Strings, so an unset subType is 0 rather than
     * null.
     */
    private int subType;
    private String content;
    private String month;
    private String order;
    /**
     * Not set by the constructor; stays null unless setIpAddress is called.
     */
    private String ipAddress;

    /**
     * Passes userId up to BaseReqData first, as Java requires the super call to run before the
     * fields are set; the optional filters are left untouched, so subType reads 0 until setSubType
     * is called.
     */
    public GuideArticleReqData(String userId, String keyword, String subjectId, String subCodeList, int type, int page, int rowsPerPage) {
        super(userId);
        this.keyword = keyword;
        this.subjectId = subjectId;
        this.subCodeList = subCodeList;
        this.type = type;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
