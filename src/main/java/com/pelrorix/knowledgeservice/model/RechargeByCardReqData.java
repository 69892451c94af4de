/*
 * Adds a single redeem code string to the user id held by BaseReqData; it stays null until
 * setRedeemCode is called.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 充值卡充值请求参数类
 */
public class RechargeByCardReqData extends BaseReqData {

    private String redeemCode;//兑换码（卡密）

    public String getRedeemCode() {
        return redeemCode;
    }

    public void setRedeemCode(String redeemCode) {
        this.redeemCode = redeemCode;
    }
}
