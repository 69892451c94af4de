/*
 * Builds and sends one ad request and parses the reply. transfer copies the slot fields from the
 * impression into an AdslotEntity and adds the staged ids cached for that slot id. It then puts
 * JSON strings for impression, app, user, device and ext data into a form map, which
 * NetworkConnector posts to FiadSDKConstant.URL; transfer waits for the returned string. A
 * non-null reply is parsed into a BasicDataEntity, passed to StoreUserData, and stamped with the
 * app id. The entity fields are reused on every call, so one instance should not run transfer on
 * two threads at once.
 */
package com.veldavan.sdk.transfer;

import android.content.Context;

import com.veldavan.sdk.collector.MobileInfoCollector;
import com.veldavan.sdk.connector.NetworkConnector;
import com.veldavan.sdk.constant.FiadSDKConstant;
import com.veldavan.sdk.entity.AdslotEntity;
import com.veldavan.sdk.entity.AppDataEntity;
import com.veldavan.sdk.entity.BasicDataEntity;
import com.veldavan.sdk.entity.ExtDataEntity;
import com.veldavan.sdk.entity.ImpressionEntity;
import com.veldavan.sdk.entity.User;
import com.veldavan.sdk.handler.MobileInfoHandler;
import com.veldavan.sdk.handler.UserInfoHandler;
import com.veldavan.sdk.util.ADIDCache;
import com.veldavan.sdk.util.JsonUtil;
import com.veldavan.sdk.util.StoreUserData;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * 加载广告服务器的内容
 */
public class ADInfoPullTransfer implements Transfer {

    /**
     * 广告请求地址
     */
    private String adReqURL = FiadSDKConstant.URL;

    /**
     * 广告位实体类
     */
    private AdslotEntity adslotEntity = new AdslotEntity();

    /**
     * app实体类
     */
    private AppDataEntity appDataEntity = new AppDataEntity();

    /**
     * 用户信息实体类
     */
    private User user = new User();

    /**
     * 扩展信息
     */
    private ExtDataEntity extDataEntity = new ExtDataEntity();

    /**
     * 广告数据
     */
    private BasicDataEntity basicDataEntity;

    /**
     * (non-Javadoc)
     * @see com.veldavan.sdk.transfer.Transfer#transfer(android.content.Context, com.veldavan.sdk.entity.ImpressionEntity)
     */
    @Override
    public BasicDataEntity transfer(Context mContext, ImpressionEntity impressionEntity) throws Exception {
        // 创建参数
        HashMap<String, String> params = new HashMap<String, String>();
        // Only UnsupportedEncodingException and JsonSyntaxException are caught, printed and
        // rethrown; any other exception passes straight through under the throws Exception clause.
        try {
            MobileInfoCollector collector = new MobileInfoCollector(mContext);
            // 获取广告详情
            adslotEntity.setAdslot_id(impressionEntity.getAdslot_id());
            adslotEntity.setAdslot_keywords(impressionEntity.getAdslot_keywords());
            adslotEntity.setAdslot_type(impressionEntity.getAdslot_type());

            // 添加staged_ids
            String adslotID = impressionEntity.getAdslot_id();
            // The staged ids come from ADIDCache, keyed by slot id. Because both branches set the
            // field, a value left from an earlier call on this instance is always replaced.
            if (ADIDCache.isHasKey(adslotID))
            {
                // 如果有值，将值赋入实体类中
                adslotEntity.setStaged_ids(ADIDCache.get(adslotID));
            }
            else
            {
                // 如果没有值，将空存入
                adslotEntity.setStaged_ids("");
            }

            // The slot is serialized only after all its fields are set, so the JSON reflects this
            // impression alone.
            params.put("impression", JsonUtil.toJsonStr(adslotEntity));

            // 设置APP信息
            appDataEntity.setApp_id(impressionEntity.getApp_id());
            // updateAppInfo and updateUserInfo return strings that go straight into the map as the
            // app and user parameters.
            params.put("app", MobileInfoHandler.updateAppInfo(appDataEntity, collector));

            // 设置用户信息
            user.setUser_id(UserInfoHandler.getUserID());
            params.put("user", MobileInfoHandler.updateUserInfo(user, collector));

            // 设置移动设备动态信息
            params.put("device", MobileInfoHandler.createMobileDynamicInfoStr(collector));

            // 设置扩展数据
            params.put("ext_data", JsonUtil.toJsonStr(extDataEntity));

            // Logs the whole parameter map at verbose level, including the user and device JSON.
            FiadSDKConstant.logv("params:" + params); // 输出params

            NetworkConnector networkConnector = new NetworkConnector();
            String adInfo = networkConnector.requestPostBySyn(adReqURL, params);

            // 输出adRequestURL
            FiadSDKConstant.logv("adReqURL:" + adReqURL);
            // 输出加载广告信息
            FiadSDKConstant.logi("adInfo:" + adInfo);
            // A null reply leaves basicDataEntity as it was, so the method returns what an earlier
            // call on this instance parsed, or null on the first call.
            if (adInfo != null) {
                basicDataEntity = JsonUtil.getInstance().fromJson(adInfo, BasicDataEntity.class);

                if (basicDataEntity != null) {
                    // StoreUserData is constructed only for its constructor's work; the new object
                    // is not kept.
                    new StoreUserData(basicDataEntity);
                    // 加入appId
                    basicDataEntity.setApp_id(impressionEntity.getApp_id());
                }
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw e;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw e;
        }

        return basicDataEntity;
    }


}
