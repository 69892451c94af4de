/*
 * Holds one int flag; it defaults to 0 when unset, and its accepted values are not defined here.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 验证是否绑定三方
 */
public class IsBindThirdAccountRspData {
    // 是否绑定
    private int isBind;

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }
}
