/*
 * Pairs the slot data of one ad request with the ad data the server returned for it, so that later
 * show and click reports can be built from the two together. Both fields are null until they are
 * set.
 */
package com.veldavan.sdk.entity;

/**
 * @Title: ADFullInfoEntity
 * @Description: TODO(一条广告的请求和返回数据, 用于之后的曝光和点击采集)
 */
public class ADFullInfoEntity {

    private ImpressionEntity impressionEntity;

    private BasicDataEntity basicDataEntity;

    public ImpressionEntity getImpressionEntity() {
        return impressionEntity;
    }

    public void setImpressionEntity(ImpressionEntity impressionEntity) {
        this.impressionEntity = impressionEntity;
    }

    public BasicDataEntity getBasicDataEntity() {
        return basicDataEntity;
    }

    public void setBasicDataEntity(BasicDataEntity basicDataEntity) {
        this.basicDataEntity = basicDataEntity;
    }
}
