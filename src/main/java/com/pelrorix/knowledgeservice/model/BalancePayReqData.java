/*
 * Holds a payment request's amount, pay mode, pay type and the product and journal identifiers
 * that go with it, on top of the user id handed to the BaseReqData constructor. It is a plain
 * carrier: setters store values unchanged and nothing is validated or derived.
 */
package com.pelrorix.knowledgeservice.model;

public class BalancePayReqData extends BaseReqData {
    /**
     * Named int codes numbered 1 through 5; setPayType accepts any int, so nothing here keeps
     * payType within these codes.
     */
    public static final int PAY_TYPE_CLUB = 1;
    public static final int PAY_TYPE_YEARCARD = 2;
    public static final int PAY_TYPE_ARTICAL = 3;
    public static final int PAY_TYPE_ISSUE = 4;
	public static final int PAY_TYPE_VIDEO_SP = 5;
	private String expectId;

    public String getExpectId() {
        return expectId;
    }

    public void setExpectId(String expectId) {
        this.expectId = expectId;
    }

    /**
     * The only constructor, so every instance must be built with a user id, which goes straight to
     * BaseReqData.
     */
    public BalancePayReqData(String userId) {
        super(userId);
    }

    /**
     * The amount is kept as text, so any arithmetic on it needs parsing first.
     */
    private String payMoney;
    private int payModeType;
    private int payType;
    private String productId;
    /**
     * A single String, stored and returned exactly as set.
     */
    private String chioceJournalList;
    private String memberJournalId;
    private String journalId;
    private String  productTitle;
    private String productUrl;

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getPayModeType() {
        return payModeType;
    }

    public void setPayModeType(int payModeType) {
        this.payModeType = payModeType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getChioceJournalList() {
        return chioceJournalList;
    }

    public void setChioceJournalList(String chioceJournalList) {
        this.chioceJournalList = chioceJournalList;
    }

    public String getMemberJournalId() {
        return memberJournalId;
    }

    public void setMemberJournalId(String memberJournalId) {
        this.memberJournalId = memberJournalId;
    }

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }
}
