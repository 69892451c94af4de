/*
 * Shows a full-screen launch ad in a web view inside its own activity. onCreate builds the
 * impression from the spread-screen entity and starts an ad request service that answers through
 * handler. It also makes the window full screen and prepares the web view. handler passes the
 * response to a WebviewContainer that loads a fixed template URL, and calls init so that the
 * page-finished callback can send the show report and, while there is no user ID, start the
 * device-info service. The template loads whether or not a matching ad came back; in the failure
 * case the image URL is cleared first.
 */
package com.veldavan.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veldavan.sdk.constant.AdslotType;
import com.veldavan.sdk.constant.FiadSDKConstant;
import com.veldavan.sdk.container.WebviewContainer;
import com.veldavan.sdk.entity.BasicDataEntity;
import com.veldavan.sdk.entity.ImpressionEntity;
import com.veldavan.sdk.entity.SpreadScreenEntity;
import com.veldavan.sdk.handler.IntentBundleHandler;
import com.veldavan.sdk.handler.UserInfoHandler;
import com.veldavan.sdk.util.ADIDCache;
import com.veldavan.sdk.util.MResource;
import com.veldavan.sdk.util.StringUtils;

import java.lang.ref.WeakReference;

/**
 * 开屏广告
 */
public class SpreadScreenAdView extends Activity{
    /**
     * Supplies slot, app, keywords, address and logo URL for the request. It is read through
     * getSpreadScreenEntity, which creates an empty entity when none was set, so those fields may
     * all be null.
     */
    private SpreadScreenEntity spreadScreenEntity;
    private ImpressionEntity impressionEntity;
    private Intent intent;
    private String userID;

    protected FiadWebView webView;

    private BasicDataEntity basicDataEntity;
    /**
     * Holds the ID last appended to the cache so the same ID arriving twice in a row is appended
     * once; it starts empty, so the first non-empty ID is always appended.
     */
    private String lastAdId = "";
    private String newAdId;

    public void setSpreadScreenEntity(SpreadScreenEntity spreadScreenEntity){
        this.spreadScreenEntity = spreadScreenEntity;
    }
    public SpreadScreenEntity getSpreadScreenEntity(){
        if(spreadScreenEntity == null){
            spreadScreenEntity = new SpreadScreenEntity();
        }
        return spreadScreenEntity;
    }

    public void adFinish() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        impressionEntity = new ImpressionEntity();
        impressionEntity.setAddress(getSpreadScreenEntity().getAddress());
        impressionEntity.setAdslot_id(getSpreadScreenEntity().getAdslot_id());
        impressionEntity.setAdslot_keywords(getSpreadScreenEntity().getAdslot_keywords());
        impressionEntity.setApp_id(getSpreadScreenEntity().getApp_id());
        impressionEntity.setAdslot_type(AdslotType.SPREAD_SCREEN.getValue());
        impressionEntity.setLogo_url(getSpreadScreenEntity().getLogo_url());

        // Messages sent through handler run on the thread that created this activity, so none is
        // handled before onCreate returns and webView has been set below.
        intent = IntentBundleHandler.getAdReqIntent(this, handler, impressionEntity);
        startService(intent);

