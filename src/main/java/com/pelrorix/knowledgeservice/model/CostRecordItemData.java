/*
 * Four fields set through setters: name, amount and time are kept as text, so sorting by time or
 * summing orderMoney needs parsing, while orderType is an int code that is 0 until set.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * One line of the spending record.
 */
public class CostRecordItemData {
    private String orderName;
    /**
     * Kept as a string, which keeps the amount's formatting for display.
     */
    private String orderMoney;
    private String orderTime;
    private int orderType;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
