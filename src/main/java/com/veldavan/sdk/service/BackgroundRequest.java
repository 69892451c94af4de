/*
 * Runs the SDK's network work off the main thread. IntentService hands queued Intents one at a
 * time to a worker thread, and onHandleIntent picks the job from the type extra. An ad request
 * fetches an ad through ADInfoPullTransfer and answers through the caller's Messenger with a
 * result code and the ad data. Device, show and click reports build form fields from the slot,
 * app, user and device details, post them to the collection server, and pass the reply to
 * StoreUserData so that the next report carries the server's user id.
 */
package com.veldavan.sdk.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.veldavan.sdk.collector.DeviceInfoCollector;
import com.veldavan.sdk.collector.MobileInfoCollector;
import com.veldavan.sdk.connector.NetworkConnector;
import com.veldavan.sdk.constant.FiadSDKConstant;
import com.veldavan.sdk.entity.AdslotEntity;
import com.veldavan.sdk.entity.AppDataEntity;
import com.veldavan.sdk.entity.BasicDataEntity;
import com.veldavan.sdk.entity.ImpressionEntity;
import com.veldavan.sdk.entity.ResultEntity;
import com.veldavan.sdk.entity.User;
import com.veldavan.sdk.handler.MobileInfoHandler;
import com.veldavan.sdk.handler.UserInfoHandler;
import com.veldavan.sdk.transfer.ADInfoPullTransfer;
import com.veldavan.sdk.util.JsonUtil;
import com.veldavan.sdk.util.StoreUserData;
import com.veldavan.sdk.util.StringUtils;

import java.net.SocketTimeoutException;
import java.util.HashMap;

/**
 * @Title: BackgroundRequest
 * @Description: TODO(在工作线程中请求广告, 结果通过Messenger发回; 并上报设备信息、广告曝光和点击)
 */
public class BackgroundRequest extends IntentService {

    /**
     * Extra keys shared with IntentBundleHandler; both sides must use these same constants or the
     * extras read back as null.
     */
    public static final String EXTRA_MESSAGER = "com.veldavan.sdk.android.service.BackgroundRequest.EXTRA_MESSAGER";
    public static final String EXTRA_REQUEST_TYPE = "com.veldavan.sdk.android.service.BackgroundRequest.EXTRA_REQUEST_TYPE";
    public static final String EXTRA_IMPRESSION = "com.veldavan.sdk.android.service.BackgroundRequest.EXTRA_IMPRESSION";
    public static final String EXTRA_BASIC_DATA = "com.veldavan.sdk.android.service.BackgroundRequest.EXTRA_BASIC_DATA";

    // 请求类型
    public static final String TYPE_AD_REQUEST = "adRequest";
    /**
     * onHandleIntent matches these by equals, and IntentBundleHandler is the only code shown that
     * writes them.
     */
    public static final String TYPE_DEVICE_INFO = "deviceInfo";
    public static final String TYPE_AD_SHOW = "adShow";
    public static final String TYPE_AD_CLICK = "adClick";

    /**
     * IntentService needs a no-argument constructor; the name is used for its worker thread.
     */
    public BackgroundRequest() {
        super("BackgroundRequest");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // The impression extra is read for every type; it may be null, and requestAd and pushData
        // each handle that.
        String type = intent.getStringExtra(EXTRA_REQUEST_TYPE);
        ImpressionEntity impressionEntity = (ImpressionEntity) intent.getSerializableExtra(EXTRA_IMPRESSION);
        FiadSDKConstant.logi("BackgroundRequest:" + type);

        // A type that matches none of the four constants, or a missing one, is logged and then
        // ignored.
        if (TYPE_AD_REQUEST.equals(type)) {
            requestAd(impressionEntity, (Messenger) intent.getParcelableExtra(EXTRA_MESSAGER));
        } else if (TYPE_DEVICE_INFO.equals(type)) {
            pushData(FiadSDKConstant.DEVICE_PATH, impressionEntity, null);
        } else if (TYPE_AD_SHOW.equals(type)) {
            pushData(FiadSDKConstant.AD_SHOW_PATH, impressionEntity,
                    (BasicDataEntity) intent.getSerializableExtra(EXTRA_BASIC_DATA));
        } else if (TYPE_AD_CLICK.equals(type)) {
            pushData(FiadSDKConstant.AD_CLICK_PATH, impressionEntity,
                    (BasicDataEntity) intent.getSerializableExtra(EXTRA_BASIC_DATA));
        }
    }

