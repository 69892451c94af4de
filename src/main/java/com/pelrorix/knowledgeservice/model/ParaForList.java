/*
 * Holds the query values for a search page; each field has a getter and setter with no checks.
 * page and size are ints that start at 0, so a query built without setPage and setSize carries 0
 * for both. The strings stay null unless set.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Query of a member-behaviour search, sent as URL parameters.
 */
public class ParaForList {
    private String userId;
    /**
     * No range is checked, so negative or zero page and size values pass through unchanged.
     */
    private int page;
    private int size;
    /**
     * operType, productType and status are strings, not enums; any text is accepted, and no set of
     * valid values is defined here.
     */
    private String operType;
    private String productId;
    private String productType;
    private String status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
