/*
 * Plain holder for the reply, with getters and setters only. data stays null when the reply
 * carries none, so callers check getData() before calling getProductPrice().
 */
package com.pelrorix.knowledgeservice.adapter;

/**
 * Reply of the active-price query of a journal card: {code, msg, data:{productPrice}}; code 0
 * means ok.
 */
public class ProductPrice {
    private int code;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * A string, not a number; no parsing is done here.
         */
        private String productPrice;

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }
    }
}
