package com.veldavan.sdk.transfer;

import android.content.Context;

import com.veldavan.sdk.entity.BasicDataEntity;
import com.veldavan.sdk.entity.ImpressionEntity;

/**
 * @Title:                     Transfer
 * @description              TODO(数据转移接口类)
 */
public interface Transfer {

    /**
     * transfer:(加载广告服务器内容)

     * @param @param  impressionEntity
     * @param @return    参数
     * @return BasicDataEntity    返回类型
     * @throws
     */
    BasicDataEntity transfer(Context mContext, ImpressionEntity impressionEntity) throws Exception;
}
