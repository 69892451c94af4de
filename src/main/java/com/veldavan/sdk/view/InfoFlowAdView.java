/*
 * Fetches one information-flow ad for a slot and returns it as a flat key-value map, then reports
 * later showings and clicks of that ad. getInfos builds the impression request, pulls the ad data,
 * copies the content fields into the result map and stores the request and response under the ad's
 * ID in adFullInfoEntityMap. noticePushAdShowData and noticePushAdClickData look an ad ID up in
 * that same map and start a reporting service with the stored data. So they act only for IDs that
 * an earlier getInfos call on the same instance has returned.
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
 * 信息流广告
 */
public class InfoFlowAdView{

    /**
     * Maps each ad ID to the impression request and response that produced it, and is shared by
     * getInfos and both notice methods; this class adds entries but never removes them.
     */
    private Map<String, ADFullInfoEntity> adFullInfoEntityMap = Collections.synchronizedMap(new HashMap<String, ADFullInfoEntity>());

    /**
     * The result map comes back empty, without even a status key, when the pull gives null, a
     * status other than success, or no ad_info. A success fills title, description, img_urls,
     * aim_url, status, tpl, purpose and adID. Any exception sets status to the failure constant
     * and keeps keys already put.
     */
    public Map<String, Object> getInfos(Context mContext, String adslot_id, String app_id, String adslot_keywords) {

        ImpressionEntity impressionEntity = new ImpressionEntity();
        impressionEntity.setAdslot_id(adslot_id);
        impressionEntity.setApp_id(app_id);
        impressionEntity.setAdslot_keywords(adslot_keywords);
        impressionEntity.setAdslot_type(AdslotType.INFO_FLOW.getValue());

        String title = "";
        String description = "";
        List<String> img_urls = null;
        String aim_url = "";
        String status = "";
        String tpl = "";
        String purpose = "";
        String adID = "";

        Map<String, Object> infoFlowAdMap = new HashMap<String, Object>();

        try{
            // With no user ID yet, a device-info service is started first; startService only
            // queues it, so this ad request can go out before that service has run.
            String userID = UserInfoHandler.getUserID();
            if (StringUtils.isEmpty(userID)){
                Intent devintent = IntentBundleHandler.getDeviceInfoIntent(mContext, impressionEntity.getApp_id());
                mContext.startService(devintent);
            }

            ADInfoPullTransfer adInfoPullTransfer = new ADInfoPullTransfer();

            // A null result skips all the parsing below and yields an empty map.
            BasicDataEntity basicDataEntity = adInfoPullTransfer.transfer(mContext, impressionEntity);

            if (basicDataEntity != null){

                status = basicDataEntity.getStatus();
                FiadSDKConstant.logi("status:" + status);
                if (basicDataEntity != null && status != null && status.equals(FiadSDKConstant.STATUS_SUCCEED)){

                    BasicDataEntity.AdInfo adInfo = basicDataEntity.getAd_info();

                    if (adInfo != null) {

                        aim_url = adInfo.getUrl();

                        adID = adInfo.getAd_id();
                        // Only a non-empty ID is appended to the per-slot cache, but an empty or
                        // null ID still goes into the result map and the lookup below.
                        if (!StringUtils.isEmpty(adID)) {
                            ADIDCache.appendAdID(impressionEntity.getAdslot_id(), adID);
                        }

                        // A missing content block gives empty strings for the text fields and null
                        // for img_urls, so callers must allow a null image list.
                        title = adInfo.getContent()!= null ? adInfo.getContent().getTitle():"";
                        description = adInfo.getContent()!= null ? adInfo.getContent().getDesc():"";
                        img_urls = adInfo.getContent()!= null ? adInfo.getContent().getImg_urls(): null;
                        tpl = adInfo.getContent()!= null ? adInfo.getContent().getTpl():"";
                        purpose = adInfo.getPurpose();

                        infoFlowAdMap.put("title", title);
                        infoFlowAdMap.put("description", description);
                        infoFlowAdMap.put("img_urls", img_urls);
                        infoFlowAdMap.put("aim_url", aim_url);
                        infoFlowAdMap.put("status", status);
                        infoFlowAdMap.put("tpl", tpl);
                        infoFlowAdMap.put("purpose", purpose);
                        infoFlowAdMap.put("adID", adID);

                        // The first response seen for an ad ID is kept, so if a later pull returns
                        // the same ID, reports still use the first request's slot and keywords.
                        if (!adFullInfoEntityMap.containsKey(adID)) {
                            ADFullInfoEntity adFullInfoEntity = new ADFullInfoEntity();
                            adFullInfoEntity.setImpressionEntity(impressionEntity);
                            adFullInfoEntity.setBasicDataEntity(basicDataEntity);
                            adFullInfoEntityMap.put(adID, adFullInfoEntity);
                        }

                        FiadSDKConstant.logi("infoFlowAdMap ==> " + infoFlowAdMap);
                    }
                }
            }

        }catch (Exception e){
            status = FiadSDKConstant.STATUS_DEFEAT;
            infoFlowAdMap.put("status", status);
        }
        return infoFlowAdMap;
    }

    /**
     * Starts the show-report service for a known ad ID and ignores empty or unknown IDs; it
     * returns true in every case, so the result does not say whether a report was sent.
     */
    public boolean noticePushAdShowData(Context mContext, String adId) {

        if (!StringUtils.isEmpty(adId)) {
            if (adFullInfoEntityMap.containsKey(adId)) {
                ADFullInfoEntity adFullInfoEntity = adFullInfoEntityMap.get(adId);
                ImpressionEntity impressionEntity = adFullInfoEntity.getImpressionEntity();
                BasicDataEntity basicDataEntity = adFullInfoEntity.getBasicDataEntity();

                if (adFullInfoEntity != null && impressionEntity != null && basicDataEntity != null) {
                    // The slot type is fixed to the info-flow value here rather than read from the
                    // stored impression.
                    Intent adShowIntent = IntentBundleHandler.getAdShowInfoIntent(mContext, impressionEntity.getAdslot_id(),
                            impressionEntity.getApp_id(), impressionEntity.getAdslot_keywords(),
                            AdslotType.INFO_FLOW.getValue(), basicDataEntity);
                    mContext.startService(adShowIntent);
                }
            }
        }
        return true;
    }

    /**
     * Uses the same lookup as noticePushAdShowData but starts the click-report service; it also
     * returns true whatever happens.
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
                            AdslotType.INFO_FLOW.getValue(), basicDataEntity);
                    mContext.startService(adClickIntent);
                }
            }
        }
        return true;
    }
}
