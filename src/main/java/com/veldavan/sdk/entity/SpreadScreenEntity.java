/*
 * Carries what a host app sets for a splash ad: the slot id, keywords, app id, logo address, and
 * the class of the screen to open when the ad ends. It has the same fields as ImpressionEntity but
 * is not Serializable, so its values have to be copied into an ImpressionEntity before they can go
 * into an Intent.
 */
package com.veldavan.sdk.entity;

/**
 * 开屏广告实体类
 * @Title: SpreadScreenEntity
 * @Description: TODO(宿主应用给开屏广告设置的广告位信息)
 */
public class SpreadScreenEntity {

    /**
     * 广告结束后跳转的界面
     */
    private Class<?> address;

    /**
     * 广告位id
     */
    private String adslot_id;

    /**
     * 广告位关键字
     */
    private String adslot_keywords;

    /**
     * 应用id
     */
    private String app_id;

    /**
     * logo地址
     */
    private String logo_url;

    /**
     * Null until set; nothing here checks which kind of class is stored.
     */
    public Class<?> getAddress() {
        return address;
    }

    public void setAddress(Class<?> address) {
        this.address = address;
    }

    public String getAdslot_id() {
        return adslot_id;
    }

    public void setAdslot_id(String adslot_id) {
        this.adslot_id = adslot_id;
    }

    public String getAdslot_keywords() {
        return adslot_keywords;
    }

    public void setAdslot_keywords(String adslot_keywords) {
        this.adslot_keywords = adslot_keywords;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }
}
