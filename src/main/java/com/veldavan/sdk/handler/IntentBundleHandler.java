/*
 * Builds the explicit Intents that start BackgroundRequest, one kind per request type. Each Intent
 * carries the type constant and an ImpressionEntity under BackgroundRequest's extra keys. Ad
 * requests also carry a Messenger for the reply, and show and click reports also carry the ad
 * data, so BackgroundRequest's onHandleIntent can tell from the type which extras are present.
 */
package com.veldavan.sdk.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Messenger;

import com.veldavan.sdk.entity.BasicDataEntity;
import com.veldavan.sdk.entity.ImpressionEntity;
import com.veldavan.sdk.service.BackgroundRequest;

/**
 * @Title: IntentBundleHandler
 * @Description: TODO(生成启动BackgroundRequest的Intent)
 */
public class IntentBundleHandler {

    /**
     * getAdReqIntent:(广告请求; 结果发回handler)
     */
    public static Intent getAdReqIntent(Context context, Handler handler, ImpressionEntity impressionEntity) {
        Intent intent = createIntent(context, BackgroundRequest.TYPE_AD_REQUEST, impressionEntity);
        // Wrapping the Handler in a Messenger lets BackgroundRequest's worker thread deliver its
        // result Message to the thread that owns the handler.
        intent.putExtra(BackgroundRequest.EXTRA_MESSAGER, new Messenger(handler));
        return intent;
    }

    /**
     * getDeviceInfoIntent:(设备信息采集)
     */
    public static Intent getDeviceInfoIntent(Context context, String app_id) {
        // Only app_id is set, so pushData finds an empty adslot_id and sends no impression
        // parameter for a device report.
        ImpressionEntity impressionEntity = new ImpressionEntity();
        impressionEntity.setApp_id(app_id);
        return createIntent(context, BackgroundRequest.TYPE_DEVICE_INFO, impressionEntity);
    }

    /**
     * getAdShowInfoIntent:(广告曝光采集)
     */
    public static Intent getAdShowInfoIntent(Context context, String adslot_id, String app_id, String adslot_keywords,
                                             String adslot_type, BasicDataEntity basicDataEntity) {
        // Show and click reports differ only in the type constant, which decides the collection
        // path BackgroundRequest posts to.
        return createAdDataIntent(context, BackgroundRequest.TYPE_AD_SHOW, adslot_id, app_id, adslot_keywords,
                adslot_type, basicDataEntity);
    }

    /**
     * getAdClickInfoIntent:(广告点击采集)
     */
    public static Intent getAdClickInfoIntent(Context context, String adslot_id, String app_id, String adslot_keywords,
                                              String adslot_type, BasicDataEntity basicDataEntity) {
        return createAdDataIntent(context, BackgroundRequest.TYPE_AD_CLICK, adslot_id, app_id, adslot_keywords,
                adslot_type, basicDataEntity);
    }

    /**
     * Copies the four slot values into a fresh ImpressionEntity and attaches the ad data, which
     * may be null. pushData then reports without an ad id.
     */
    private static Intent createAdDataIntent(Context context, String type, String adslot_id, String app_id,
                                             String adslot_keywords, String adslot_type, BasicDataEntity basicDataEntity) {
        ImpressionEntity impressionEntity = new ImpressionEntity();
        impressionEntity.setAdslot_id(adslot_id);
        impressionEntity.setApp_id(app_id);
        impressionEntity.setAdslot_keywords(adslot_keywords);
        impressionEntity.setAdslot_type(adslot_type);
        Intent intent = createIntent(context, type, impressionEntity);
        intent.putExtra(BackgroundRequest.EXTRA_BASIC_DATA, basicDataEntity);
        return intent;
    }

    private static Intent createIntent(Context context, String type, ImpressionEntity impressionEntity) {
        // Naming the component makes the Intent explicit, so only BackgroundRequest can receive
        // it.
        Intent intent = new Intent(context, BackgroundRequest.class);
        intent.putExtra(BackgroundRequest.EXTRA_REQUEST_TYPE, type);
        intent.putExtra(BackgroundRequest.EXTRA_IMPRESSION, impressionEntity);
        return intent;
    }
}
