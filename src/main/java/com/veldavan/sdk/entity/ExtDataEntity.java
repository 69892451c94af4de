package com.veldavan.sdk.entity;

/**
 * 扩展信息实体类
 * @Title: ExtDataEntity
 * @Description: TODO(广告请求的ext_data参数, 目前没有扩展字段)
 */
public class ExtDataEntity {
}
