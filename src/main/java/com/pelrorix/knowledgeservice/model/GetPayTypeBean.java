/*
 * Holds the settings of five payment channels, each in a slot typed by its own static nested
 * class, plus a separate list of strings named listPay. The five nested classes declare the same
 * thirteen fields with the same types and the same plain accessors, yet share no supertype, so
 * generic handling must treat each class on its own or copy values field by field. Every accessor
 * only stores or returns the reference it is given: no value is checked, converted or copied, and
 * each slot and the list stay null until a setter runs.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

public class GetPayTypeBean {
    /**
     * Fields and accessors keep underscored names such as wechat_pay_pc and getWechat_pay_pc; if a
     * name-based binder, for example a JSON mapper, fills this object, renaming either side
     * changes the key it matches, and a value sent under the old key would be left null.
     */
    private WechatPayPcDTO wechat_pay_pc;
    /**
     * Spelled wechatpay_mobile, with no underscore between wechat and pay, unlike wechat_pay_pc
     * above; the accessor names follow this exact spelling, so keep them in step with it.
     */
    private WechatpayMobileDTO wechatpay_mobile;
    private AliPayMobileDTO ali_pay_mobile;
    /**
     * The only slot with no pc or mobile suffix.
     */
    private IosPayDTO ios_pay;
    private AliPayPcDTO ali_pay_pc;

    /**
     * No code here builds listPay from the five slots or keeps it in step with them; a caller must
     * fill it separately, and it may be null.
     */
    private List<String> listPay;

    public List<String> getListPay() {
        return listPay;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show through getListPay.
     */
    public void setListPay(List<String> listPay) {
        this.listPay = listPay;
    }

    public AliPayPcDTO getAli_pay_pc() {
        return ali_pay_pc;
    }

    /**
     * Replaces the slot with the given reference, and null clears it; every setter in this class
     * behaves the same way.
     */
    public void setAli_pay_pc(AliPayPcDTO ali_pay_pc) {
        this.ali_pay_pc = ali_pay_pc;
    }

    public WechatpayMobileDTO getWechatpay_mobile() {
        return wechatpay_mobile;
    }

    public void setWechatpay_mobile(WechatpayMobileDTO wechatpay_mobile) {
        this.wechatpay_mobile = wechatpay_mobile;
    }

    /**
     * Returns the stored object itself, so changing its fields through the result changes this
     * bean's data too.
     */
    public AliPayMobileDTO getAli_pay_mobile() {
        return ali_pay_mobile;
    }

    public void setAli_pay_mobile(AliPayMobileDTO ali_pay_mobile) {
        this.ali_pay_mobile = ali_pay_mobile;
    }

    public WechatPayPcDTO getWechat_pay_pc() {
        return wechat_pay_pc;
    }

    public void setWechat_pay_pc(WechatPayPcDTO wechat_pay_pc) {
        this.wechat_pay_pc = wechat_pay_pc;
    }

    /**
     * Returns null when the slot was never set, so check before reading fields such as
     * getPayCode().
     */
    public IosPayDTO getIos_pay() {
        return ios_pay;
    }

    public void setIos_pay(IosPayDTO ios_pay) {
        this.ios_pay = ios_pay;
    }

    /**
     * Static, so an instance can be made on its own, as new GetPayTypeBean.IosPayDTO(), without an
     * enclosing GetPayTypeBean. Only the implicit no-argument constructor exists, so every field
     * starts null and is filled through setters.
     */
    public static class IosPayDTO {
        /**
         * Boxed, so an unset id stays null; comparing it with an int, as getId() == 5, unboxes it
         * and throws NullPointerException when it is null.
         */
        private Integer id;
        private String payCode;
        private String payName;
        /**
         * isOnline and isEnabled are Strings rather than booleans, so a check must compare text
         * and allow null; this class defines no accepted values for either.
         */
        private String isOnline;
        /**
         * payFee, comments, siteId, tradeType and subIden are typed Object, so they carry whatever
         * runtime type was assigned; test with instanceof before casting, or a ClassCastException
         * follows.
         */
        private Object payFee;
        private String isEnabled;
        private Object comments;
        /**
         * Kept as one raw String; nothing here parses or validates its content.
         */
        private String config;
        private String payPicId;
        /**
         * Boxed like id and may be null; nothing in the class ties this number to the slot of
         * GetPayTypeBean that holds the record.
         */
        private Integer payType;
        private Object siteId;
        private Object tradeType;
        private Object subIden;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public Object getPayFee() {
            return payFee;
        }

        public void setPayFee(Object payFee) {
            this.payFee = payFee;
        }

        public String getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(String isEnabled) {
            this.isEnabled = isEnabled;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public String getConfig() {
            return config;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public String getPayPicId() {
            return payPicId;
        }

        public void setPayPicId(String payPicId) {
            this.payPicId = payPicId;
        }

        public Integer getPayType() {
            return payType;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public Object getSiteId() {
            return siteId;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public Object getTradeType() {
            return tradeType;
        }

        public void setTradeType(Object tradeType) {
            this.tradeType = tradeType;
        }

        public Object getSubIden() {
            return subIden;
        }

        public void setSubIden(Object subIden) {
            this.subIden = subIden;
        }
    }

    /**
     * Same field layout as IosPayDTO, but an unrelated type: an IosPayDTO cannot be cast to it or
     * stored in the wechat_pay_pc slot.
     */
    public static class WechatPayPcDTO {
        private Integer id;
        private String payCode;
        private String payName;
        private String isOnline;
        private Object payFee;
        private String isEnabled;
        private Object comments;
        private String config;
        private String payPicId;
        private Integer payType;
        private Object siteId;
        private Object tradeType;
        private Object subIden;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        /**
         * Returns the untyped Object as stored; a caller wanting a number must check its type and
         * convert it itself.
         */
        public Object getPayFee() {
            return payFee;
        }

        public void setPayFee(Object payFee) {
            this.payFee = payFee;
        }

        public String getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(String isEnabled) {
            this.isEnabled = isEnabled;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public String getConfig() {
            return config;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public String getPayPicId() {
            return payPicId;
        }

        public void setPayPicId(String payPicId) {
            this.payPicId = payPicId;
        }

        public Integer getPayType() {
            return payType;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public Object getSiteId() {
            return siteId;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public Object getTradeType() {
            return tradeType;
        }

        public void setTradeType(Object tradeType) {
            this.tradeType = tradeType;
        }

        public Object getSubIden() {
            return subIden;
        }

        public void setSubIden(Object subIden) {
            this.subIden = subIden;
        }
    }

    /**
     * Third copy of the same thirteen-field layout; the nested classes are declared separately, so
     * a field added to one appears only in that one.
     */
    public static class AliPayMobileDTO {
        private Integer id;
        private String payCode;
        private String payName;
        private String isOnline;
        private Object payFee;
        private String isEnabled;
        private Object comments;
        private String config;
        private String payPicId;
        private Integer payType;
        private Object siteId;
        private Object tradeType;
        private Object subIden;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public Object getPayFee() {
            return payFee;
        }

        public void setPayFee(Object payFee) {
            this.payFee = payFee;
        }

        /**
         * Returns the raw text; calling equals on the result throws NullPointerException when no
         * value was set, so compare with the constant on the left or use Objects.equals.
         */
        public String getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(String isEnabled) {
            this.isEnabled = isEnabled;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public String getConfig() {
            return config;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public String getPayPicId() {
            return payPicId;
        }

        public void setPayPicId(String payPicId) {
            this.payPicId = payPicId;
        }

        public Integer getPayType() {
            return payType;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public Object getSiteId() {
            return siteId;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public Object getTradeType() {
            return tradeType;
        }

        public void setTradeType(Object tradeType) {
            this.tradeType = tradeType;
        }

        public Object getSubIden() {
            return subIden;
        }

        /**
         * Accepts any object, so nothing at compile time stops a value of the wrong kind; the
         * mismatch shows only when a reader casts it.
         */
        public void setSubIden(Object subIden) {
            this.subIden = subIden;
        }
    }

    /**
     * Type of the wechatpay_mobile slot; identical in fields to WechatPayPcDTO, so the two differ
     * only in which slot of GetPayTypeBean accepts them.
     */
    public static class WechatpayMobileDTO {
        private Integer id;
        private String payCode;
        private String payName;
        private String isOnline;
        private Object payFee;
        private String isEnabled;
        private Object comments;
        private String config;
        private String payPicId;
        private Integer payType;
        private Object siteId;
        private Object tradeType;
        private Object subIden;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public Object getPayFee() {
            return payFee;
        }

        public void setPayFee(Object payFee) {
            this.payFee = payFee;
        }

        public String getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(String isEnabled) {
            this.isEnabled = isEnabled;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public String getConfig() {
            return config;
        }

        /**
         * Stores the string as given, including null or empty; no parsing happens here or on read.
         */
        public void setConfig(String config) {
            this.config = config;
        }

        public String getPayPicId() {
            return payPicId;
        }

        public void setPayPicId(String payPicId) {
            this.payPicId = payPicId;
        }

        public Integer getPayType() {
            return payType;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public Object getSiteId() {
            return siteId;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public Object getTradeType() {
            return tradeType;
        }

        public void setTradeType(Object tradeType) {
            this.tradeType = tradeType;
        }

        public Object getSubIden() {
            return subIden;
        }

        public void setSubIden(Object subIden) {
            this.subIden = subIden;
        }
    }

    /**
     * Type of the ali_pay_pc slot; like the other nested classes it has only the implicit
     * no-argument constructor and no checks in any setter.
     */
    public static class AliPayPcDTO {
        private Integer id;
        private String payCode;
        private String payName;
        private String isOnline;
        private Object payFee;
        private String isEnabled;
        private Object comments;
        private String config;
        private String payPicId;
        private Integer payType;
        private Object siteId;
        private Object tradeType;
        private Object subIden;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public Object getPayFee() {
            return payFee;
        }

        public void setPayFee(Object payFee) {
            this.payFee = payFee;
        }

        public String getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(String isEnabled) {
            this.isEnabled = isEnabled;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public String getConfig() {
            return config;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        /**
         * Returns the text id as stored; it is a String while id and payType are Integers, so
         * matching it against those needs a conversion.
         */
        public String getPayPicId() {
            return payPicId;
        }

        public void setPayPicId(String payPicId) {
            this.payPicId = payPicId;
        }

        public Integer getPayType() {
            return payType;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public Object getSiteId() {
            return siteId;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public Object getTradeType() {
            return tradeType;
        }

        public void setTradeType(Object tradeType) {
            this.tradeType = tradeType;
        }

        public Object getSubIden() {
            return subIden;
        }

        public void setSubIden(Object subIden) {
            this.subIden = subIden;
        }
    }
}
