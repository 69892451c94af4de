/*
 * Describes one ad slot request: slot id, app id, keywords, slot type, and for splash ads a logo
 * address and the class to open afterwards. IntentBundleHandler puts it into every Intent for
 * BackgroundRequest as a Serializable extra. BackgroundRequest reads only the four string fields,
 * and whether adslot_id is empty decides both whether an ad is fetched and whether an impression
 * parameter is reported.
 */
package com.veldavan.sdk.entity;

import java.io.Serializable;

/**
 * 广告请求实体类
 * @Title: ImpressionEntity
 * @Description: TODO(一次广告请求的广告位信息, 随Intent传给BackgroundRequest)
 */
public class ImpressionEntity implements Serializable {

    /**
     * Fixed so that an instance written into an Intent reads back even if fields are added later.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 广告位id
     */
    private String adslot_id;

    /**
     * 应用id
     */
    private String app_id;

    /**
     * 广告位关键字
     */
    private String adslot_keywords;

    /**
     * 广告位类型
     */
    private String adslot_type;

    /**
     * 开屏广告结束后跳转的界面
     */
    private Class<?> address;

    /**
     * 开屏广告的logo地址
     */
    private String logo_url;

    public String getAdslot_id() {
        return adslot_id;
    }

    public void setAdslot_id(String adslot_id) {
        this.adslot_id = adslot_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getAdslot_keywords() {
        return adslot_keywords;
    }

    public void setAdslot_keywords(String adslot_keywords) {
        this.adslot_keywords = adslot_keywords;
    }

    public String getAdslot_type() {
        return adslot_type;
    }

    public void setAdslot_type(String adslot_type) {
        this.adslot_type = adslot_type;
    }

    /**
     * A Class object is Serializable, so it can ride in the Intent. getDeviceInfoIntent and
     * createAdDataIntent leave both address and logo_url null.
     */
    public Class<?> getAddress() {
        return address;
    }

    public void setAddress(Class<?> address) {
        this.address = address;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }
}
