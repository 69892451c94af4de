/*
 * Fetches a focus-map ad on the calling thread and returns its fields as a plain map, leaving
 * display to the caller. For each ad ID returned, it keeps the request and response in a
 * synchronized map, so the caller can later report that ad's show or click by ID alone. Those
 * reports do nothing for an ID that getInfos has not returned, so getInfos must come first on the
 * same instance.
 */
package com.veldavan.sdk.view;

import android.content.Context;
import android.content.Intent;

import com.veldavan.sdk.constant.AdslotType;
import com.veldavan.sdk.constant.FiadSDKConstant;
import com.veldavan.sdk.entity.ADFullInfoEntity;
import com.veldavan.sdk.entity.BasicDataEntity;
import com.veldavan.sdk.entity.ImpressionEntity;
import com.veldavan.sdk.handler.IntentBundleHandler;
import com.veldavan.sdk.handler.UserInfoHandler;
import com.veldavan.sdk.transfer.ADInfoPullTransfer;
import com.veldavan.sdk.util.ADIDCache;
import com.veldavan.sdk.util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FocusMapAdView {

    /**
     * Keyed by ad ID. The first fetch of an ID wins, and entries are never removed here.
     */
    private Map<String, ADFullInfoEntity> adFullInfoEntityMap;

    public FocusMapAdView() {
        adFullInfoEntityMap = Collections.synchronizedMap(new HashMap<String, ADFullInfoEntity>());
    }

    /**
     * Returns an empty map when the response is null, its status is not STATUS_SUCCEED, or it has
     * no ad info. On success the map holds seven keys: title, img_url, aim_url, status, position,
     * purpose and adID. Any exception yields status STATUS_DEFEAT, alongside whatever keys were
     * already put.
     */
    public Map<String, Object> getInfos(Context context, String adslot_id, String app_id, String adslot_keywords) {
        ImpressionEntity impressionEntity = new ImpressionEntity();

        impressionEntity.setAdslot_id(adslot_id);
        impressionEntity.setApp_id(app_id);
        impressionEntity.setAdslot_keywords(adslot_keywords);
        impressionEntity.setAdslot_type(AdslotType.FOCUS_MAP.getValue());

        Map<String, Object> focusMapAdMap = new HashMap<String, Object>();

        String status = null;
        try {

            String userID = UserInfoHandler.getUserID();
            if (StringUtils.isEmpty(userID)) {
                // A missing user ID starts the device-info service, but the fetch below goes ahead
                // without waiting for it.
                context.startService(IntentBundleHandler.getDeviceInfoIntent(context, impressionEntity.getApp_id()));
            }

            ADInfoPullTransfer adInfoPullTransfer = new ADInfoPullTransfer();
            // The response comes back from this call directly, so getInfos returns only after
            // transfer does.
            BasicDataEntity basicDataEntity = adInfoPullTransfer.transfer(context, impressionEntity);

            if (basicDataEntity != null) {
                status = basicDataEntity.getStatus();
                FiadSDKConstant.logi("status:"+status);
                if (status != null && status.equals(FiadSDKConstant.STATUS_SUCCEED)) {
                    BasicDataEntity.AdInfo adBasicInfo = basicDataEntity.getAd_info();
                    if(adBasicInfo != null) {
                        String aim_url = adBasicInfo.getUrl();

                        String adID = adBasicInfo.getAd_id();
                        // Empty IDs are left out of ADIDCache but still appear in the returned
                        // map.
                        if(!StringUtils.isEmpty(adID)){

                            ADIDCache.appendAdID(impressionEntity.getAdslot_id(), adID);
                        }

                        // Title and image URL default to empty strings when the ad has no content
                        // block.
                        String title = "";
                        String img_url = "";
                        if (adBasicInfo.getContent() != null) {
                            title = adBasicInfo.getContent().getTitle();
                            img_url = adBasicInfo.getContent().getImg_url();
                        }

                        String position = adBasicInfo.getPosition();
                        String purpose = adBasicInfo.getPurpose();

                        focusMapAdMap.put("title", title);
                        focusMapAdMap.put("img_url", img_url);
                        focusMapAdMap.put("aim_url", aim_url);
                        focusMapAdMap.put("status", status);
                        focusMapAdMap.put("position", position);
                        focusMapAdMap.put("purpose", purpose);
                        focusMapAdMap.put("adID", adID);

                        // A repeated ad ID keeps its first stored request and response, so later
                        // reports use the context of the first fetch.
                        if(!adFullInfoEntityMap.containsKey(adID)) {
                            ADFullInfoEntity adFullInfoEntity = new ADFullInfoEntity();

                            adFullInfoEntity.setImpressionEntity(impressionEntity);
                            adFullInfoEntity.setBasicDataEntity(basicDataEntity);
                            adFullInfoEntityMap.put(adID, adFullInfoEntity);
                        }

                        FiadSDKConstant.logi("focusMapAdMap ==> " + focusMapAdMap);
                    }

                }
            }
        } catch (Exception e) {
            focusMapAdMap.put("status", FiadSDKConstant.STATUS_DEFEAT);
        }
        return focusMapAdMap;
    }

    /**
     * Starts the impression report service for a stored ad; it returns true whether or not
     * anything was sent.
     */
    public boolean noticePushAdShowData(Context context, String adID) {
        if (!StringUtils.isEmpty(adID) && adFullInfoEntityMap.containsKey(adID)) {
            ADFullInfoEntity adFullInfoEntity = adFullInfoEntityMap.get(adID);

            ImpressionEntity impressionEntity = adFullInfoEntity.getImpressionEntity();
            BasicDataEntity basicDataEntity = adFullInfoEntity.getBasicDataEntity();

            if(adFullInfoEntity != null && impressionEntity != null && basicDataEntity != null) {
                Intent intent = IntentBundleHandler.getAdShowInfoIntent(context,
                        impressionEntity.getAdslot_id(),
                        impressionEntity.getApp_id(),
                        impressionEntity.getAdslot_keywords(),
                        AdslotType.FOCUS_MAP.getValue(),
                        basicDataEntity);

                context.startService(intent);
            }

        }
        return true;
    }

    /**
     * Uses the same lookup as noticePushAdShowData but starts the click report service; it also
     * returns true in every case.
     */
    public boolean noticePushAdClickData(Context context, String adID) {
        if (!StringUtils.isEmpty(adID) && adFullInfoEntityMap.containsKey(adID)) {
            ADFullInfoEntity adFullInfoEntity = adFullInfoEntityMap.get(adID);

            ImpressionEntity impressionEntity = adFullInfoEntity.getImpressionEntity();
            BasicDataEntity basicDataEntity = adFullInfoEntity.getBasicDataEntity();

            if(adFullInfoEntity !=null && impressionEntity != null && basicDataEntity != null) {
                Intent intent = IntentBundleHandler.getAdClickInfoIntent(context,
                        impressionEntity.getAdslot_id(),
                        impressionEntity.getApp_id(),
                        impressionEntity.getAdslot_keywords(),
                        AdslotType.FOCUS_MAP.getValue(),
                        basicDataEntity);

                context.startService(intent);
            }
        }
        return true;
    }

}