        // 设置全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 不显示标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // API 12 to 18 hides only the navigation bar, and KITKAT (19) and later also adds the
        // fullscreen flag; API 11 and below match neither branch. For example, API 16 takes the
        // first branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            getWindow().setAttributes(params);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
        }
        // This has to stay after requestWindowFeature, because Android throws if a window feature
        // is requested once content is set; the layout is looked up by name.
        setContentView(MResource.getIdByName(getApplication(), "layout", "activity_spread_screen_ad_view"));

        // The cast requires the view with this id in the layout to be a FiadWebView.
        webView = (FiadWebView)findViewById(MResource.getIdByName(getApplication(), "id", "spreadScreenAdView"));
        // 设置是否能垂直滚动
        webView.setVerticalScrollBarEnabled(false);
        // 设置是否能水平滚动
        webView.setHorizontalScrollBarEnabled(false);
        // 滚动条覆盖在内容之上
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 设置网页支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setSaveEnabled(true);
    }

    /**
     * Replaces the web view client each time a response is handled, so the show report goes out
     * from onPageFinished only after the template page has loaded.
     */
    public void init(final BasicDataEntity basicDataEntity){
        final Context thisContext = this;
        webView.setWebViewClient(new WebViewClient(){
            // Stays empty when the response or its ad_info is null, which keeps the show report
            // from being sent.
            String ad_type = "";
            public void onPageStarted(WebView view,String url,Bitmap Favicon){
                super.onPageStarted(view, url, Favicon);
            }
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (basicDataEntity != null && basicDataEntity.getAd_info() != null) {
                    ad_type = basicDataEntity.getAd_info().getAd_type();
                }
                // 开屏广告显示数据推送
                if (basicDataEntity != null && ad_type != null && ad_type.equals(FiadSDKConstant.KAIPING_ADTYPE)) {
                    Intent adshowintent = IntentBundleHandler.getAdShowInfoIntent(thisContext, getSpreadScreenEntity().getAdslot_id(),
                            getSpreadScreenEntity().getApp_id(), getSpreadScreenEntity().getAdslot_keywords(),
                            AdslotType.SPREAD_SCREEN.getValue(), basicDataEntity);
                    startService(adshowintent);
                }

                // This check is made after every page finish, so the device-info service is
                // started again on each load until a user ID exists.
                userID = UserInfoHandler.getUserID();
                if(StringUtils.isEmpty(userID)){
                    FiadSDKConstant.logi("judge userID is empty");
                    Intent devintent = IntentBundleHandler.getDeviceInfoIntent(thisContext, getSpreadScreenEntity().getApp_id());
                    startService(devintent);
                }
            }
        });
    }

    // 处理广告请求结果并加载页面
    private Handler handler = new Handler() {
        // Holds the activity weakly, and messages arriving after it has been collected are
        // ignored; basicDataEntity is still overwritten before that check.
        WeakReference<Activity> mActivityReference= new WeakReference<>((Activity)SpreadScreenAdView.this);

        @Override
        public void handleMessage(Message msg) {

            final Activity activity = mActivityReference.get();
            // msg.obj is taken to be a BasicDataEntity or null; any other type makes this cast
            // throw.
            basicDataEntity = (BasicDataEntity)msg.obj;

            if (activity != null) {

                String urlString =  FiadSDKConstant.SPREAD_SCREEN_MODEL_URL;
                final WebviewContainer webviewContainer = new WebviewContainer(urlString,webView, handler);
                webviewContainer.setImpressionEntity(impressionEntity);

                // The success path needs four things: the success code, an ad_info, a non-null ad
                // type, and that type equal to the launch-ad constant. A success message with any
                // other ad type falls through to the else branch.
                if (msg.what == FiadSDKConstant.GET_DATA_SUCCESS && basicDataEntity.getAd_info()!= null
                        && basicDataEntity.getAd_info().getAd_type() != null &&
                        basicDataEntity.getAd_info().getAd_type().equals(FiadSDKConstant.KAIPING_ADTYPE)
                        ){

                    webviewContainer.setBasicDataEntity(basicDataEntity);
                    init(basicDataEntity);

                    try {
                        webviewContainer.webload(SpreadScreenAdView.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        adFinish();
                        finish();
                    }
                    // For example, IDs A, A, B give appends of A and then B; A after B is appended
                    // again, because only the previous ID is compared.
                    newAdId = basicDataEntity.getAd_info().getAd_id();
                    if (!lastAdId.equals(newAdId)) {
                        ADIDCache.appendAdID(impressionEntity.getAdslot_id(), newAdId);
                        lastAdId = newAdId;
                    }
                }else {
                    // These codes only choose which warning is logged: timeout gets the
                    // server-down text and every other code gets the generic error.
                    if(msg.what == FiadSDKConstant.GET_DATA_FAILURE){
                        FiadSDKConstant.logw(FiadSDKConstant.GENERIC_ERROR);
                    }else if(msg.what == FiadSDKConstant.GET_DATA_TIMEOUT){
                        FiadSDKConstant.logw(FiadSDKConstant.GENERIC_SERVER_DOWN);
                    }else if(msg.what == FiadSDKConstant.VISIBILITY_GONE){
                        FiadSDKConstant.logw(FiadSDKConstant.GENERIC_ERROR);
                    }else{
                        FiadSDKConstant.logw(FiadSDKConstant.GENERIC_ERROR);
                    }
                    // Clearing the image URL lets the same template load without the returned ad's
                    // image.
                    if(basicDataEntity != null && basicDataEntity.getAd_info() != null && basicDataEntity.getAd_info().getContent() != null){
                        basicDataEntity.getAd_info().getContent().setImg_url("");
                    }
                    webviewContainer.setBasicDataEntity(basicDataEntity);
                    init(basicDataEntity);

                    try {
                        webviewContainer.webload(SpreadScreenAdView.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        adFinish();
                        finish();
                    }
                }
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this activity, and System.exit(0) then ends the whole process, host app
        // included.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
