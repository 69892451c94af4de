/*
 * Requests one focus-map ad for a slot, returns its display fields as a map, and reports shows and
 * clicks of that same ad. getInfos builds the request, starts the device-info service when no user
 * id is stored, pulls the ad, and keeps both the request and the response in fields. The two
 * notice methods reuse those fields, so they send nothing until getInfos has stored a non-null
 * response, and later they report whichever response came last.
 */
package com.veldavan.sdk.api;

import android.content.Context;
import android.content.Intent;

import com.veldavan.sdk.constant.AdslotType;
import com.veldavan.sdk.constant.FiadSDKConstant;
import com.veldavan.sdk.entity.BasicDataEntity;
import com.veldavan.sdk.entity.ImpressionEntity;
import com.veldavan.sdk.handler.IntentBundleHandler;
import com.veldavan.sdk.handler.UserInfoHandler;
import com.veldavan.sdk.transfer.ADInfoPullTransfer;
import com.veldavan.sdk.util.ADIDCache;
import com.veldavan.sdk.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class FocusMapAdApi {

    /**
     * Request and response of the latest getInfos call. Each call replaces them, and the notice
     * methods read them.
     */
    private ImpressionEntity impressionEntity;
    private BasicDataEntity basicDataEntity;
    private String userID;
    /**
     * Starts empty, so any non-empty first ad id counts as new and is recorded.
     */
    private String lastAdId = "";
    private String currAdId;

    public Map<String,Object> getInfos(Context context,String adslotId, String appId, String keywords) {
        Map<String,Object> map = new HashMap<>();
        impressionEntity = new ImpressionEntity();
        impressionEntity.setAdslot_id(adslotId);
        impressionEntity.setApp_id(appId);
        impressionEntity.setAdslot_keywords(keywords);
        impressionEntity.setAdslot_type("focusMapAdID");

        try{
            userID = UserInfoHandler.getUserID();
            // The device-info service is only started; the ad pull below runs at once without
            // waiting for it.
            if (StringUtils.isEmpty(userID)) {
                Intent intent = IntentBundleHandler.getDeviceInfoIntent(context, impressionEntity.getApp_id());
                context.startService(intent);
            }

            // Stored even when its status is not a success, so the notice methods can still send
            // it.
            basicDataEntity = new ADInfoPullTransfer().transfer(context, impressionEntity);

            if (basicDataEntity != null) {
                String status = basicDataEntity.getStatus();
                FiadSDKConstant.logi("status:" + status);

                // Unless the status equals STATUS_SUCCEED and ad info is present, the map comes
                // back empty, with no status key.
                if (status != null && status.equals(FiadSDKConstant.STATUS_SUCCEED)) {
                    BasicDataEntity.AdInfo adInfo = basicDataEntity.getAd_info();
                    if (adInfo != null) {

                        String userId = basicDataEntity.getUser_info().getUser_id();

                        // Prefers the user id from the response and falls back to the stored one.
                        if (userId == null) {
                            userId = UserInfoHandler.getUserID();
                        }
                        // 广告hit地址
                        String aim_url = adInfo.getUrl() + "&userID=" + userId
                                + "&appID=" + appId
                                + "&terminalType=mobilePhone";
                        // 广告ID
                        currAdId = adInfo.getAd_id();
                        // aim_url appends its parameters to the ad url with '&' directly: url U,
                        // user 42 and app 7 give U&userID=42&appID=7&terminalType=mobilePhone.
                        FiadSDKConstant.logi("focusMapAd--currAdID:" + currAdId);
                        FiadSDKConstant.logi("focusMapAd--aim_url:" + aim_url);

                        // Records an id only when it differs from this instance's previous one, so
                        // ids A, A, B append A, then B.
                        if (!lastAdId.equals(currAdId)) {
                            ADIDCache.appendAdID(impressionEntity.getAdslot_id(), currAdId);
                            lastAdId = currAdId;
                        }

                        //广告标题
                        String title = adInfo.getContent() != null ? adInfo.getContent().getTitle () : "";
                        //广告图片地址
                        String img_url = adInfo.getContent() != null ? adInfo.getContent().getImg_url() : "";
                        //广告位置
                        String position = adInfo.getPosition();

                        // Title and img_url fall back to empty strings when content is missing;
                        // position is passed through as returned.
                        map.put("title",title);
                        map.put("img_url",img_url);
                        map.put("aim_url",aim_url);
                        map.put("status",status);
                        map.put("position",position);

                        FiadSDKConstant.logi("focusMapAdMap ==> "+map);
                    }
                }


            }

        }catch (Exception e){

            // Any exception thrown above is reported as STATUS_DEFEAT under the status key instead
            // of propagating.
            map.put("status",FiadSDKConstant.STATUS_DEFEAT);

        }

        return map;
    }

    /**
     * Starts the service that reports a show, passing the slot details, the FOCUS_MAP type and the
     * latest response.
     */
    public boolean noticePushAdShowData(Context context){
        boolean success = true;
        if (basicDataEntity != null) {
            Intent intent = IntentBundleHandler.getAdShowInfoIntent(context,
                    impressionEntity.getAdslot_id(),
                    impressionEntity.getApp_id(),
                    impressionEntity.getAdslot_keywords(),
                    AdslotType.FOCUS_MAP.getValue(),
                    basicDataEntity);
            context.startService(intent);
        }
        // Returns true whether or not an intent was sent.
        return success;
    }

    /**
     * Works like the show report but uses the click intent, and likewise needs a prior getInfos.
     */
    public boolean noticePushAdClickData(Context context) {
        boolean success = true;
        if (basicDataEntity != null) {
            Intent intent = IntentBundleHandler.getAdClickInfoIntent(context,
                    impressionEntity.getAdslot_id(),
                    impressionEntity.getApp_id(),
                    impressionEntity.getAdslot_keywords(),
                    AdslotType.FOCUS_MAP.getValue(),
                    basicDataEntity);
            context.startService(intent);
        }
        return success;
    }

}
