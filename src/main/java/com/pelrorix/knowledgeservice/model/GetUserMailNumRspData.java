/*
 * Holds one int count, which reads 0 when never set, the same as a real zero.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 获取用户邮箱数量接口响应数据对象类
 */
public class GetUserMailNumRspData {
    private int mailNum;

    public int getMailNum() {
        return mailNum;
    }

    public void setMailNum(int mailNum) {
        this.mailNum = mailNum;
    }
}
