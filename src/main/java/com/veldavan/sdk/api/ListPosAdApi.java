/*
 * Loads one list-position ad for a slot and returns its title, description, image list, template,
 * placement, target url and status in a map. getInfos fills a request, starts the device-info
 * service when no user id is stored, pulls the ad and keeps the response in a field. The show and
 * click notices reuse that stored request and response, so they do nothing before getInfos has
 * returned a non-null response. lastAdId lets repeated fetches of the same ad skip appending its
 * id to ADIDCache again.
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
import java.util.List;
import java.util.Map;

public class ListPosAdApi {

    /**
     * Hold the last request and response for the notice methods; each getInfos call replaces both.
     */
    private ImpressionEntity impressionEntity;
    private BasicDataEntity basicDataEntity;
    private String userID;
    /**
     * Begins empty, so the first non-empty ad id received is recorded.
     */
    private String lastAdId = "";
    private String currAdId;

    public Map<String,Object> getInfos(Context context,String adslotId, String appId, String keywords) {
        Map<String,Object> map = new HashMap<>();
        impressionEntity = new ImpressionEntity();
        impressionEntity.setAdslot_id(adslotId);
        impressionEntity.setApp_id(appId);
        impressionEntity.setAdslot_keywords(keywords);
        impressionEntity.setAdslot_type("listPosAdID");
        try{
            userID = UserInfoHandler.getUserID();
            // An empty stored user id triggers the device-info service; the ad request proceeds in
            // the same call without waiting.
            if (StringUtils.isEmpty(userID)) {
                Intent intent = IntentBundleHandler.getDeviceInfoIntent(context, impressionEntity.getApp_id());
                context.startService(intent);
            }

            // Kept even when the status is not a success, so a later notice still reports it.
            basicDataEntity = new ADInfoPullTransfer().transfer(context, impressionEntity);
            if (basicDataEntity != null) {
                String status = basicDataEntity.getStatus();
                FiadSDKConstant.logi("status:" + status);

                // Without a STATUS_SUCCEED status and ad info the map stays empty, with no status
                // key.
                if (status != null && status.equals(FiadSDKConstant.STATUS_SUCCEED)) {
                    BasicDataEntity.AdInfo adInfo = basicDataEntity.getAd_info();
                    if (adInfo != null) {

                        String userId = basicDataEntity.getUser_info().getUser_id();
                        // Uses the response's user id when present, otherwise the stored one.
                        if (userId == null) {
                            userId = UserInfoHandler.getUserID();
                        }
                        // 广告hit地址
                        String aim_url = adInfo.getUrl() + "&userID=" + userId
                                + "&appID=" + appId
                                + "&terminalType=mobilePhone";
                        // 广告ID
                        currAdId = adInfo.getAd_id();
                        // aim_url is the ad url plus '&'-joined parameters: url U, user 42 and app
                        // 7 give U&userID=42&appID=7&terminalType=mobilePhone.
                        FiadSDKConstant.logi("ListPosAdView--currdID:" + currAdId);
                        FiadSDKConstant.logi("ListPosAdView--aim_url:" + aim_url);


                        // Only a change from this instance's previous id is recorded, so ids A, A,
                        // B append A and then B.
                        if (!lastAdId.equals(currAdId)) {
                            ADIDCache.appendAdID(impressionEntity.getAdslot_id(), currAdId);
                            lastAdId = currAdId;
                        }

                        //广告标题
                        String title = adInfo.getContent() != null ? adInfo.getContent().getTitle() : "";
                        //广告描述
                        String desc = adInfo.getContent() != null ? adInfo.getContent().getDesc() : "";
                        //广告图片地址列表
                        List<String> img_urls = adInfo.getContent() != null ? adInfo.getContent().getImg_urls() : null;
                        //广告模板
                        String tpl = adInfo.getContent() != null ? adInfo.getContent().getTpl() : "";

                        //广告放置位置
                        String position = adInfo.getPosition();
                        // Absent content gives empty title, desc and template, and null img_urls;
                        // position is passed through unchecked. The description key here is
                        // "desc".
                        map.put("title",title);
                        map.put("desc",desc);
                        map.put("img_urls",img_urls);
                        map.put("aim_url",aim_url);
                        map.put("status",status);
                        map.put("tpl",tpl);
                        map.put("position",position);

                        FiadSDKConstant.logi("listPosAdMap ==> "+map);
                    }
                }
            }

        }catch (Exception e){

            // Any exception raised above is reported as STATUS_DEFEAT under the status key rather
            // than thrown.
            map.put("status",FiadSDKConstant.STATUS_DEFEAT);

        }

       return map;
  }

    /**
     * Starts the show-report service with the stored slot details, the LIST_POS type and the
     * latest response.
     */
    public  boolean noticePushAdShowData(Context context){
        boolean success = true;
        if (basicDataEntity != null) {
            Intent intent = IntentBundleHandler.getAdShowInfoIntent(context,
                    impressionEntity.getAdslot_id(),
                    impressionEntity.getApp_id(),
                    impressionEntity.getAdslot_keywords(),
                    AdslotType.LIST_POS.getValue(),
                    basicDataEntity);
            context.startService(intent);
        }
        // Always true, even when no report was started.
        return success;
   }

    /**
     * Click counterpart of the show report, with the same need for a prior getInfos.
     */
    public boolean noticePushAdClickData(Context context) {
        boolean success = true;
        if (basicDataEntity != null) {
            Intent intent = IntentBundleHandler.getAdClickInfoIntent(context,
                    impressionEntity.getAdslot_id(),
                    impressionEntity.getApp_id(),
                    impressionEntity.getAdslot_keywords(),
                    AdslotType.LIST_POS.getValue(),
                    basicDataEntity);
            context.startService(intent);
        }
        return success;
    }



}
