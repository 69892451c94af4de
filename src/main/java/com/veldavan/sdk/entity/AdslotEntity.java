/*
 * Carries the ad slot fields that ADInfoPullTransfer fills from an impression and sends as the
 * "impression" request parameter after JsonUtil.toJsonStr turns it into JSON. The getters for slot
 * id, type and keywords turn a null into "" and store it, so after one read those fields are never
 * null. ad_id, tenant_id and staged_ids are returned exactly as they were set.
 */
package com.veldavan.sdk.entity;

/**
 * 广告位实体类
 * @Title: AdslotEntity
 * @Description: TODO(广告位)
 */
public class AdslotEntity {

    /**
     * 广告主id
     */
    private String ad_id;


    /**
     * 租户id
     */
    private String tenant_id;

    /**
     * 广告位id
     */
    private String adslot_id;

    /**
     * 广告位类型
     */
    private String adslot_type;

    /**
     * 广告位关键字
     */
    private String adslot_keywords;

    /**
     * 分期ids(重复的)
     */
    private String staged_ids;


    /**
     * 获取ad_id
     * 广告主id
     * @return ad_id 广告主id
     */
    public String getAd_id() {
        return ad_id;
    }

    /**
     * 设置ad_id
     * 广告主id
     * @param ad_id 广告主id
     */
    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    /**
     * 获取tenant_id
     * 租户id
     * @return tenant_id 租户id
     */
    public String getTenant_id() {
        return tenant_id;
    }

    /**
     * 设置tenant_id
     * 租户id
     * @param tenant_id  租户id
     */
    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    /**
     * 获取adslot_id
     * 广告位id
     * @return adslot_id 广告位id
     */
    public String getAdslot_id() {
        if (adslot_id == null)
        {
            // The empty string is written back into the field, not just returned, so the first
            // read changes the object itself.
            adslot_id = "";
        }
        return adslot_id;
    }

    /**
     * 广告位id
     * @param adslot_id
     */
    public void setAdslot_id(String adslot_id) {
        this.adslot_id = adslot_id;
    }

    /**
     * 广告位类型
     */
    public String getAdslot_type() {
        if (adslot_type == null)
        {
            adslot_type = "";
        }
        return adslot_type;
    }

    /**
     * 广告位类型
     *
     * @param adslot_type
     */
    public void setAdslot_type(String adslot_type) {
        this.adslot_type = adslot_type;
    }

    /**
     * 广告位关键字
     */
    public String getAdslot_keywords() {
        if (adslot_keywords == null)
        {
            adslot_keywords = "";
        }
        return adslot_keywords;
    }

    /**
     * 广告位关键字
     *
     * @param adslot_keywords
     */
    public void setAdslot_keywords(String adslot_keywords) {
        this.adslot_keywords = adslot_keywords;
    }

    /**
     * 获取分期ids(重复的)

     */
    public String getStaged_ids() {
        // Unlike the slot getters, this one has no null default; ADInfoPullTransfer sets it before
        // serializing and uses "" when ADIDCache has no entry.
        return staged_ids;
    }

    /**
     * 分期ids(重复的)

     */
    public void setStaged_ids(String staged_ids) {
        this.staged_ids = staged_ids;
    }


}
