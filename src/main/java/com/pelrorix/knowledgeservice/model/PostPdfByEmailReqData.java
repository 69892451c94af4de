/*
 * Holds a request to email an article's PDF: article, card and purchase state, on top of the user
 * id passed to BaseReqData. There is no no-argument constructor, so every instance needs a user
 * id. journalId, articalPrice, expectId and articalTitle are only set through setters and stay
 * null otherwise.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 通过邮箱发送PDF文件请求参数类
 */

public class PostPdfByEmailReqData extends BaseReqData {

    /**
     * 文章 ID
     */
    private String          articalId;

    private String          cardId;
    /**
     * cardType and isBuyState stay 0 when the single-argument constructor is used.
     */
    private int             cardType;
    private int             isBuyState;

    private String journalId;
    private String articalPrice;
    private String expectId;


    public String getArticalPrice() {
        return articalPrice;
    }

    public void setArticalPrice(String articalPrice) {
        this.articalPrice = articalPrice;
    }


    public String getExpectId() {
        return expectId;
    }

    public void setExpectId(String expectId) {
        this.expectId = expectId;
    }

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    public String getArticalTitle() {
        return articalTitle;
    }

    public void setArticalTitle(String articalTitle) {
        this.articalTitle = articalTitle;
    }

    /**
     * Declared after its accessors; Java field order has no effect, so it behaves like the other
     * fields.
     */
    private String articalTitle;

    public PostPdfByEmailReqData(String userId) {
        super(userId);
    }

    /**
     * Sets article, purchase state and card; journalId, articalPrice, expectId and articalTitle
     * stay null.
     */
    public PostPdfByEmailReqData(String userId, String articalId, int isBuyState, String cardId, int cardType) {
        super(userId);
        this.articalId = articalId;
        this.isBuyState = isBuyState;
        this.cardId = cardId;
        this.cardType = cardType;
    }

    public String getArticalId() {
        return articalId;
    }

    public void setArticalId(String articalId) {
        this.articalId = articalId;
    }

    public int getIsBuyState() {
        return isBuyState;
    }

    public void setIsBuyState(int isBuyState) {
        this.isBuyState = isBuyState;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
