/*
 * Exposes ad actions to a WebView's JavaScript through @JavascriptInterface methods, all working
 * on the five values fixed in the constructor. The page calls getAdInfo to get the ad's data as a
 * JSON string, then calls back into the action methods when the user acts. Call, web and download
 * actions first start a click-report service when ad data exists, then hand the action to
 * EventUtil. Closing actions either send VISIBILITY_GONE to the handler or finish the context,
 * which the casts require to be an Activity and, when no target class is set, a
 * SpreadScreenAdView.
 */
package com.veldavan.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.veldavan.sdk.constant.AdslotType;
import com.veldavan.sdk.constant.FiadSDKConstant;
import com.veldavan.sdk.entity.BasicDataEntity;
import com.veldavan.sdk.entity.ImpressionEntity;
import com.veldavan.sdk.handler.IntentBundleHandler;
import com.veldavan.sdk.view.SpreadScreenAdView;
import com.google.gson.JsonObject;

/**
 * @FileName: JavaScriptObject.java
 * @Package: com.veldavan.sdk.util
 * @Description: WebView and JS Interaction Tool Class
 */
public class JavaScriptObject {
	private Context context;
	/**
	 * Activity class opened by jumpActivity; when null, the ad view is finished instead.
	 */
	private Class<?> address;
	private Handler handler;
	/**
	 * When null, getAdInfo returns default values and no click report is sent.
	 */
	private BasicDataEntity basicDataEntity;
	/**
	 * Read by getAdInfo in both branches and by every click report, so it must be non-null
	 * whenever those run.
	 */
	private ImpressionEntity impressionEntity;

	public JavaScriptObject(Context context, Class<?> address, Handler handler, BasicDataEntity basicDataEntity,
			ImpressionEntity impressionEntity) {

		this.context = context;
		this.address = address;
		this.handler = handler;
		this.basicDataEntity = basicDataEntity;
		this.impressionEntity = impressionEntity;

	}

	/**
	 * @Description: Get the information of an ad
	 * @param:
	 * @return
	 * @throws
	 */
	@JavascriptInterface
	public String getAdInfo() {
		JsonObject jsonObject = new JsonObject();
		// Ad data is present only when both the entity and its ad info are non-null; otherwise the
		// else branch fills every key with a fixed default so the script always sees the same key
		// set.
		if (basicDataEntity != null && basicDataEntity.getAd_info() != null) {
			jsonObject.addProperty("pic", basicDataEntity.getAd_info().getContent() != null
					? basicDataEntity.getAd_info().getContent().getImg_url() : "");
			jsonObject.addProperty("isTop", FiadSDKConstant.ISTOP);
			jsonObject.addProperty("isLeft", FiadSDKConstant.ISLEFT);
			// Uses the server countdown when one is set and falls back to FiadSDKConstant.SECONDS
			// otherwise.
			Integer seconds = basicDataEntity.getAd_info().getCountdown() != null ?
					Integer.valueOf(basicDataEntity.getAd_info().getCountdown()) : FiadSDKConstant.SECONDS;
			FiadSDKConstant.logi("countdown:"+seconds);
			jsonObject.addProperty("leftTime", seconds);
			jsonObject.addProperty("touchType", basicDataEntity.getAd_info().getTouch_type());
			// For the call-phone touch type the page gets the phone number as its target; for
			// every other type it gets the ad URL. The touch type must be non-null for this
			// comparison.
			jsonObject.addProperty("address",
					basicDataEntity.getAd_info().getTouch_type().equals(FiadSDKConstant.CALLPHONE)
					? basicDataEntity.getAd_info().getPhone_no() : basicDataEntity.getAd_info().getUrl());
			jsonObject.addProperty("scaling", basicDataEntity.getAd_info().getScaling());
			jsonObject.addProperty("logoUrl", impressionEntity.getLogo_url());
			/**
			 * 判断广告类型：是否有内容
			 * 返回给js
			 */
			jsonObject.addProperty("purpose",basicDataEntity.getAd_info().getPurpose());

		} else {
			jsonObject.addProperty("pic", "");
			jsonObject.addProperty("isTop", FiadSDKConstant.ISTOP);
			jsonObject.addProperty("isLeft", FiadSDKConstant.ISLEFT);
			jsonObject.addProperty("leftTime", 0);
			jsonObject.addProperty("touchType", "0");
			jsonObject.addProperty("address", "");
			jsonObject.addProperty("scaling", "");
			jsonObject.addProperty("purpose","0");
			jsonObject.addProperty("logoUrl", impressionEntity.getLogo_url());
		}
		return jsonObject.toString();
	}

