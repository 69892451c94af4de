/*
 * Shows a single cut-screen ad in a WebView. initData starts one ad request service, and the
 * Handler that receives the reply loads the page, installs a WebViewClient that reports the
 * impression, and attaches the inflated layout once. There is no polling: each successful reply of
 * type QIEPING_ADTYPE reloads the page, while failures and timeouts hide the WebView. The page
 * load is deferred through an AsyncTask so it runs after the handler returns, and setApp_id and
 * setAdslot_keywords must be called before initData.
 */
package com.veldavan.sdk.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.veldavan.sdk.constant.AdslotType;
import com.veldavan.sdk.constant.FiadSDKConstant;
import com.veldavan.sdk.container.WebviewContainer;
import com.veldavan.sdk.entity.BasicDataEntity;
import com.veldavan.sdk.entity.ImpressionEntity;
import com.veldavan.sdk.handler.IntentBundleHandler;
import com.veldavan.sdk.handler.UserInfoHandler;
import com.veldavan.sdk.util.ADIDCache;
import com.veldavan.sdk.util.MResource;
import com.veldavan.sdk.util.StringUtils;

public class CutScreenADView extends RelativeLayout {

    private String app_id;
    private String adslot_keywords;


    private WebView webView;
    private ImpressionEntity impressionEntity;
    private View cutScreen;
    private Context context;
    private String userID;

    /**
     * Holds the container for the latest successful reply. getRemoteInfoTask reads this field when
     * it runs, so it loads whichever reply was stored last.
     */
    private WebviewContainer webviewContainer;

    /**
     * Only decides whether an ad ID is added to ADIDCache; it does not prevent a reload.
     */
    private String lastAdId = "";
    private String newAdId;

    private int screenWidth;
    private int screenHeight;


    public CutScreenADView(Context context, String adslot_id) {
        super(context);
        this.context = context;
        cutScreen = LayoutInflater.from(context).inflate(MResource.getIdByName(context, "layout", "activity_cut_screen_adview"), null);
        webView = (WebView) cutScreen.findViewById(MResource.getIdByName(context, "id", "cut_wv"));

        // Shares the static ISVISIBLE flag with the other ad views; only the first view built
        // while it is false forces its WebView visible.
        if(!FiadSDKConstant.ISVISIBLE) {
            webView.setVisibility(View.VISIBLE);
            FiadSDKConstant.ISVISIBLE = true;
        }

        impressionEntity = new ImpressionEntity();
        impressionEntity.setAdslot_id(adslot_id);


        userID = UserInfoHandler.getUserID();
        if (StringUtils.isEmpty(userID)) {
            this.context.startService(IntentBundleHandler.getDeviceInfoIntent(this.context, impressionEntity.getApp_id()));
        }
    }

    public void initData() {
        if (impressionEntity != null) {
            impressionEntity.setApp_id(getApp_id());
            impressionEntity.setAdslot_keywords(getAdslot_keywords());
            impressionEntity.setAdslot_type(AdslotType.CUT_SCREEN.getValue());

            // Sends one request only; the handler carried in the intent receives the single reply.
            Intent it_adslot = IntentBundleHandler.getAdReqIntent(context, handler, impressionEntity);
            context.startService(it_adslot);
        }

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            final BasicDataEntity basicDataEntity = (BasicDataEntity) msg.obj;

            // Only successful replies whose ad type is QIEPING_ADTYPE are shown.
            if ((msg.what == FiadSDKConstant.GET_DATA_SUCCESS) &&
                    basicDataEntity.getAd_info() != null && basicDataEntity.getAd_info().getAd_type() != null &&
                    basicDataEntity.getAd_info().getAd_type().equals(FiadSDKConstant.QIEPING_ADTYPE)) {

                final String remoteGenericURL = FiadSDKConstant.CUT_MODEL_URL;

                webviewContainer = new WebviewContainer(remoteGenericURL, webView, handler);
                webviewContainer.setImpressionEntity(impressionEntity);
                webviewContainer.setBasicDataEntity(basicDataEntity);

                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);


                // The load runs in onPostExecute, a later main-thread callback, so by then init
                // below has already set the WebViewClient that reports the impression.
                new getRemoteInfoTask().execute();

                // init adds cutScreen only while it has no parent; later successful replies reuse
                // the already attached view.
                init(basicDataEntity);

                newAdId = basicDataEntity.getAd_info().getAd_id();

                FiadSDKConstant.logi("CutScreenADView--adID:" + newAdId);

                // Every successful reply reloads the page, but the ID is cached only when it
                // changes: replies A, A, B cache A once and B once.
                if(!lastAdId.equals(newAdId)) {
                    ADIDCache.appendAdID(impressionEntity.getAdslot_id(), newAdId);
                    lastAdId = newAdId;
                }
            } else if (msg.what == FiadSDKConstant.GET_DATA_FAILURE) {
                // A failed or timed-out request hides the WebView, whereas the banner view only
                // logs these cases.
                webView.setVisibility(GONE);
                FiadSDKConstant.logw(FiadSDKConstant.GENERIC_ERROR);
            } else if (msg.what == FiadSDKConstant.GET_DATA_TIMEOUT) {
                webView.setVisibility(GONE);
                FiadSDKConstant.logw(FiadSDKConstant.GENERIC_SERVER_DOWN);
            } else if (msg.what == FiadSDKConstant.VISIBILITY_GONE) {
                webView.setVisibility(GONE);
            }
        }
    };

    /**
     * Does no work in the background and returns null, so it only delays webload until
     * onPostExecute runs on the main thread; exceptions from webload are printed and dropped.
     */
    public class getRemoteInfoTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                webviewContainer.webload(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }

    private void init(final BasicDataEntity basicDataEntity) {
        final Context context_this = context;

        webView.setWebViewClient(new WebViewClient() {

            String adType = basicDataEntity.getAd_info().getAd_type();

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Only ad types other than QIEPING_ADTYPE make the WebView visible here.
                if (!adType.equals(FiadSDKConstant.QIEPING_ADTYPE)) {
                    webView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each finished page load starts an impression report service with this reply's
                // entity and the request's slot, app ID and keywords.
                if (basicDataEntity != null && impressionEntity != null) {
                    Intent it_adshow = IntentBundleHandler.getAdShowInfoIntent(context_this,
                            impressionEntity.getAdslot_id(),
                            impressionEntity.getApp_id(),
                            impressionEntity.getAdslot_keywords(),
                            AdslotType.CUT_SCREEN.getValue(),
                            basicDataEntity);

                    context_this.startService(it_adshow);

                }
                FiadSDKConstant.logv("加载完成！");
            }
        });

        if (cutScreen.getParent() == null) {
            addView(cutScreen);
        }
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getAdslot_keywords() {
        return adslot_keywords;
    }

    public void setAdslot_keywords(String adslot_keywords) {
        this.adslot_keywords = adslot_keywords;
    }

}
