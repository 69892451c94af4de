/*
 * Fetches one list-position ad for a slot and returns its fields as a map, then reports showings
 * and clicks of it afterwards. getInfos sends the impression request, copies the ad's content,
 * position and purpose into the result, and stores request and response under the ad ID in
 * adFullInfoEntityMap. The two notice methods read that map back, so a report is sent only for an
 * ID that a getInfos call on this instance has returned. The flow matches the info-flow view, but
 * the description key here is "desc" and an extra "position" key is added.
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
import java.util.List;
import java.util.Map;

/**
 * 列表位广告
 */
public class ListPosAdView{

    /**
     * Holds the impression and response for each ad ID returned by getInfos; this class only ever
     * adds to it, and the notice methods read from it.
     */
    private Map<String, ADFullInfoEntity> adFullInfoEntityMap = Collections.synchronizedMap(new HashMap<String, ADFullInfoEntity>());

    /**
     * A null pull result, a non-success status or a missing ad_info all return an empty map with
     * no status key. Only a full success fills title, desc, img_urls, aim_url, status, tpl,
     * position, purpose and adID. Any exception puts the failure constant under status and keeps
     * whatever keys were set before it.
     */
    public Map<String, Object> getInfos(Context mContext, String adslot_id, String app_id, String adslot_keywords) {

        ImpressionEntity impressionEntity = new ImpressionEntity();
        impressionEntity.setAdslot_id(adslot_id);
        impressionEntity.setApp_id(app_id);
        impressionEntity.setAdslot_keywords(adslot_keywords);
        impressionEntity.setAdslot_type(AdslotType.LIST_POS.getValue());

        String title = "";
        String desc = "";
        List<String> img_urls = null;
        String aim_url = "";
        String status = "";
        String tpl = "";
        String position = "";
        String purpose = "";
        String adID = "";

        Map<String, Object> listPosAdMap = new HashMap<String, Object>();

        try{
            String userID = UserInfoHandler.getUserID();
            // startService returns at once, so the device-info service may not have produced a
            // user ID before the ad pull below runs.
            if (StringUtils.isEmpty(userID)){
                Intent devintent = IntentBundleHandler.getDeviceInfoIntent(mContext, impressionEntity.getApp_id());
                mContext.startService(devintent);
            }

            ADInfoPullTransfer adInfoPullTransfer = new ADInfoPullTransfer();

            BasicDataEntity basicDataEntity = adInfoPullTransfer.transfer(mContext, impressionEntity);

            // A null response leaves the map empty, since status is only put inside the success
            // path.
            if (basicDataEntity != null){

                status = basicDataEntity.getStatus();
                FiadSDKConstant.logi("status:" + status);
                if (basicDataEntity != null && status != null && status.equals(FiadSDKConstant.STATUS_SUCCEED)){

                    BasicDataEntity.AdInfo adInfo = basicDataEntity.getAd_info();

                    if (adInfo != null) {

                        aim_url = adInfo.getUrl();

                        adID = adInfo.getAd_id();
                        // An empty ID is kept out of the per-slot cache, yet it still lands in the
                        // map and serves as a key below.
                        if (!StringUtils.isEmpty(adID)) {
                            ADIDCache.appendAdID(impressionEntity.getAdslot_id(), adID);
                        }

                        // Without a content block, title, desc and tpl become empty strings and
                        // img_urls stays null.
                        title = adInfo.getContent()!= null ? adInfo.getContent().getTitle():"";
                        desc = adInfo.getContent()!= null ? adInfo.getContent().getDesc():"";
                        img_urls = adInfo.getContent()!= null ? adInfo.getContent().getImg_urls(): null;
                        tpl = adInfo.getContent()!= null ? adInfo.getContent().getTpl():"";
                        // position is copied as returned and may be null even on success.
                        position = adInfo.getPosition();
                        purpose = adInfo.getPurpose();

                        listPosAdMap.put("title", title);
                        listPosAdMap.put("desc", desc);
                        listPosAdMap.put("img_urls", img_urls);
                        listPosAdMap.put("aim_url", aim_url);
                        listPosAdMap.put("status", status);
                        listPosAdMap.put("tpl", tpl);
                        listPosAdMap.put("position", position);
                        listPosAdMap.put("purpose", purpose);
                        listPosAdMap.put("adID", adID);

                        // Only the first response for an ID is stored; later pulls with the same
                        // ID do not replace its impression data.
                        if (!adFullInfoEntityMap.containsKey(adID)) {
                            ADFullInfoEntity adFullInfoEntity = new ADFullInfoEntity();
                            adFullInfoEntity.setImpressionEntity(impressionEntity);
                            adFullInfoEntity.setBasicDataEntity(basicDataEntity);
                            adFullInfoEntityMap.put(adID, adFullInfoEntity);
                        }

                        FiadSDKConstant.logi("listPosAdMap ==> " + listPosAdMap);
                    }
                }
            }

        }catch (Exception e){
            status = FiadSDKConstant.STATUS_DEFEAT;
            listPosAdMap.put("status", status);
        }
        return listPosAdMap;
    }

    /**
     * Starts the show-report service for a stored ID, typed as a list-position slot; empty or
     * unknown IDs do nothing, and the method returns true either way.
     */
    public boolean noticePushAdShowData(Context mContext, String adId) {

        if (!StringUtils.isEmpty(adId)) {
            if (adFullInfoEntityMap.containsKey(adId)) {
                ADFullInfoEntity adFullInfoEntity = adFullInfoEntityMap.get(adId);
                ImpressionEntity impressionEntity = adFullInfoEntity.getImpressionEntity();
                BasicDataEntity basicDataEntity = adFullInfoEntity.getBasicDataEntity();

                if (adFullInfoEntity != null && impressionEntity != null && basicDataEntity != null) {
                    Intent adShowIntent = IntentBundleHandler.getAdShowInfoIntent(mContext, impressionEntity.getAdslot_id(),
                            impressionEntity.getApp_id(), impressionEntity.getAdslot_keywords(),
                            AdslotType.LIST_POS.getValue(), basicDataEntity);
                    mContext.startService(adShowIntent);
                }
            }
        }
        return true;
    }

    /**
     * Starts the click-report service from the same stored data; it returns true whether or not
     * anything was sent.
     */
    public boolean noticePushAdClickData(Context mContext, String adId) {

        if (!StringUtils.isEmpty(adId)) {
            if (adFullInfoEntityMap.containsKey(adId)) {
                ADFullInfoEntity adFullInfoEntity = adFullInfoEntityMap.get(adId);
                ImpressionEntity impressionEntity = adFullInfoEntity.getImpressionEntity();
                BasicDataEntity basicDataEntity = adFullInfoEntity.getBasicDataEntity();

                if (adFullInfoEntity != null && impressionEntity != null && basicDataEntity != null) {
                    Intent adClickIntent = IntentBundleHandler.getAdClickInfoIntent(mContext, impressionEntity.getAdslot_id(),
                            impressionEntity.getApp_id(), impressionEntity.getAdslot_keywords(),
                            AdslotType.LIST_POS.getValue(), basicDataEntity);
                    mContext.startService(adClickIntent);
                }
            }
        }
        return true;
    }
}
