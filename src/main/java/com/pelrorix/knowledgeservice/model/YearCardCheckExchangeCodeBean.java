/*
 * Describes an exchange-code batch. It holds the product it grants (product id, spec id, product
 * start and end times) and the batch's own details: name, prefix, counts, validity window,
 * creation time, status, remarks and maxload. Every field is a String, including times and counts,
 * so callers parse any number or date themselves. An absent value arrives as null rather than 0.
 * The accessors are declared in a different order from the fields but map one to one.
 */
package com.pelrorix.knowledgeservice.model;

public class YearCardCheckExchangeCodeBean {
    /**
     * productStartTime/productEndTime and startTime/endTime are two separate pairs of times.
     * Nothing here checks that a start precedes its end, or that the two windows overlap.
     */
    private String productEndTime;
    private String productId;
    /**
     * Counts stored as Strings. exchangeNum and exchangeActivationNum need something like
     * Integer.parseInt before any arithmetic, and that call throws NumberFormatException on null
     * or non-numeric text, for example "12a".
     */
    private String exchangeNum;
    private String createTime;
    private String productStartTime;
    private String productSpecId;
    private String exchangeActivationNum;
    private String exchangeName;
    private String startTime;
    private String endTime;
    private String id;
    private String remarks;
    private String exchangePrefix;
    /**
     * Free text here; no constants or checks in this class limit which status values can be
     * stored.
     */
    private String status;
    /**
     * Stored and returned as given; no accessor parses it or compares it with the count fields.
     */
    private String maxload;

    public String getProductEndTime() {
        return productEndTime;
    }

    public void setProductEndTime(String productEndTime) {
        this.productEndTime = productEndTime;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getExchangeNum() {
        return exchangeNum;
    }

    public void setExchangeNum(String exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public String getProductStartTime() {
        return productStartTime;
    }

    public void setProductStartTime(String productStartTime) {
        this.productStartTime = productStartTime;
    }

    public String getMaxload() {
        return maxload;
    }

    public void setMaxload(String maxload) {
        this.maxload = maxload;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProductSpecId() {
        return productSpecId;
    }

    public void setProductSpecId(String productSpecId) {
        this.productSpecId = productSpecId;
    }

    public String getExchangeActivationNum() {
        return exchangeActivationNum;
    }

    public void setExchangeActivationNum(String exchangeActivationNum) {
        this.exchangeActivationNum = exchangeActivationNum;
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getExchangePrefix() {
        return exchangePrefix;
    }

    public void setExchangePrefix(String exchangePrefix) {
        this.exchangePrefix = exchangePrefix;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
