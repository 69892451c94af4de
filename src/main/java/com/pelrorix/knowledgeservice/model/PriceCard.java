/*
 * Serializable pair of a recharge amount and a paid amount, both strings, plus an optional spec id
 * string and card id.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;

public class PriceCard implements Serializable {
    private String specIds;

    /**
     * Boxed Integer, so null marks a card id that was never set, unlike an int's 0.
     */
    private Integer cardId;

    private String rechargeMoney;//充值金额

    private String payMoney;//支付的金额

    public PriceCard() {
    }

    /**
     * Goes through the setters, which only assign, so the order of the two calls has no effect;
     * specIds and cardId stay null.
     */
    public PriceCard(String rechargeMoney, String payMoney) {
        setPayMoney(payMoney);
        setRechargeMoney(rechargeMoney);
    }

    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public Integer getCardId() {
        return cardId;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
