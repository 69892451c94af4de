/*
 * Holds one exchange-code record: the product and spec ids it refers to, start and end times for
 * the code and for the product, counts, a maximum load, a name, prefix, status and remarks. Every
 * value except maxload is a String stored and returned unchanged, so any date comparison or
 * arithmetic on counts needs parsing by the caller.
 */
package com.pelrorix.knowledgeservice.model;

public class CheckExchangeCodeBean {
    /**
     * Times are plain text with no format check here, so comparing two of them as Strings only
     * orders them correctly if they share one fixed-width, year-first format.
     */
    private String productEndTime;
    private String productId;
    private String exchangeNum;
    private String productStartTime;
    /**
     * The only boxed field, so getMaxload returns null when unset, and unboxing that into an int
     * throws NullPointerException.
     */
    private Integer maxload;
    private String createTime;
    private String productSpecId;
    private String exchangeActivationNum;
    private String exchangeName;
    private String startTime;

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

    public Integer getMaxload() {
        return maxload;
    }

    public void setMaxload(Integer maxload) {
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

    /**
     * These fields sit below the accessors that use them; Java lets methods use fields declared
     * anywhere in the class body, so the order has no effect.
     */
    private String endTime;
    private String id;
    private String remarks;

    public String getExchangePrefix() {
        return exchangePrefix;
    }

    public void setExchangePrefix(String exchangePrefix) {
        this.exchangePrefix = exchangePrefix;
    }

    private String exchangePrefix;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * status is text, not an enum, so any value the setter receives is kept.
     */
    private String  status;
}