    /**
     * requestAd:(请求广告并回复: GET_DATA_SUCCESS带BasicDataEntity, GET_DATA_FAILURE, GET_DATA_TIMEOUT,
     * 广告位ID为空时VISIBILITY_GONE)
     */
    private void requestAd(ImpressionEntity impressionEntity, Messenger messenger) {
        // One Message carries every outcome: msg.what is set on each path and msg.obj only when
        // the transfer returned.
        Message msg = Message.obtain();
        try {
            // A missing slot id tells the caller to hide the ad view instead of reporting a
            // failure.
            if (impressionEntity == null || StringUtils.isEmpty(impressionEntity.getAdslot_id())) {
                msg.what = FiadSDKConstant.VISIBILITY_GONE;
            } else if (!DeviceInfoCollector.isNetworkAvailable(this)) {
                FiadSDKConstant.logw(FiadSDKConstant.NO_INTERNET);
                msg.what = FiadSDKConstant.GET_DATA_FAILURE;
            } else {
                // This blocking call runs on the worker thread; a SocketTimeoutException from it
                // is reported as GET_DATA_TIMEOUT by the first catch below.
                BasicDataEntity basicDataEntity = new ADInfoPullTransfer().transfer(this, impressionEntity);
                msg.obj = basicDataEntity;
                // msg.obj is set before the status check, so a failure Message may still carry the
                // parsed entity.
                if (basicDataEntity != null && FiadSDKConstant.STATUS_SUCCEED.equals(basicDataEntity.getStatus())) {
                    msg.what = FiadSDKConstant.GET_DATA_SUCCESS;
                } else {
                    msg.what = FiadSDKConstant.GET_DATA_FAILURE;
                }
            }
        } catch (SocketTimeoutException e) {
            // This catch must come before the general Exception catch, because
            // SocketTimeoutException is a subclass and would otherwise be swallowed as a plain
            // failure.
            FiadSDKConstant.logw(FiadSDKConstant.GENERIC_SERVER_DOWN + ":" + e);
            msg.what = FiadSDKConstant.GET_DATA_TIMEOUT;
        } catch (Exception e) {
            FiadSDKConstant.logw(FiadSDKConstant.GENERIC_ERROR + ":" + e);
            msg.what = FiadSDKConstant.GET_DATA_FAILURE;
        }

        // Report Intents carry no Messenger; a send that fails because the receiver is gone is
        // only printed.
        if (messenger != null) {
            try {
                messenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * pushData:(上报到采集服务器: 设备信息, 广告曝光或点击; 返回的用户id由StoreUserData保存)
     */
    private void pushData(String path, ImpressionEntity impressionEntity, BasicDataEntity basicDataEntity) {
        // A report without an ImpressionEntity has nothing to identify the app, so nothing is
        // sent.
        if (impressionEntity == null) {
            return;
        }
        try {
            MobileInfoCollector collector = new MobileInfoCollector(this);
            HashMap<String, String> params = new HashMap<String, String>();

            // Device reports have no slot id, so the impression field is left out for them and
            // sent only for show and click.
            if (!StringUtils.isEmpty(impressionEntity.getAdslot_id())) {
                AdslotEntity adslotEntity = new AdslotEntity();
                adslotEntity.setAdslot_id(impressionEntity.getAdslot_id());
                adslotEntity.setAdslot_keywords(impressionEntity.getAdslot_keywords());
                adslotEntity.setAdslot_type(impressionEntity.getAdslot_type());
                // The ad id is added only when the ad data and its ad_info are both present;
                // otherwise the impression goes out without it.
                if (basicDataEntity != null && basicDataEntity.getAd_info() != null) {
                    adslotEntity.setAd_id(basicDataEntity.getAd_info().getAd_id());
                }
                params.put("impression", JsonUtil.toJsonStr(adslotEntity));
            }

            AppDataEntity appDataEntity = new AppDataEntity();
            appDataEntity.setApp_id(impressionEntity.getApp_id());
            params.put("app", MobileInfoHandler.updateAppInfo(appDataEntity, collector));

            User user = new User();
            // Empty until the server has assigned an id, after which the saved id is sent with
            // every report.
            user.setUser_id(UserInfoHandler.getUserID());
            params.put("user", MobileInfoHandler.updateUserInfo(user, collector));

            params.put("device", MobileInfoHandler.createMobileDynamicInfoStr(collector));

            // Reports go to the collection base URL joined with the type's path. Any IOException
            // lands in the catch below and is only logged.
            String result = new NetworkConnector().requestPostBySyn(FiadSDKConstant.GATHER_BASE_URL + path, params);
            FiadSDKConstant.logi(path + ":" + result);
            // A null result means an HTTP error or an empty body. Nothing is parsed then, and the
            // stored user id stays as it was.
            if (result != null) {
                ResultEntity resultEntity = JsonUtil.getInstance().fromJson(result, ResultEntity.class);
                new StoreUserData().saveUserData(resultEntity);
            }
        } catch (Exception e) {
            FiadSDKConstant.logw(path + ":" + e);
        }
    }
}
