/*
 * Holds one response of an order-list query as plain data: an integer status code and a message
 * wrap a DataDTO page, which holds paging values and a list of ResultDTO orders, each order holds
 * a list of EbOrderItemsDTO line items, and each item may hold one SkuInfoDTO. Every class here is
 * a mutable JavaBean with no logic: each getter returns its field unchanged and each setter
 * overwrites it, so fields can be filled in any order and nothing is validated, converted or
 * defaulted beyond Java's own field defaults. All five classes declare no constructor and so get
 * the implicit no-arg one, and all implement Serializable, so a whole tree can be handed on as one
 * object. Reading goes top down: getData(), then getResult(), then getEbOrderItems(), then
 * getSkuInfo(), with a null possible at each step when the source left that part out.
 */
package com.pelrorix.knowledgeservice.http;

import java.io.Serializable;
import java.util.List;

/**
 * 用户的订单，也就是我的订单绑定文件
 */
public class MyOrderBean implements Serializable {

    /**
     * code : 0
     * msg : 订单信息获取成功。
     */

    private int code;
    /**
     * Message text that comes with the status code; it stays null when never set, unlike the
     * primitive code field beside it.
     */
    private String msg;
    /**
     * The whole page of orders sits behind this one reference, so a chain such as
     * getData().getResult() throws NullPointerException whenever data was never set.
     */
    private DataDTO data;

    /**
     * Because code is a primitive int, this returns 0 both when 0 was set and when setCode was
     * never called, so the two cases can't be told apart from this bean alone.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataDTO itself, not a copy, so changes made through the returned object
     * are seen by every other holder of this bean.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing MyOrderBean instance, which a
     * reflective no-arg construction needs. Like the other classes here it implements Serializable
     * with no serialVersionUID, so Java computes one from the class structure; adding, removing or
     * retyping a field changes that value, and older serialized bytes then fail to read back with
     * InvalidClassException.
     */
    public static class DataDTO implements Serializable {
        /**
         * pageNo : 1
         * pageSize : 10
         * orderBy :
         * order : null
         * autoCount : true
         * totalCount : 1659
         * totalPages : 166
         * orderBySetted : false
         * hasNext : true
         * nextPage : 2
         * hasPre : false
         * prePage : 1
         * first : 1
         * last : 166
         */

        private String pageNo;
        /**
         * Paging numbers are kept as text, so arithmetic needs parsing first:
         * Integer.parseInt("10") gives 10, while a null value throws NumberFormatException and ""
         * throws it as well.
         */
        private String pageSize;
        /**
         * The sort field name is typed String while the order field below is typed Object, so the
         * two are read differently by callers.
         */
        private String orderBy;
        /**
         * Typed Object, so its runtime class is whatever was assigned; code reading it must test
         * with instanceof before casting, and a null is stored as is.
         */
        private Object order;
        /**
         * Wrapper Boolean rather than boolean, so an unset value is null instead of false; this
         * holds for every Boolean field in this class.
         */
        private Boolean autoCount;
        /**
         * Total count of records as text; comparing it with a count of parsed rows needs
         * Integer.parseInt or Long.parseLong first, and either throws on null or an empty string.
         */
        private String totalCount;
        private String totalPages;
        /**
         * Also a wrapper Boolean, so it can be true, false or null, and only the first two mean a
         * value was actually set.
         */
        private Boolean orderBySetted;
        /**
         * Using this in a condition such as if (getHasNext()) auto-unboxes and throws
         * NullPointerException when the value is null; Boolean.TRUE.equals(getHasNext()) instead
         * yields false for null.
         */
        private Boolean hasNext;
        /**
         * Next page number as text; nothing here ties it to pageNo or hasNext, so the values agree
         * only if whoever filled them made them agree.
         */
        private String nextPage;
        private Boolean hasPre;
        private String prePage;
        /**
         * first and last are page numbers kept as strings, like the other paging fields, and no
         * range between them is checked here.
         */
        private String first;
        private String last;
        /**
         * The orders on this page; null when never set, and an empty list is also possible, so
         * both need handling before iterating.
         */
        private List<ResultDTO> result;