	/**
	 * @Description: Close activity
	 * @param:
	 * @return
	 * @throws
	 */
	@JavascriptInterface
	public void finishView() {
		// Message.obtain reuses a pooled message; if no handler was given, the request is dropped.
		Message msg = Message.obtain();
		msg.what = FiadSDKConstant.VISIBILITY_GONE;
		if (handler != null) {
			this.handler.sendMessage(msg);
		}
	}

	/**
	 * @Description: Open the target interface
	 * @param:
	 * @return
	 * @throws
	 */
	@JavascriptInterface
	public void jumpActivity() {
		if (address != null && !address.equals("")) {
			new EventUtil(context).jumpAvtivity(address);
			((Activity) context).finish();
		} else {
			((SpreadScreenAdView) context).adFinish();
			((SpreadScreenAdView) context).finish();
		}
	}

	/**
	 * @Description: Close the current interface
	 * @param:
	 * @return
	 * @throws
	 */
	@JavascriptInterface
	public void finishActivity() {
		if (!Activity.class.equals("")) {
			((Activity) context).finish();
		}
	}

	/**
	 * @Description: Make calls
	 * @param: phoneNumber phone number
	 * @return:
	 * @throws
	 */
	@JavascriptInterface
	public void callPhone(String phoneNumber) {
		// Empty or null numbers do nothing, and numbers shorter than three characters are ignored
		// too, so "12" is dropped while "110" is dialled.
		if (phoneNumber != null && !phoneNumber.equals("")) {
			if (phoneNumber.length() < 3)
				return;
			// The click is reported through a started service before the dialer opens, using the
			// impression's slot, app and keyword values.
			if (basicDataEntity != null) {
				Intent intent = IntentBundleHandler.getAdClickInfoIntent(context, impressionEntity.getAdslot_id(),
						impressionEntity.getApp_id(), impressionEntity.getAdslot_keywords(), AdslotType.SPREAD_SCREEN.getValue(),
						basicDataEntity);
				context.startService(intent);
			}
			new EventUtil(context).callPhone(phoneNumber);
		}

	}

	/**
	 * @Description: Openwebe event processing
	 * @param: url     target URL
	 * @param: action  Designated actions
	 * @return: 无
	 * @throws:
	 */
	@JavascriptInterface
	public void openWeb(String url, String action) throws Exception {
		// Only an action equal to FiadSDKConstant.OPENWEB is handled; any other action string
		// leaves the page unchanged.
		if(action != null && action instanceof String && action.equals(FiadSDKConstant.OPENWEB)){
			if(url != null && !url.equals("") && url instanceof String && (url.startsWith("http://") || url.startsWith("https://"))){
				if (basicDataEntity != null) {
					Intent intent = IntentBundleHandler.getAdClickInfoIntent(context, impressionEntity.getAdslot_id(),
							impressionEntity.getApp_id(), impressionEntity.getAdslot_keywords(), AdslotType.SPREAD_SCREEN.getValue(),
							basicDataEntity);
					context.startService(intent);
				}
				new EventUtil(context).openWeb(url, basicDataEntity);
			}
		}
	}

	/**
	 * @Description: Download event handling
	 * @param: url     Download the address
	 * @param: action  Designated actions
	 * @return: 无
	 * @throws:
	 */
	@JavascriptInterface
	public void downLoad(String url, String action) throws Exception {
		if (action != null && action instanceof String && action.equals(FiadSDKConstant.DOWNLOAD)) {
			if (url != null && !url.equals("") && url instanceof String && (url.startsWith("http://") || url.startsWith("https://"))) {
				FiadSDKConstant.logi("downLoad");
				if (basicDataEntity != null) {
					Intent intent = IntentBundleHandler.getAdClickInfoIntent(context, impressionEntity.getAdslot_id(),
							impressionEntity.getApp_id(), impressionEntity.getAdslot_keywords(), AdslotType.SPREAD_SCREEN.getValue(),
							basicDataEntity);
					context.startService(intent);
				}
				new EventUtil(context).downLoad(url);
			}
		}
	}

}
