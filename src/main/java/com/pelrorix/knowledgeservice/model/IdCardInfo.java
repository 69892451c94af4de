/*
 * Adds a card type and a card code to the base request; both are plain Strings with no format
 * check, and the pair is never validated together.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Identity card form of the user.
 */
public class IdCardInfo extends BaseReqData {
    private String cardType;
    private String cardCode;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }
}
