/*
 * Holds an order-status reply with two separate result pairs, code/msg and return_code/return_msg.
 * Under the class comment's rule, payment depends only on return_code, so a code value alone does
 * not show the order is paid.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Order status; return_code "SUCCESS" means paid.
 */
public class SelectOrderStatusBean {
    private int code;
    private String msg;
    /**
     * A String compared by text: only exactly "SUCCESS" counts as paid, and null or a different
     * case does not.
     */
    private String return_code;
    private String return_msg;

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

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }
}
