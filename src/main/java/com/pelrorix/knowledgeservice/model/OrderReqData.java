/*
 * Carries the parameters for creating an order: amounts, product, pay channel and pay method, on
 * top of the user id held by BaseReqData. Each constructor fills a different subset of fields and
 * leaves the rest at Java defaults. Which getters hold real values therefore depends on the
 * constructor and setters used. Money values are kept as strings, so no arithmetic or format check
 * happens here.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 创建订单请求参数类
 */
public class OrderReqData extends BaseReqData {

    /**
     * Only the six-argument recharge constructor sets this; the other two constructors leave it
     * null.
     */
    private String rechargeMoney;//充值金额
    /**
     * Set by the second and third constructors; the recharge constructor leaves it at 0, so 0
     * cannot be told apart from unset.
     */
    private int payModeType;//购买的产品类型
    private String payMoney;//支付的金额
    private int payChannel;//支付渠道
    private int payType;//支付方式

    private String productId;

    private String choiceJournalList;//选刊套餐期刊号

    private String journalRightsId;

    public OrderReqData() {
    }

    /**
     * Recharge form: sets rechargeMoney, leaves payModeType at 0, and leaves choiceJournalList and
     * journalRightsId null.
     */
    public OrderReqData(String userId, String rechargeMoney, String payMoney, int payChannel, int payType, String productId) {
        super(userId);
        this.rechargeMoney = rechargeMoney;
        this.payMoney = payMoney;
        this.payChannel = payChannel;
        this.payType = payType;
        this.productId = productId;
    }

    /**
     * Full purchase form and the only constructor that sets choiceJournalList and journalRightsId;
     * rechargeMoney stays null.
     */
    public OrderReqData(String userId, int payModeType, String payMoney, int payChannel, int payType, String productId, String choiceJournalList, String journalRightsId) {
        super(userId);
        this.payModeType = payModeType;
        this.payMoney = payMoney;
        this.payChannel = payChannel;
        this.payType = payType;
        this.productId = productId;
        this.choiceJournalList = choiceJournalList;
        this.journalRightsId = journalRightsId;
    }

    /**
     * Same as the eight-argument form without the journal list and rights id, which stay null.
     */
    public OrderReqData(String userId,int payModeType,String payMoney,int payChannel,int payType,String productId) {
        super(userId);
        this.payModeType = payModeType;
        this.payMoney = payMoney;
        this.payChannel = payChannel;
        this.payType = payType;
        this.productId = productId;
    }
    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public int getPayModeType() {
        return payModeType;
    }

    public void setPayModeType(int payModeType) {
        this.payModeType = payModeType;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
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

    public String getChoiceJournalList() {
        return choiceJournalList;
    }

    public void setChoiceJournalList(String choiceJournalList) {
        this.choiceJournalList = choiceJournalList;
    }

    public String getJournalRightsId() {
        return journalRightsId;
    }

    public void setJournalRightsId(String journalRightsId) {
        this.journalRightsId = journalRightsId;
    }
}
