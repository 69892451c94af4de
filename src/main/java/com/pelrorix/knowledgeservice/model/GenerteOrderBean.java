/*
 * Response of one order request, split into three nested parts that are read separately; each part
 * is null when it is absent, so readers should check order, payInfo and config before use.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Reply of order creation: the order, the Alipay order text in payInfo.data, and the WeChat
 * payment parameters in config.
 */
public class GenerteOrderBean {
    private OrderDTO order;
    private PayInfoDTO payInfo;
    /**
     * config reuses OrderRspData, so its fields follow that type.
     */
    private OrderRspData config;

    public OrderDTO getOrder() {
        return order;
    }

    public void setOrder(OrderDTO order) {
        this.order = order;
    }

    public PayInfoDTO getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoDTO payInfo) {
        this.payInfo = payInfo;
    }

    public OrderRspData getConfig() {
        return config;
    }

    public void setConfig(OrderRspData config) {
        this.config = config;
    }

    public static class OrderDTO {
        private String id;
        /**
         * The order carries two separate identifiers, id and orderSn, each set on its own.
         */
        private String orderSn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }
    }

    public static class PayInfoDTO {
        /**
         * code and msg carry the status of the payment preparation next to data; code is 0 when
         * absent, so a missing code looks the same as a real 0.
         */
        private int code;
        private String msg;
        private String data;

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

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
