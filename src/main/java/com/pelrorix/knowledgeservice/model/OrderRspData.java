/*
 * Carries the fields of either payment style described in the class comment in one flat object,
 * with every value a string that stays null unless set. Nothing here records which style a reply
 * uses, so the caller has to decide from which fields are non-null. The accessors copy values
 * through with no checks.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Payment parameters: WeChat (appid … sign) or Alipay (orderString, or the parts to build it).
 */
public class OrderRspData {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String orderTime;
    /**
     * Kept exactly as received; this class neither computes nor verifies it.
     */
    private String sign;
    /**
     * orderString and the three fields after it are separate strings; nothing here builds
     * orderString from bizContent, signType and notifyUrl or checks that they agree.
     */
    private String orderString;
    private String bizContent;
    private String signType;
    private String notifyUrl;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    public String getBizContent() {
        return bizContent;
    }

    public void setBizContent(String bizContent) {
        this.bizContent = bizContent;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }
}
