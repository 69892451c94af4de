/*
 * Holds the user part of a collection request. Like AppDataEntity it has only setters and is
 * written out by Gson, so the field names are the JSON keys. pushData fills user_id from
 * UserInfoHandler.getUserID, which is an empty string until the server has assigned an id.
 */
package com.veldavan.sdk.entity;

/**
 * 用户信息实体类
 * @Title: User
 * @Description: TODO(广告请求的user参数)
 */
public class User {

    /**
     * 用户id(广告服务器分配, 见StoreUserData)
     */
    private String user_id;

    /**
     * 用户语言
     */
    private String language;

    /**
     * 用户时区
     */
    private String time_zone;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }
}