        public String getPageNo() {
            return pageNo;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public Object getOrder() {
            return order;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        /**
         * The JavaBeans getter for a Boolean wrapper uses the get prefix, so the property is named
         * autoCount; it returns null when unset.
         */
        public Boolean getAutoCount() {
            return autoCount;
        }

        public void setAutoCount(Boolean autoCount) {
            this.autoCount = autoCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public Boolean getOrderBySetted() {
            return orderBySetted;
        }

        public void setOrderBySetted(Boolean orderBySetted) {
            this.orderBySetted = orderBySetted;
        }

        /**
         * Returns the wrapper as stored; null means unset, not false, so callers must handle null
         * before unboxing.
         */
        public Boolean getHasNext() {
            return hasNext;
        }

        public void setHasNext(Boolean hasNext) {
            this.hasNext = hasNext;
        }

        public String getNextPage() {
            return nextPage;
        }

        public void setNextPage(String nextPage) {
            this.nextPage = nextPage;
        }

        public Boolean getHasPre() {
            return hasPre;
        }

        public void setHasPre(Boolean hasPre) {
            this.hasPre = hasPre;
        }

        public String getPrePage() {
            return prePage;
        }

        public void setPrePage(String prePage) {
            this.prePage = prePage;
        }

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        /**
         * Returns the live list reference; adding or removing through it changes this DataDTO's
         * contents directly.
         */
        public List<ResultDTO> getResult() {
            return result;
        }

        /**
         * Keeps the caller's list object itself, so later edits to that list by the caller show up
         * here too.
         */
        public void setResult(List<ResultDTO> result) {
            this.result = result;
        }

        /**
         * One order record. Identifiers, status codes, times and most amounts are text, two
         * amounts are primitive double, and fields that may hold values of no fixed type are typed
         * Object. The nested item list links each order to its line items.
         */
        public static class ResultDTO implements Serializable {
            /**
             * id : 59268
             * orderDesc : 云产品-代金券-立即领取
             * orderSn : E20230807151403345940
             * memberId : 4335
             * memberNickName : null
             * memberRealName : null
             * paymentTime : 2023-08-07 15:14:31
             * deliveryTime : null
             * receiveTime : null
             * confirmStatus : 0
             * modifyTime : 2023-08-07 16:16:13
             * createTime : 2023-08-07 15:14:03
             * status : 1
             * totalAmount : 0.01
             * payAmount : 0.01
             * freightAmount : null
             * couponAmount : null
             * discountAmount : null
             * integrationAmount : null
             * finalAmount : 0.01
             * deliveryStatus : 0
             * autoConfirmDay : 7
             * integration : 0
             * useIntegration : 0
             * note : null
             * deleteStatus : 0
             * isChildOrder : 0
             * payId : 7105
             * payType : wxpay
             * payImgUrl : null
             * receiverProvince : null
             * receiverCity : null
             * receiverRegion : null
             * receiverPostCode : null
             * openType : 2
             * identification : 3812084016-1691392443319
             * deliveryCompany : null
             * deliverySn : null
             * siteId : null
             * couponId : null
             * syncTime : null
             * commissionAmount : null
             * browser : null
             * os : null
             * device : null
             * sourceType : null
             * payStatus : 1
             * auditUserId : null
             * auditDate : null
             * backDesc : null
             * syncStatus : null
             * subId : null
             * isHaveChild : null
             * childOrderId : null
             * commissionRate : null
             * settlementState : 1
             * billType : 1
             * billAccount : null
             * billMold : 1
             * billStatusCode : 0
             * billStatusMsg : 接收成功
             * billStatusSwno : null
             * billReceiverTypeCode : null
             * billReceiverProvince : null
             * billReceiverCity : null
             * billReceiverCounty : null
             * billReceiverCode : null
             * billReceiverCompany : null
             */

            private String id;
            /**
             * Free text describing the order; nothing here checks its length or content.
             */
            private String orderDesc;
            /**
             * Order number as text; the line items carry their own orderSn field, and this class
             * does not check that the two match.
             */
            private String orderSn;
            /**
             * Member identifier kept as String, so comparing two ids needs equals, not ==.
             */
            private String memberId;
            private String memberUsername;
            private String memberNickName;
            private String memberRealName;
            /**
             * Times are stored as the exact text that was set; no parsing happens here, so any
             * format check or time comparison is up to the caller.
             */
            private String paymentTime;
            private String deliveryTime;
            private String receiveTime;
            /**
             * Status values are kept as strings, so a check like "0".equals(getConfirmStatus()) is
             * needed rather than an integer comparison, and null simply fails that check.
             */
            private String confirmStatus;
            private String modifyTime;
            private String createTime;
            private String status;
            /**
             * Primitive double, so when never set it reads 0.0 rather than null; a missing total
             * and a real zero look the same.
             */
            private double totalAmount; //原始总价
            /**
             * Unlike totalAmount and finalAmount this amount is text, so comparing them needs
             * Double.parseDouble first; for example parsing "0.01" gives a double that can be
             * compared with getFinalAmount(), while null throws NullPointerException and "" throws
             * NumberFormatException.
             */
            private String payAmount; //支付总价
            /**
             * These four amounts are typed Object, so their runtime class is whatever was stored,
             * possibly a Number, a String or null; they need instanceof checks before any
             * arithmetic.
             */
            private Object freightAmount;
            private Object couponAmount;
            private Object discountAmount;
            private Object integrationAmount;
            /**
             * Another primitive double that defaults to 0.0 when unset; as a binary floating-point
             * value, a decimal like 0.01 is held only as its nearest double.
             */
            private double finalAmount; //最终总价
            private String deliveryStatus;
            /**
             * Day count kept as text; Integer.parseInt("7") gives 7 for use in date arithmetic,
             * and the parse throws on null or empty text.
             */
            private String autoConfirmDay;
            private String integration;
            private String useIntegration;
            private String note;
            /**
             * deleteStatus and isChildOrder are flag values held as strings; this class assigns
             * them no meaning and checks no allowed set.
             */
            private String deleteStatus;
            private String isChildOrder;
            private String payId;
            /**
             * payCode, payType and payUser sit next to payId as separate text fields; nothing here
             * keeps them consistent with each other.
             */
            private String payCode;
            private String payType;
            private String payUser;
            /**
             * Typed Object like several fields below, so a non-serializable value stored here
             * would make Java serialization of the order throw NotSerializableException at runtime
             * even though the code compiles.
             */
            private Object payImgUrl;
            private String receiverProvince;
            private String receiverCity;
            private String receiverRegion;
            private String receiverPostCode;
            /**
             * Receiver name, phone and detail address are typed String while some other contact
             * fields further down are typed Object, so their getters return different types.
             */
            private String receiverName;
            private String receiverPhone;
            private String receiverDetailAddress;
            /**
             * Opening type as text; no allowed values are enforced here.
             */
            private String openType;
            private String identification; //自定义身份标识
            private Object deliveryCompany;
            private Object deliverySn;
            private Object siteId;
            private Object couponId;
            private Object syncTime;
            private Object commissionAmount;
            /**
             * Browser, OS, device and source type are all Object, so each must be checked with
             * instanceof before being used as text.
             */
            private Object browser;
            private Object os;
            private Object device;
            private Object sourceType;
            /**
             * Payment status as text, stored separately from status and confirmStatus; this class
             * does not derive any of them from the others.
             */
            private String payStatus;
            private String auditUserId;
            private String auditDate;
            private String backDesc;
            private Object syncStatus;
            private Object subId;
            private Object isHaveChild;
            private String childOrderId;
            private Object commissionRate;
            /**
             * Start of the invoice fields: type, account and mold codes are strings, and the
             * status code and message below them are separate fields, not derived from each other
             * here.
             */
            private String billType;
            private String billAccount;
            private String billMold;
            private String billStatusCode;
            private String billStatusMsg;
            /**
             * Typed Object while the neighbouring status code and message are String, so readers
             * of this value cannot treat it as text without a check.
             */
            private Object billStatusSwno;
            /**
             * Header, proof and content fields of the invoice are plain strings with no length or
             * format checks in this class.
             */
            private String billHeader;
            private String billProve;
            private String billContent;
            private String orderBackUrl;
            private String billBusinessProve;
            private String billOpenBank;
            private String billRegisterAddress;
            private String billRegisterPhone;
            private String billReceiverName;
            private String billReceiverPhone;
            private String billReceiverTypeCode;
            /**
             * Province, city, county, receiver code and receiver company are typed Object, while
             * the receiver address and email are String, so the invoice address is split across
             * two kinds of getter result.
             */
            private Object billReceiverProvince;
            private Object billReceiverCity;
            private Object billReceiverCounty;
            private String billReceiverAddress;
            private Object billReceiverCode;
            private String billTin;
            private String billMechanism;
            private Object billReceiverCompany;
            private String billReceiverEmail;
            private String billReceiverMechanism;
            /**
             * Line items of this order; null when never set, and the list reference is stored and
             * returned without copying.
             */
            private List<EbOrderItemsDTO> ebOrderItems;

            /**
             * Returns the stored text unchanged; nothing here checks that it is a well-formed
             * address.
             */
            public String getOrderBackUrl() {
                return orderBackUrl;
            }

            public void setOrderBackUrl(String orderBackUrl) {
                this.orderBackUrl = orderBackUrl;
            }

            /**
             * Reads orderType, which is declared further down; Java lets methods use a field
             * declared later in the same class.
             */
            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            /**
             * Declared among the accessors rather than with the other fields; position doesn't
             * change behaviour, but new fields can be missed when scanning the block at the top.
             */
            private String orderType;

            public String getPayUser() {
                return payUser;
            }

            public void setPayUser(String payUser) {
                this.payUser = payUser;
            }

            /**
             * Returns Object, so callers must cast or test the type; a direct cast to Number
             * throws ClassCastException if a String was stored.
             */
            public Object getIntegrationAmount() {
                return integrationAmount;
            }

            public void setIntegrationAmount(Object integrationAmount) {
                this.integrationAmount = integrationAmount;
            }

            public String getBillReceiverEmail() {
                return billReceiverEmail;
            }

            public void setBillReceiverEmail(String billReceiverEmail) {
                this.billReceiverEmail = billReceiverEmail;
            }

            public Object getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(Object discountAmount) {
                this.discountAmount = discountAmount;
            }

            public String getReceiverProvince() {
                return receiverProvince;
            }

            public void setReceiverProvince(String receiverProvince) {
                this.receiverProvince = receiverProvince;
            }

            public String getBillContent() {
                return billContent;
            }

            public void setBillContent(String billContent) {
                this.billContent = billContent;
            }

            /**
             * Coupon id is typed Object, unlike the String memberId and payId, so equality checks
             * between ids need care about type.
             */
            public Object getCouponId() {
                return couponId;
            }

            public void setCouponId(Object couponId) {
                this.couponId = couponId;
            }

            public String getMemberNickName() {
                return memberNickName;
            }

            public void setMemberNickName(String memberNickName) {
                this.memberNickName = memberNickName;
            }

            public String getReceiverCity() {
                return receiverCity;
            }

            public void setReceiverCity(String receiverCity) {
                this.receiverCity = receiverCity;
            }

            public Object getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(Object couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getIsChildOrder() {
                return isChildOrder;
            }

            public void setIsChildOrder(String isChildOrder) {
                this.isChildOrder = isChildOrder;
            }

            /**
             * Returns the identifier text exactly as set; no split or parse of its parts happens
             * in this class.
             */
            public String getIdentification() {
                return identification;
            }

            public void setIdentification(String identification) {
                this.identification = identification;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            /**
             * Returns text, not a number; use Double.parseDouble or BigDecimal on the result
             * before arithmetic.
             */
            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public String getReceiverPostCode() {
                return receiverPostCode;
            }

            public void setReceiverPostCode(String receiverPostCode) {
                this.receiverPostCode = receiverPostCode;
            }

            public String getChildOrderId() {
                return childOrderId;
            }

            public void setChildOrderId(String childOrderId) {
                this.childOrderId = childOrderId;
            }

            public String getConfirmStatus() {
                return confirmStatus;
            }

            public void setConfirmStatus(String confirmStatus) {
                this.confirmStatus = confirmStatus;
            }

            /**
             * Order id as String; nothing here links it to the orderId field inside each line
             * item.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBillHeader() {
                return billHeader;
            }

            public void setBillHeader(String billHeader) {
                this.billHeader = billHeader;
            }

            public Object getBillReceiverCompany() {
                return billReceiverCompany;
            }

            public void setBillReceiverCompany(Object billReceiverCompany) {
                this.billReceiverCompany = billReceiverCompany;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public Object getPayImgUrl() {
                return payImgUrl;
            }

            public void setPayImgUrl(Object payImgUrl) {
                this.payImgUrl = payImgUrl;
            }

            public String getBillBusinessProve() {
                return billBusinessProve;
            }

            public void setBillBusinessProve(String billBusinessProve) {
                this.billBusinessProve = billBusinessProve;
            }

            /**
             * Reads a field declared further below among the accessors, not in the field block at
             * the top.
             */
            public String getBillRegisterEmail() {
                return billRegisterEmail;
            }

            public void setBillRegisterEmail(String billRegisterEmail) {
                this.billRegisterEmail = billRegisterEmail;
            }

            public String getBillOpenBank() {
                return billOpenBank;
            }

            public void setBillOpenBank(String billOpenBank) {
                this.billOpenBank = billOpenBank;
            }

            /**
             * Another field declared between accessors; it is a plain String like the other
             * invoice fields.
             */
            private String billRegisterEmail;

            public String getBillRegisterPhone() {
                return billRegisterPhone;
            }

            public void setBillRegisterPhone(String billRegisterPhone) {
                this.billRegisterPhone = billRegisterPhone;
            }

            /**
             * Member email is typed Object while the invoice emails are String, so this getter's
             * result needs a type check before string use.
             */
            public Object getMemberEmail() {
                return memberEmail;
            }

            public void setMemberEmail(Object memberEmail) {
                this.memberEmail = memberEmail;
            }

            /**
             * Declared after its accessors; Object type means any value, including null, can be
             * stored without conversion.
             */
            private Object memberEmail;

            public String getBillReceiverPhone() {
                return billReceiverPhone;
            }

            public void setBillReceiverPhone(String billReceiverPhone) {
                this.billReceiverPhone = billReceiverPhone;
            }

            /**
             * Returns the primitive, so there is no way from here to tell an unset total from 0.0.
             */
            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getAuditUserId() {
                return auditUserId;
            }

            public void setAuditUserId(String auditUserId) {
                this.auditUserId = auditUserId;
            }

            public String getBillAccount() {
                return billAccount;
            }

            public void setBillAccount(String billAccount) {
                this.billAccount = billAccount;
            }

            public String getBillReceiverName() {
                return billReceiverName;
            }

            public void setBillReceiverName(String billReceiverName) {
                this.billReceiverName = billReceiverName;
            }

            public Object getBillStatusSwno() {
                return billStatusSwno;
            }

            public void setBillStatusSwno(Object billStatusSwno) {
                this.billStatusSwno = billStatusSwno;
            }

            public Object getSourceType() {
                return sourceType;
            }

            public void setSourceType(Object sourceType) {
                this.sourceType = sourceType;
            }

            public String getIntegration() {
                return integration;
            }

            public void setIntegration(String integration) {
                this.integration = integration;
            }

            public String getPayId() {
                return payId;
            }

            public void setPayId(String payId) {
                this.payId = payId;
            }

            public Object getIsHaveChild() {
                return isHaveChild;
            }

            public void setIsHaveChild(Object isHaveChild) {
                this.isHaveChild = isHaveChild;
            }

            public String getPayCode() {
                return payCode;
            }

            public void setPayCode(String payCode) {
                this.payCode = payCode;
            }

            public Object getDevice() {
                return device;
            }

            public void setDevice(Object device) {
                this.device = device;
            }

            /**
             * Another amount typed Object, like freight, coupon, discount and integration, and
             * unlike the double totalAmount and finalAmount.
             */
            public Object getPromotionAmount() {
                return promotionAmount;
            }

            public void setPromotionAmount(Object promotionAmount) {
                this.promotionAmount = promotionAmount;
            }

            /**
             * Field for the getter and setter just above, placed after them in the class body.
             */
            private Object promotionAmount;

            public String getDeliveryStatus() {
                return deliveryStatus;
            }

            public void setDeliveryStatus(String deliveryStatus) {
                this.deliveryStatus = deliveryStatus;
            }

            /**
             * Returns Object, so a mobile number may come back as a String, a Number or null
             * depending on what was assigned.
             */
            public Object getMemberMobile() {
                return memberMobile;
            }

            public void setMemberMobile(Object memberMobile) {
                this.memberMobile = memberMobile;
            }

            /**
             * Declared after its accessors; like memberEmail it is typed Object.
             */
            private Object memberMobile;

            public Object getSyncStatus() {
                return syncStatus;
            }

            public void setSyncStatus(Object syncStatus) {
                this.syncStatus = syncStatus;
            }

            public Object getCommissionAmount() {
                return commissionAmount;
            }

            public void setCommissionAmount(Object commissionAmount) {
                this.commissionAmount = commissionAmount;
            }

            /**
             * Overall status as text; compare with equals, since == on strings checks identity,
             * not content.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public Object getSyncTime() {
                return syncTime;
            }

            public void setSyncTime(Object syncTime) {
                this.syncTime = syncTime;
            }

            public String getBillMold() {
                return billMold;
            }

            public void setBillMold(String billMold) {
                this.billMold = billMold;
            }

            public String getBillProve() {
                return billProve;
            }

            public void setBillProve(String billProve) {
                this.billProve = billProve;
            }

            /**
             * Invoice status code as text; it is not tied here to billStatusMsg, so each must be
             * set on its own.
             */
            public String getBillStatusCode() {
                return billStatusCode;
            }

            public void setBillStatusCode(String billStatusCode) {
                this.billStatusCode = billStatusCode;
            }

            public Object getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(Object commissionRate) {
                this.commissionRate = commissionRate;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public String getOpenType() {
                return openType;
            }

            public void setOpenType(String openType) {
                this.openType = openType;
            }

            public String getAutoConfirmDay() {
                return autoConfirmDay;
            }

            public void setAutoConfirmDay(String autoConfirmDay) {
                this.autoConfirmDay = autoConfirmDay;
            }

            public Object getBillReceiverCity() {
                return billReceiverCity;
            }

            public void setBillReceiverCity(Object billReceiverCity) {
                this.billReceiverCity = billReceiverCity;
            }

            public String getBillReceiverMechanism() {
                return billReceiverMechanism;
            }

            public void setBillReceiverMechanism(String billReceiverMechanism) {
                this.billReceiverMechanism = billReceiverMechanism;
            }

            public Object getDeliverySn() {
                return deliverySn;
            }

            public void setDeliverySn(Object deliverySn) {
                this.deliverySn = deliverySn;
            }

            public Object getBillReceiverCode() {
                return billReceiverCode;
            }

            public void setBillReceiverCode(Object billReceiverCode) {
                this.billReceiverCode = billReceiverCode;
            }

            public String getReceiverRegion() {
                return receiverRegion;
            }

            public void setReceiverRegion(String receiverRegion) {
                this.receiverRegion = receiverRegion;
            }

            public String getDeleteStatus() {
                return deleteStatus;
            }

            public void setDeleteStatus(String deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            /**
             * Primitive getter; reads 0.0 when the final amount was never set.
             */
            public double getFinalAmount() {
                return finalAmount;
            }

            public void setFinalAmount(double finalAmount) {
                this.finalAmount = finalAmount;
            }

            public String getMemberRealName() {
                return memberRealName;
            }

            public void setMemberRealName(String memberRealName) {
                this.memberRealName = memberRealName;
            }

            public Object getBrowser() {
                return browser;
            }

            public void setBrowser(Object browser) {
                this.browser = browser;
            }

            public String getMemberUsername() {
                return memberUsername;
            }

            public void setMemberUsername(String memberUsername) {
                this.memberUsername = memberUsername;
            }

            /**
             * Returns the live item list; a caller looping over it must handle null and must not
             * change it while iterating, or an ArrayList-backed list throws
             * ConcurrentModificationException.
             */
            public List<EbOrderItemsDTO> getEbOrderItems() {
                return ebOrderItems;
            }

            public void setEbOrderItems(List<EbOrderItemsDTO> ebOrderItems) {
                this.ebOrderItems = ebOrderItems;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            public String getOrderDesc() {
                return orderDesc;
            }

            public void setOrderDesc(String orderDesc) {
                this.orderDesc = orderDesc;
            }

            public String getAuditDate() {
                return auditDate;
            }

            public void setAuditDate(String auditDate) {
                this.auditDate = auditDate;
            }

            public String getBillMechanism() {
                return billMechanism;
            }

            public void setBillMechanism(String billMechanism) {
                this.billMechanism = billMechanism;
            }

            public String getBillStatusMsg() {
                return billStatusMsg;
            }

            public void setBillStatusMsg(String billStatusMsg) {
                this.billStatusMsg = billStatusMsg;
            }

            public String getBillTin() {
                return billTin;
            }

            public void setBillTin(String billTin) {
                this.billTin = billTin;
            }

            public Object getBillReceiverProvince() {
                return billReceiverProvince;
            }

            public void setBillReceiverProvince(Object billReceiverProvince) {
                this.billReceiverProvince = billReceiverProvince;
            }

            public Object getFreightAmount() {
                return freightAmount;
            }

            public void setFreightAmount(Object freightAmount) {
                this.freightAmount = freightAmount;
            }

            public Object getOs() {
                return os;
            }

            public void setOs(Object os) {
                this.os = os;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getBillType() {
                return billType;
            }

            public void setBillType(String billType) {
                this.billType = billType;
            }

            public String getUseIntegration() {
                return useIntegration;
            }

            public void setUseIntegration(String useIntegration) {
                this.useIntegration = useIntegration;
            }

            public String getReceiverDetailAddress() {
                return receiverDetailAddress;
            }

            public void setReceiverDetailAddress(String receiverDetailAddress) {
                this.receiverDetailAddress = receiverDetailAddress;
            }

            /**
             * Declared near the end of the accessors; the balance amount is text, like payAmount,
             * not a double.
             */
            private String balanceAmount;

            /**
             * Returns the stored text; a caller summing it with getTotalAmount() must parse it
             * first.
             */
            public String getBalanceAmount() {
                return balanceAmount;
            }

            public void setBalanceAmount(String balanceAmount) {
                this.balanceAmount = balanceAmount;
            }

            public Object getDeliveryCompany() {
                return deliveryCompany;
            }

            public void setDeliveryCompany(Object deliveryCompany) {
                this.deliveryCompany = deliveryCompany;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public Object getSubId() {
                return subId;
            }

            public void setSubId(Object subId) {
                this.subId = subId;
            }

            public String getBillRegisterAddress() {
                return billRegisterAddress;
            }

            public void setBillRegisterAddress(String billRegisterAddress) {
                this.billRegisterAddress = billRegisterAddress;
            }

            public String getBillReceiverAddress() {
                return billReceiverAddress;
            }

            public void setBillReceiverAddress(String billReceiverAddress) {
                this.billReceiverAddress = billReceiverAddress;
            }

            public String getBillReceiverTypeCode() {
                return billReceiverTypeCode;
            }

            public void setBillReceiverTypeCode(String billReceiverTypeCode) {
                this.billReceiverTypeCode = billReceiverTypeCode;
            }

            /**
             * Creation time as raw text; no parsing or time zone handling happens here.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getBillReceiverCounty() {
                return billReceiverCounty;
            }

            public void setBillReceiverCounty(Object billReceiverCounty) {
                this.billReceiverCounty = billReceiverCounty;
            }

            public Object getSiteId() {
                return siteId;
            }

            public void setSiteId(Object siteId) {
                this.siteId = siteId;
            }

            public String getBackDesc() {
                return backDesc;
            }

            public void setBackDesc(String backDesc) {
                this.backDesc = backDesc;
            }

            /**
             * Returns the payment status text as stored, with no mapping to any enum.
             */
            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            /**
             * One line item inside an order. Every field is a String except skuInfo, which nests
             * the product's specification record, so quantities and amounts need parsing before
             * any arithmetic.
             */
            public static class EbOrderItemsDTO implements Serializable {
                /**
                 * id : 244604
                 * orderId : 59268
                 * orderSn : W24359156521
                 * productCategoryId : null
                 * productId : 18153
                 * productCategory : null
                 * productQuantity : 2
                 * productType : 电子类
                 * productThirdIden : null
                 * productCategoryName : null
                 * realAmount : 0.01
                 * giftIntegration : null
                 * productThirdKey : null
                 * selectGoods : []
                 * productUrl :
                 * libraryIden : 3812084016
                 * skuInfo : {"id":"2191","productId":"18153","title":"商品规格","iden":"1691391786430","isOpenStock":"0","summary":"","specIds":"291__293","specDetails":"售价版本：体验版|部署方式：混合供应","fixedPrice":null,"price":"0.01","stock":"10000","isComposeProduct":null,"sequence":null,"images":null,"detailLink":"","iosShopId":"","createTime":"2023-08-07 14:49:46","updateTime":"2023-08-07 14:49:46","enable":"1","isOpenLimit":null,"productRightIds":null,"productStartTime":null,"productEndTime":null}
                 * skuCode : 1691391786430
                 */

                private String id;
                /**
                 * Order id as text; this class does not check that it equals the id of the order
                 * whose list holds this item.
                 */
                private String orderId;
                private String orderSn;
                private String productCategoryId;
                private String productId;
                /**
                 * Product name text; it sits beside productId and is not looked up from it here.
                 */
                private String productName;
                private String productCategory;
                /**
                 * Quantity as text: Integer.parseInt("2") gives 2, while null or "" throws, so
                 * guard before parsing.
                 */
                private String productQuantity;
                private String productType;
                private String productThirdIden;
                private String productCategoryName;
                /**
                 * Amount for the item as text; any link between it, the quantity and the SKU price
                 * is not computed in this class.
                 */
                private String realAmount;
                private String giftIntegration;
                private String productThirdKey;
                /**
                 * Held as a String field, so whatever value is set here is kept as raw text and is
                 * not split into goods entries.
                 */
                private String selectGoods;
                private String productUrl;
                private String libraryIden;
                /**
                 * Nested specification record; null when never set, so getSkuInfo() needs a null
                 * check before reading its fields.
                 */
                private SkuInfoDTO skuInfo;
                /**
                 * SKU code as text, separate from skuInfo; nothing here checks that it agrees with
                 * the nested record's fields.
                 */
                private String skuCode;

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public String getOrderSn() {
                    return orderSn;
                }

                public void setOrderSn(String orderSn) {
                    this.orderSn = orderSn;
                }

                public String getProductCategoryName() {
                    return productCategoryName;
                }

                public void setProductCategoryName(String productCategoryName) {
                    this.productCategoryName = productCategoryName;
                }

                public String getGiftIntegration() {
                    return giftIntegration;
                }

                public void setGiftIntegration(String giftIntegration) {
                    this.giftIntegration = giftIntegration;
                }

                public String getProductThirdIden() {
                    return productThirdIden;
                }

                public void setProductThirdIden(String productThirdIden) {
                    this.productThirdIden = productThirdIden;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getProductCategory() {
                    return productCategory;
                }

                public void setProductCategory(String productCategory) {
                    this.productCategory = productCategory;
                }

                public String getRealAmount() {
                    return realAmount;
                }

                public void setRealAmount(String realAmount) {
                    this.realAmount = realAmount;
                }

                /**
                 * Returns text; convert before multiplying or comparing with numbers.
                 */
                public String getProductQuantity() {
                    return productQuantity;
                }

                public void setProductQuantity(String productQuantity) {
                    this.productQuantity = productQuantity;
                }

                public String getProductCategoryId() {
                    return productCategoryId;
                }

                public void setProductCategoryId(String productCategoryId) {
                    this.productCategoryId = productCategoryId;
                }

                public String getProductThirdKey() {
                    return productThirdKey;
                }

                public void setProductThirdKey(String productThirdKey) {
                    this.productThirdKey = productThirdKey;
                }

                public String getSelectGoods() {
                    return selectGoods;
                }

                public void setSelectGoods(String selectGoods) {
                    this.selectGoods = selectGoods;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLibraryIden() {
                    return libraryIden;
                }

                public void setLibraryIden(String libraryIden) {
                    this.libraryIden = libraryIden;
                }

                public String getProductUrl() {
                    return productUrl;
                }

                public void setProductUrl(String productUrl) {
                    this.productUrl = productUrl;
                }

                /**
                 * Returns the stored SkuInfoDTO reference itself, or null, with no copy made.
                 */
                public SkuInfoDTO getSkuInfo() {
                    return skuInfo;
                }

                public void setSkuInfo(SkuInfoDTO skuInfo) {
                    this.skuInfo = skuInfo;
                }

                public String getProductType() {
                    return productType;
                }

                public void setProductType(String productType) {
                    this.productType = productType;
                }

                public String getSkuCode() {
                    return skuCode;
                }

                public void setSkuCode(String skuCode) {
                    this.skuCode = skuCode;
                }

                /**
                 * Specification record of one product variant as nested inside a line item. Prices
                 * and stock are text, flags are strings or Object, and several fields are typed
                 * Object, so each reader decides how to interpret them.
                 */
                public static class SkuInfoDTO implements Serializable {
                    /**
                     * id : 2191
                     * productId : 18153
                     * title : 商品规格
                     * iden : 1691391786430
                     * isOpenStock : 0
                     * summary :
                     * specIds : 291__293
                     * specDetails : 售价版本：体验版|部署方式：混合供应
                     * fixedPrice : null
                     * price : 0.01
                     * stock : 10000
                     * isComposeProduct : null
                     * sequence : null
                     * images : null
                     * detailLink :
                     * iosShopId :
                     * createTime : 2023-08-07 14:49:46
                     * updateTime : 2023-08-07 14:49:46
                     * enable : 1
                     * isOpenLimit : null
                     * productRightIds : null
                     * productStartTime : null
                     * productEndTime : null
                     */

                    private String id;
                    /**
                     * Product id of the variant; the line item also has a productId, and the two
                     * are not checked against each other here.
                     */
                    private String productId;
                    private String title;
                    /**
                     * Variant identifier text; it sits beside the skuCode field of the line item
                     * but no link between them is enforced here.
                     */
                    private String iden;
                    /**
                     * Stock switch kept as a String flag; a check such as
                     * "1".equals(getIsOpenStock()) avoids null trouble.
                     */
                    private String isOpenStock;
                    private String summary;
                    /**
                     * Spec ids are one unsplit string; any parsing into separate ids is left to
                     * the reader.
                     */
                    private String specIds;
                    /**
                     * Human-readable spec text kept whole, with no splitting into name and value
                     * pairs here.
                     */
                    private String specDetails;
                    /**
                     * Typed Object while price below is a String, so the two cannot be compared
                     * without checking and converting types.
                     */
                    private Object fixedPrice;
                    /**
                     * Price as text; new BigDecimal("0.01") keeps it exact, whereas
                     * Double.parseDouble gives the nearest binary double.
                     */
                    private String price;
                    /**
                     * Stock count as text; Integer.parseInt("10000") gives 10000, and a null or
                     * empty value throws.
                     */
                    private String stock;
                    /**
                     * isComposeProduct, sequence and images are Object, so their runtime types
                     * depend entirely on what was assigned.
                     */
                    private Object isComposeProduct;
                    private Object sequence;
                    private Object images;
                    private String detailLink;
                    private String iosShopId;
                    private String createTime;
                    private String updateTime;
                    /**
                     * Enable flag as a String, not a Boolean, so it is compared as text.
                     */
                    private String enable;
                    /**
                     * The limit flag, right ids and start and end times are Object, unlike the
                     * String createTime and updateTime above.
                     */
                    private Object isOpenLimit;
                    private Object productRightIds;
                    private Object productStartTime;
                    private Object productEndTime;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getProductId() {
                        return productId;
                    }

                    public void setProductId(String productId) {
                        this.productId = productId;
                    }

                    public String getIden() {
                        return iden;
                    }

                    public void setIden(String iden) {
                        this.iden = iden;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getSummary() {
                        return summary;
                    }

                    public void setSummary(String summary) {
                        this.summary = summary;
                    }

                    public String getDetailLink() {
                        return detailLink;
                    }

                    public void setDetailLink(String detailLink) {
                        this.detailLink = detailLink;
                    }

                    public Object getIsComposeProduct() {
                        return isComposeProduct;
                    }

                    public void setIsComposeProduct(Object isComposeProduct) {
                        this.isComposeProduct = isComposeProduct;
                    }

                    public String getIosShopId() {
                        return iosShopId;
                    }

                    public void setIosShopId(String iosShopId) {
                        this.iosShopId = iosShopId;
                    }

                    public Object getSequence() {
                        return sequence;
                    }

                    public void setSequence(Object sequence) {
                        this.sequence = sequence;
                    }

                    public Object getImages() {
                        return images;
                    }

                    public void setImages(Object images) {
                        this.images = images;
                    }

                    public String getSpecIds() {
                        return specIds;
                    }

                    public void setSpecIds(String specIds) {
                        this.specIds = specIds;
                    }

                    public String getSpecDetails() {
                        return specDetails;
                    }

                    public void setSpecDetails(String specDetails) {
                        this.specDetails = specDetails;
                    }

                    /**
                     * Returns the price text unchanged; parse it before any sum or comparison.
                     */
                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public String getEnable() {
                        return enable;
                    }

                    public void setEnable(String enable) {
                        this.enable = enable;
                    }

                    /**
                     * Returns stock as text; no bounds or non-negative check happens here.
                     */
                    public String getStock() {
                        return stock;
                    }

                    public void setStock(String stock) {
                        this.stock = stock;
                    }

                    public Object getFixedPrice() {
                        return fixedPrice;
                    }

                    public void setFixedPrice(Object fixedPrice) {
                        this.fixedPrice = fixedPrice;
                    }

                    /**
                     * Returns the raw flag text; null when never set.
                     */
                    public String getIsOpenStock() {
                        return isOpenStock;
                    }

                    public void setIsOpenStock(String isOpenStock) {
                        this.isOpenStock = isOpenStock;
                    }

                    public Object getIsOpenLimit() {
                        return isOpenLimit;
                    }

                    public void setIsOpenLimit(Object isOpenLimit) {
                        this.isOpenLimit = isOpenLimit;
                    }

                    public Object getProductRightIds() {
                        return productRightIds;
                    }

                    public void setProductRightIds(Object productRightIds) {
                        this.productRightIds = productRightIds;
                    }

                    /**
                     * Returns Object, so a time value may come back as text, a number or null.
                     */
                    public Object getProductStartTime() {
                        return productStartTime;
                    }

                    public void setProductStartTime(Object productStartTime) {
                        this.productStartTime = productStartTime;
                    }

                    /**
                     * Last accessor of the innermost class; like the rest it returns the field
                     * with no conversion.
                     */
                    public Object getProductEndTime() {
                        return productEndTime;
                    }

                    public void setProductEndTime(Object productEndTime) {
                        this.productEndTime = productEndTime;
                    }
                }
            }
        }
    }
}
