/*
 * Gson parses this from the collection server's reply in BackgroundRequest.pushData. Only
 * user_info is read back, and the field names must match the reply's JSON keys.
 */
package com.veldavan.sdk.entity;

/**
 * 采集结果实体类
 * @Title: ResultEntity
 * @Description: TODO(广告采集接口(设备/曝光/点击)的返回数据)
 */
public class ResultEntity {

    /**
     * 返回状态: 0成功, 1失败
     */
    private String status;

    /**
     * 用户信息
     */
    private BasicDataEntity.UserInfo user_info;

    public BasicDataEntity.UserInfo getUser_info() {
        return user_info;
    }
}
