/*
 * Serializable record of membership price and quota: sku code, journal list, download counts,
 * member number and name, validity times, original and pay money, a renewed flag and a privilege
 * summary and url. Every count and amount is a String, and the accessors store and return values
 * unchanged.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;
import java.util.List;

public class MemberPriceData implements Serializable {

    private String skuCode;
    /**
     * Serializing this object also serializes this list and its JournalItemData elements, and
     * throws NotSerializableException if any of them is not serializable.
     */
    private List<JournalItemData> journalList;
    /**
     * Counts are Strings, unlike the int counts in MemberInfoValidationRspData, so arithmetic
     * needs parsing; Integer.parseInt throws NumberFormatException on null and on non-numeric
     * text.
     */
    private String consumedDownloadCount;
    private String remainingDownloadCount;
    private String totalDownloadCount;
    /**
     * Kept alongside totalDownloadCount with no link between the two; each has its own accessors.
     */
    private String totalDowload;
    private String effectiveTime;
    private String memberNum;
    private String memberName;
    private String startTime;
    private String endTime;
    private String canDownLoadCount;
    /**
     * Amounts stay as strings; nothing here formats, rounds or compares them.
     */
    private String originalMoney;
    private String payMoney;
    /**
     * Exposed through isRenewed and setRenewed as the boolean bean property "renewed".
     */
    private boolean isRenewed;
    private String privilegeResume;
    private String privilegeUrl;

    public String getPrivilegeResume() {
        return privilegeResume;
    }

    public void setPrivilegeResume(String privilegeResume) {
        this.privilegeResume = privilegeResume;
    }

    public String getPrivilegeUrl() {
        return privilegeUrl;
    }

    public void setPrivilegeUrl(String privilegeUrl) {
        this.privilegeUrl = privilegeUrl;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public boolean isRenewed() {
        return isRenewed;
    }

    public void setRenewed(boolean renewed) {
        isRenewed = renewed;
    }

    public String getTotalDownloadCount() {
        return totalDownloadCount;
    }

    public void setTotalDownloadCount(String totalDownloadCount) {
        this.totalDownloadCount = totalDownloadCount;
    }

    public String getConsumedDownloadCount() {
        return consumedDownloadCount;
    }

    public void setConsumedDownloadCount(String consumedDownloadCount) {
        this.consumedDownloadCount = consumedDownloadCount;
    }

    public String getRemainingDownloadCount() {
        return remainingDownloadCount;
    }

    public void setRemainingDownloadCount(String remainingDownloadCount) {
        this.remainingDownloadCount = remainingDownloadCount;
    }

    public String getCanDownLoadCount() {
        return canDownLoadCount;
    }

    public void setCanDownLoadCount(String canDownLoadCount) {
        this.canDownLoadCount = canDownLoadCount;
    }

    public String getTotalDowload() {
        return totalDowload;
    }

    public void setTotalDowload(String totalDowload) {
        this.totalDowload = totalDowload;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public List<JournalItemData> getJournalList() {
        return journalList;
    }

    public void setJournalList(List<JournalItemData> journalList) {
        this.journalList = journalList;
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

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(String originalMoney) {
        this.originalMoney = originalMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
