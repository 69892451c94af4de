/*
 * Fetches one info-flow ad for a slot and hands back its title, description, image list, template,
 * target url and status in a map for display. getInfos records the request, starts the device-info
 * service when no user id is stored, pulls the ad and keeps the response. The show and click
 * notices reuse the stored request and response, so getInfos must run first; until then they send
 * nothing. New ad ids are appended to ADIDCache only when they change between calls on the same
 * instance.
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

public class InfoFlowAdApi {

    /**
     * Overwritten by every getInfos call; the notice methods report against the latest values.
     */
    private ImpressionEntity impressionEntity;
    private BasicDataEntity basicDataEntity;
    private String userID;
    /**
     * Empty at start, so the first non-empty ad id is treated as new.
     */
    private String lastAdId = "";
    private String newAdId;

    public  Map<String,Object> getInfos(Context context,String adslotId, String appId, String keywords) {
        Map<String,Object> map = new HashMap<>();

        impressionEntity = new ImpressionEntity();
        impressionEntity.setAdslot_id(adslotId);
        impressionEntity.setApp_id(appId);
        impressionEntity.setAdslot_keywords(keywords);
        impressionEntity.setAdslot_type("infoFlowAdID");

        try{
            userID = UserInfoHandler.getUserID();
            // Started only when no user id is stored yet; the pull below does not wait for the
            // service.
            if (StringUtils.isEmpty(userID)) {
                Intent intent = IntentBundleHandler.getDeviceInfoIntent(context, impressionEntity.getApp_id());
                context.startService(intent);
            }

             /*
            广告数据请求
             */
            basicDataEntity = new ADInfoPullTransfer().transfer(context, impressionEntity);

            if (basicDataEntity != null) {
                String status = basicDataEntity.getStatus();
                FiadSDKConstant.logi("status:" + status);

                // When the status is not STATUS_SUCCEED or ad info is absent, nothing is put and
                // the returned map is empty.
                if (status != null && status.equals(FiadSDKConstant.STATUS_SUCCEED)) {
                    BasicDataEntity.AdInfo adInfo = basicDataEntity.getAd_info();
                    if (adInfo != null) {

                        String userId = basicDataEntity.getUser_info().getUser_id();

                        // The response's user id wins, and the stored id is the fallback.
                        if (userId == null) {
                            userId = UserInfoHandler.getUserID();
                        }
                        // 广告hit地址
                        String aim_url = adInfo.getUrl() + "&userID=" + userId
                                + "&appID=" + appId
                                + "&terminalType=mobilePhone";
                        // 广告ID
                        newAdId = adInfo.getAd_id();
                        // aim_url joins the ad url and three parameters with '&': url U, user 42,
                        // app 7 give U&userID=42&appID=7&terminalType=mobilePhone.
                        FiadSDKConstant.logi("InfoFlowAdView--adID:" + newAdId);
                        FiadSDKConstant.logi("InfoFlowAdView--url:" + aim_url);

                        // Appends only on a change from the last id seen here, so ids A, B, B
                        // record A and B once each.
                        if (!lastAdId.equals(newAdId)) {
                            ADIDCache.appendAdID(impressionEntity.getAdslot_id(), newAdId);
                            lastAdId = newAdId;
                        }

                        //广告标题
                        String title = adInfo.getContent() != null ? adInfo.getContent().getTitle() : "";
                        //广告描述
                        String desc = adInfo.getContent() != null ? adInfo.getContent().getDesc() : "";
                        //广告图片地址列表
                        List<String> img_urls = adInfo.getContent() != null ? adInfo.getContent().getImg_urls() : null;
                        //广告模板
                        String tpl = adInfo.getContent() != null ? adInfo.getContent().getTpl() : "";

                        // Missing content gives empty title, description and template, and null
                        // for img_urls. The description goes under "description", unlike the
                        // list-position map.
                        map.put("title",title);
                        map.put("description",desc);
                        map.put("img_urls",img_urls);
                        map.put("aim_url",aim_url);
                        map.put("status",status);
                        map.put("tpl",tpl);

                        FiadSDKConstant.logi("infoFlowAdMap ==> "+map);

                    }
                }
            }
        }catch (Exception e){
            // An exception anywhere above becomes STATUS_DEFAT-free handling: it sets
            // STATUS_DEFEAT under the status key instead of propagating.
            map.put("status",FiadSDKConstant.STATUS_DEFEAT);
        }

        return map;
  }

    /**
     * Starts the show-report service with the stored slot details, the INFO_FLOW type and the last
     * response.
     */
    public boolean noticePushAdShowData(Context context){
        boolean success = true;
        if (basicDataEntity != null) {
            Intent intent = IntentBundleHandler.getAdShowInfoIntent(context,
                    impressionEntity.getAdslot_id(),
                    impressionEntity.getApp_id(),
                    impressionEntity.getAdslot_keywords(),
                    AdslotType.INFO_FLOW.getValue(),
                    basicDataEntity);
            context.startService(intent);
        }
        // True in every case, whether or not a report was started.
        return success;
   }

    /**
     * Click counterpart of the show report; it also depends on an earlier getInfos.
     */
    public boolean noticePushAdClickData(Context context){
        boolean success = true;
        if (basicDataEntity != null) {
            Intent intent = IntentBundleHandler.getAdClickInfoIntent(context,
                    impressionEntity.getAdslot_id(),
                    impressionEntity.getApp_id(),
                    impressionEntity.getAdslot_keywords(),
                    AdslotType.INFO_FLOW.getValue(),
                    basicDataEntity);
            context.startService(intent);
        }
        return success;
    }



}
