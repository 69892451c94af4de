/*
 * Turns device and app details from a MobileInfoCollector into the JSON strings that pushData
 * sends as the form fields app, user and device. The first two fill the caller's entity in place
 * and serialize it. The device string is built as an ordered map with a timestamp, so every call
 * gives a fresh snapshot.
 */
package com.veldavan.sdk.handler;

import com.veldavan.sdk.collector.MobileInfoCollector;
import com.veldavan.sdk.entity.AppDataEntity;
import com.veldavan.sdk.entity.User;
import com.veldavan.sdk.util.JsonUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Title: MobileInfoHandler
 * @Description: TODO(用采集到的应用和设备信息生成请求参数app, user, device)
 */
public class MobileInfoHandler {

    /**
     * updateAppInfo:(补全app信息, 返回JSON)
     */
    public static String updateAppInfo(AppDataEntity appDataEntity, MobileInfoCollector collector) {
        // Overwrites name, package and version on the caller's object but keeps app_id, so the
        // caller must set app_id first, as pushData does.
        appDataEntity.setApp_name(collector.getAppName());
        appDataEntity.setPackage_name(collector.getPackageName());
        appDataEntity.setApp_version(collector.getAppVersion());
        return JsonUtil.toJsonStr(appDataEntity);
    }

    /**
     * updateUserInfo:(补全用户信息, 返回JSON)
     */
    public static String updateUserInfo(User user, MobileInfoCollector collector) {
        user.setLanguage(collector.getLanguage());
        user.setTime_zone(collector.getTimeZone());
        return JsonUtil.toJsonStr(user);
    }

    /**
     * createMobileDynamicInfoStr:(设备信息及当前网络和时间, 返回JSON)
     */
    public static String createMobileDynamicInfoStr(MobileInfoCollector collector) {
        // LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are put
        // below.
        Map<String, Object> device = new LinkedHashMap<String, Object>();
        device.put("os", "android");
        device.put("os_version", collector.getOsVersion());
        device.put("brand", collector.getBrand());
        device.put("model", collector.getModel());
        device.put("screen_width", collector.getScreenWidth());
        device.put("screen_height", collector.getScreenHeight());
        device.put("density_dpi", collector.getDensityDpi());
        device.put("network", collector.getNetworkType());
        device.put("carrier", collector.getCarrier());
        // Milliseconds since the epoch, taken when the string is built rather than when the
        // request is sent.
        device.put("timestamp", System.currentTimeMillis());
        return JsonUtil.toJsonStr(device);
    }
}
