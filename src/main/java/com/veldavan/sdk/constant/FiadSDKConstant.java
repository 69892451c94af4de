/*
 * Holds the SDK's shared settings as mutable public statics: request status codes, timing values,
 * server and collection paths, asset page locations for the ad templates, message texts, and code
 * strings for ad types and click actions. Also wraps android.util.Log under one tag and
 * Toast.makeText, and keeps a single Volley RequestQueue that every instance hands out. Instances
 * carry no state of their own, so getInstance just makes a new object that gives access to the
 * queue methods.
 */
package com.veldavan.sdk.constant;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.veldavan.sdk.entity.ImpressionEntity;

/**
 * @Title: FiadSDKConstant
 * @Description: TODO(SDK中使用的公共变量)
 */
@SuppressWarnings("ALL")
public class FiadSDKConstant {

    private FiadSDKConstant() {} // 无参数的构造方法

    /**
     * getInstance:(每次调用都创建一个新的FiadSDKConstant实例)
     *
     * @param @return 参数
     * @return FiadSDKConstant 返回类型
     * @throws
     */
    public static FiadSDKConstant getInstance() {
        // Each call makes a new object, but all of them share the static queue, so it makes no
        // difference which instance a caller uses.
        return new FiadSDKConstant();
    }


    // 广告请求返回状态码
    // 广告请求超时
    public static Integer GET_DATA_TIMEOUT = 2;
    // 成功
    public static int GET_DATA_SUCCESS = 0;
    // 失败
    public static int GET_DATA_FAILURE = 1;



    /**
     * toastShowInfo:(弹出Toast方法)
     *
     * @param text
     * @return void 返回类型
     * @throws
     */
    public static void toastShowInfo(final Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * logi:(log.i的Information信息)
     *
     * @param msg
     */
    public static void logi(String msg) {
        // All log helpers write under TAG, so changing TAG retags every SDK log line at once.
        Log.i(FiadSDKConstant.TAG, msg);
    }

    /**
     * logd:(log.d的Debug信息)
     *
     * @param msg
     */
    public static void logd(String msg) {
        Log.d(FiadSDKConstant.TAG, msg);
    }

    /**
     * loge:(log.e的error信息)
     *
     * @param msg
     */
    public static void loge(String msg, VolleyError ve) {
        Log.e(FiadSDKConstant.TAG, msg);
    }

    /**
     * loge:(log.e的error信息)
     *
     * @param msg
     */
    public static void loge(String msg, String logMsg) {
        Log.e(FiadSDKConstant.TAG, msg);
    }

    /**
     * logv:(log.v的Verbose信息)
     *
     * @param msg
     */
    public static void logv(String msg) {
        Log.v(FiadSDKConstant.TAG, msg);
    }

    /**
     * logw:(log.w的warning信息)
     *
     * @param msg
     */
    public static void logw(String msg) {
        Log.w(FiadSDKConstant.TAG, msg);
    }

    public static Integer VISIBILITY_GONE = 3;

    public static Integer SECONDS = 6;

    public static Boolean ISTOP = true;

    public static Boolean ISLEFT = false;

    public static Boolean ISVISIBLE = true;

    public static Integer BANNERINTERVALTIME = 5000;

    public static Integer AGAINTIME = 5000; // 广告请求再次请求时间

    public static Integer TIMEOUT = 5000;

    // 广告log的标签
    public static String TAG = "Fiad_SDK";

    // Cache文件的路径 本地参数
    public static String FILE_PATH = Environment.getExternalStorageDirectory().getPath() + "/data/data";


    // Cache文件名：用户
    public static String USERDATA_FILENAME = "/userData.txt"; // 用于保存用户相关信息
    
    // Cache文件名：GPS数据
    public static String GPSDATA_FILENAME = "/GPSData.txt"; // 用于保存GPS相关信息


    /**
     * ADInfoPullTransfer starts its adReqURL field from this value, so changing it here moves
     * where ad requests are posted.
     */
    public static String URL = "http://203.0.113.10:3000/adres/ms/ad"; // 广告服务器地址

    /**
     * The three collection paths below each begin with a slash, and this base has none at its end,
     * so each path fits straight after it.
     */
    public static String GATHER_BASE_URL = "http://203.0.113.10:3100"; // 广告采集地址

    public static String DEVICE_PATH = "/dc/deviceInfo"; // 设备采集

    public static String AD_SHOW_PATH = "/dc/adShow"; // 广告曝光采集

    public static String AD_CLICK_PATH = "/dc/adClick"; // 广告点击采集

    //四种广告模型
    public static ImpressionEntity DATA_ENTITY = new ImpressionEntity();
    public static String BANNER_MODEL_URL = "file:///android_asset/banner.html";
    public static String CUT_MODEL_URL = "file:///android_asset/cutScreenView.html";
    public static String SPREAD_MODEL_URL = "file:///android_asset/spreadScreenView.html";
    public static String SPREAD_SCREEN_MODEL_URL="file:///android_asset/spreadScreenAdView.html";

    // 提示信息
    public static String GENERIC_SERVER_DOWN = "超时异常";
    public static String NO_INTERNET = "网络未连接";
    public static String GENERIC_ERROR = "数据异常";
    public static String NO_DATA = "没有数据";

    public static String SUCCESS = "请求成功";

    //判断用户是否修改
    public static String USER_MODIFY_YES="isModify:0";
    public static String USER_MODIFY_NO="isModify:1";

    //返回广告类型
    public static String KAIPING_ADTYPE="0"; //开屏
    /**
     * These returned ad type codes differ from the AdslotType codes: here "1" means cut screen,
     * but AdslotType.BANNER is also "1", so the two sets must not be mixed.
     */
    public static String QIEPING_ADTYPE="1"; //切屏
    public static String XINXILIU_ADTYPE="2"; //信息流
    public static String HENGFU_ADTYPE="3"; //横幅

    //数据请求超时设置
    public static Integer CONNECTTIMEOUT = 3; // 请求超时时间
    public static Integer READTIMEOUT = 3; // 请求超时时间
    public static Integer WRITETIMEOUT = 3; // 请求超时时间

    //网站状态判断
    public static String STATUS_SUCCEED="0";
    public static String STATUS_DEFEAT="1";

    //点击类型判断
    public static String OPENWEB="0";
    /**
     * Click action codes are compared as strings: "0" opens a web page, "1" places a call and "2"
     * downloads.
     */
    public static String CALLPHONE="1";
    public static String DOWNLOAD="2";

    /**
     * Built lazily by the first getRequestQueue call and then kept for the life of the process.
     */
    private static RequestQueue sRequestQueue;

    // 所有调用共享同一个请求队列
    public synchronized RequestQueue getRequestQueue(Context context) {
        // The synchronized method locks only one instance, and getInstance makes a new instance on
        // every call, so it is this class lock that stops two threads from each building a queue.
        synchronized (FiadSDKConstant.class) {
            if (sRequestQueue == null) {
                // Using the application context means the queue does not keep a reference to an
                // Activity that a caller passes in.
                sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            return sRequestQueue;
        }
    }

    public <T> void addToRequestQueue(Request<T> req, String tag, Context context) {
        // This overload logs the URL through VolleyLog and adds req with its tag unchanged.
        VolleyLog.d("Adding request to queue: %s", req.getUrl());
        getRequestQueue(context).add(req);
    }

    public <T> void addToRequestQueue(Request<T> req, Context context) {
        // Tagging with TAG groups all SDK requests, so RequestQueue.cancelAll(TAG) can cancel them
        // together.
        req.setTag(TAG);
        getRequestQueue(context).add(req);
    }
}
