/*
 * Holds the app part of a request. It has only setters because Gson reads it through its fields in
 * MobileInfoHandler.updateAppInfo, so the underscored field names become the JSON keys, and
 * renaming one changes what the server receives.
 */
package com.veldavan.sdk.entity;

/**
 * app实体类
 * @Title: AppDataEntity
 * @Description: TODO(广告请求的app参数)
 */
public class AppDataEntity {

    /**
     * 应用id
     */
    private String app_id;

    /**
     * 应用名称
     */
    private String app_name;

    /**
     * 应用包名
     */
    private String package_name;

    /**
     * 应用版本
     */
    private String app_version;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }
}
