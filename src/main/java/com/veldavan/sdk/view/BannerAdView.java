/*
 * Shows a banner ad in a WebView and keeps refreshing it. initData starts one ad request service,
 * then a Timer re-sends the same request extras at a fixed interval from a background thread.
 * Every reply comes back as a Message to one Handler, which reloads the page only when the ad ID
 * changes and re-attaches the inflated layout with a WebViewClient that reports the impression.
 * Hiding or detaching the window cancels the timer, and becoming visible again builds a new one
 * from the saved extras. setApp_id and setAdslot_keywords must be called before initData, because
 * initData copies them into the request.
 */
package com.veldavan.sdk.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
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
import com.veldavan.sdk.service.BackgroundRequest;
import com.veldavan.sdk.util.ADIDCache;
import com.veldavan.sdk.util.MResource;
import com.veldavan.sdk.util.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class BannerAdView extends RelativeLayout {

    /**
     * Set by the host before initData, which copies it into the request; later changes reach
     * neither the first request nor the polled ones, because those reuse the saved extras.
     */
    private String app_id;
    private String adslot_keywords;

    private WebView webView;
    private ImpressionEntity impressionEntity;
    private View bannerView;
    private Context context;

    private String userID;

    /**
     * Ad ID of the page currently loaded. It starts empty, so the first reply with any non-empty
     * ID triggers a load.
     */
    private String lastAdId = "";
    private String newAdId;
    /**
     * Extras of the first request intent, kept so each timer task, and any timer recreated in
     * onWindowVisibilityChanged, can resend the same request; null until initData runs.
     */
    private Bundle bundle;

    public BannerAdView(Context context, String adslot_id) {
        super(context);
        this.context = context;
        bannerView = LayoutInflater.from(context).inflate(MResource.getIdByName(context, "layout", "activity_banner_ad_view"), null);
        webView = (WebView) bannerView.findViewById(MResource.getIdByName(context, "id", "banner_wv"));

        // ISVISIBLE is a static flag shared with the other ad views, so only the first view built
        // while it is false forces its WebView visible.
        if(!FiadSDKConstant.ISVISIBLE) {
            webView.setVisibility(View.VISIBLE);
            FiadSDKConstant.ISVISIBLE = true;
        }
        impressionEntity = new ImpressionEntity();
        impressionEntity.setAdslot_id(adslot_id);

        FiadSDKConstant.logi("BannerAdView");

        // When no user ID is known yet, a device-info service is started; the constructor does not
        // wait for it.
        userID = UserInfoHandler.getUserID();
        if (StringUtils.isEmpty(userID)) {
            this.context.startService(IntentBundleHandler.getDeviceInfoIntent(this.context, impressionEntity.getApp_id()));
        }
    }

    public void initData() {
        FiadSDKConstant.logi("initData");

        if (impressionEntity != null) {
            impressionEntity.setApp_id(getApp_id());
            impressionEntity.setAdslot_keywords(getAdslot_keywords());
            impressionEntity.setAdslot_type(AdslotType.BANNER.getValue());

            // The handler goes into the request intent, so the service's reply arrives as a
            // Message on this view's handler.
            Intent it_adslot = IntentBundleHandler.getAdReqIntent(context, handler, impressionEntity);

            bundle = it_adslot.getExtras();
            context.startService(it_adslot);
            // Polling starts after AGAINTIME and then repeats every BANNERINTERVALTIME, each run
            // being a ServiceTimerTask on tasktimer's background thread.
            tasktimer.schedule(new ServiceTimerTask(bundle), FiadSDKConstant.AGAINTIME, FiadSDKConstant.BANNERINTERVALTIME);
        }

    }

    /**
     * Receives the replies to the first request and to every polled request. It is created without
     * a Looper argument, so it runs on the thread that constructs the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            final BasicDataEntity basicDataEntity = (BasicDataEntity) msg.obj;

            // A reply is shown only when it succeeds and its ad type is HENGFU_ADTYPE.
            if ((msg.what == FiadSDKConstant.GET_DATA_SUCCESS) &&
                    basicDataEntity.getAd_info() != null && basicDataEntity.getAd_info().getAd_type() != null &&
                    basicDataEntity.getAd_info().getAd_type().equals(FiadSDKConstant.HENGFU_ADTYPE)) {
                final String remoteGenericURL = FiadSDKConstant.BANNER_MODEL_URL;
                newAdId = basicDataEntity.getAd_info().getAd_id();

                WebviewContainer bannerContainer = new WebviewContainer(remoteGenericURL, webView, handler);
                bannerContainer.setImpressionEntity(impressionEntity);
                bannerContainer.setBasicDataEntity(basicDataEntity);


                try {
                    // Replies carrying the current ad ID are skipped, so polls returning IDs A, A,
                    // B load A once and then B. Loading, re-attaching and caching all happen
                    // before lastAdId moves forward, so if any step throws, the same ID is tried
                    // again on the next poll.
                    if(!lastAdId.equals(newAdId)) {
                        bannerContainer.webload(context);
                        // bannerView is removed first because init adds it back, and addView
                        // throws for a view that already has a parent; removing a view that is not
                        // a child does nothing, which covers the first load.
                        removeView(bannerView);
                        init(basicDataEntity);
                        // Records the ad ID under its ad slot in the shared cache, once per change
                        // of ad.
                        ADIDCache.appendAdID(impressionEntity.getAdslot_id(), newAdId);
                        lastAdId = newAdId;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (msg.what == FiadSDKConstant.GET_DATA_FAILURE) {
                FiadSDKConstant.logw(FiadSDKConstant.GENERIC_ERROR);

            } else if (msg.what == FiadSDKConstant.GET_DATA_TIMEOUT) {
                FiadSDKConstant.logw(FiadSDKConstant.GENERIC_SERVER_DOWN);
            } else if (msg.what == FiadSDKConstant.VISIBILITY_GONE) {
                FiadSDKConstant.logw("数据或广告位ID异常");
                // The banner is hidden and polling stops; it resumes only when the window turns
                // visible and onWindowVisibilityChanged builds a new timer.
                webView.setVisibility(GONE);
                if(tasktimer != null) {
                    tasktimer.cancel();
                    tasktimer.purge();
                    tasktimer = null;
                }
            }

        }
    };

    /**
     * Installs a WebViewClient bound to this reply's data, then attaches bannerView; the handler
     * calls it right after starting the page load.
     */
    private void init(final BasicDataEntity basicDataEntity) {
        FiadSDKConstant.logi("init");
        final Context context_this = context;
        webView.setWebViewClient(new WebViewClient() {

            String adType = basicDataEntity.getAd_info().getAd_type();

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Only ad types other than HENGFU_ADTYPE make the WebView visible here.
                if (!adType.equals(FiadSDKConstant.HENGFU_ADTYPE)) {
                    webView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Each finished page load starts an impression report service, using this reply's
                // entity together with the request's slot, app ID and keywords.
                if (basicDataEntity != null && impressionEntity != null) {
                    Intent it_adshow = IntentBundleHandler.getAdShowInfoIntent(context_this,
                            impressionEntity.getAdslot_id(),
                            impressionEntity.getApp_id(),
                            impressionEntity.getAdslot_keywords(),
                            AdslotType.BANNER.getValue(),
                            basicDataEntity);

                    context_this.startService(it_adshow);
                }

                FiadSDKConstant.logv("加载完成！");
            }
        });

        addView(bannerView);
    }


    @Override
    public void onDetachedFromWindow() {
        FiadSDKConstant.logi("onDetachedFromWindow");
        // On API level 7 the detach call is guarded against IllegalArgumentException. The timer is
        // cancelled in catch and again in finally, and finally still runs after the early return,
        // so the timer stops whether or not super throws.
        if (Build.VERSION.SDK_INT == 7) {
            try {
                super.onDetachedFromWindow();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                if (tasktimer == null) {
                    return;
                }
                tasktimer.cancel();
                tasktimer.purge();
                tasktimer = null;
            } finally {
                if(tasktimer != null){
                    tasktimer.cancel();
                    tasktimer.purge();
                    tasktimer = null;
                }
            }
        } else {
            // A cancelled Timer cannot schedule again, so the field is nulled;
            // onWindowVisibilityChanged then knows it must build a fresh one.
            if (tasktimer != null) {
                tasktimer.cancel();
                tasktimer.purge();
                tasktimer = null;
            }
            super.onDetachedFromWindow();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        FiadSDKConstant.logi("onWindowVisibilityChanged" + visibility);
        // Hiding the window stops polling, so a banner that is not shown sends no requests.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            if(tasktimer != null) {
                tasktimer.cancel();
                tasktimer.purge();
                tasktimer = null;
            }
        } else if (visibility == View.VISIBLE) {
            // Only restart polling when the previous timer was cancelled
            if (tasktimer == null) {
                tasktimer = new Timer();
                // Before initData the bundle is null, so only an empty timer is created here;
                // initData later schedules on it.
                if (bundle != null) {
                    tasktimer.schedule(new ServiceTimerTask(bundle), FiadSDKConstant.AGAINTIME, FiadSDKConstant.BANNERINTERVALTIME);
                }
            }
        }
    }

    /**
     * Created at construction so initData can schedule right away; null whenever polling has been
     * stopped.
     */
    private Timer tasktimer = new Timer();

    /**
     * One polling run: rebuilds the request from the saved extras and starts the BackgroundRequest
     * service.
     */
    public class ServiceTimerTask extends TimerTask {

        private Bundle bundle;

        public ServiceTimerTask(Bundle bundle) {
            this.bundle = bundle;
        }

        @Override
        public void run() {
            FiadSDKConstant.logi("ServiceTimerTask");

            Intent intent = new Intent(context, BackgroundRequest.class);
            // A restarted timer only schedules a task once initData has saved the request extras;
            // putExtras with a null bundle would throw.
            intent.putExtras(this.bundle);
            // run executes on the Timer's thread, so a new Messenger around the view's handler
            // carries the reply back to the handler's thread.
            Messenger messenger = new Messenger(handler);
            intent.putExtra("com.veldavan.sdk.android.service.BackgroundRequest.EXTRA_MESSAGER", messenger);
            context.startService(intent);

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
