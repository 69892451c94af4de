/*
 * Takes a one-time snapshot in the constructor: app details from PackageManager, build and display
 * values, network type, operator name, locale and time zone. The getters only return those stored
 * values and never refresh them. The network type comes from DeviceInfoCollector.getNetworkType,
 * so it reads "NONE" when offline.
 */
package com.veldavan.sdk.collector;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

/**
 * @Title: MobileInfoCollector
 * @Description: TODO(采集应用和设备信息: 只取系统提供的信息, 不读取设备标识)
 */
public class MobileInfoCollector {

    private String packageName;
    private String appName;
    private String appVersion;

    private String osVersion;
    private String brand;
    private String model;
    private int screenWidth;
    private int screenHeight;
    private int densityDpi;
    private String networkType;
    private String carrier;
    private String language;
    private String timeZone;

    public MobileInfoCollector(Context context) {
        // 应用信息
        packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        // If the package lookup fails, appVersion and appName stay null and the error is only
        // printed.
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            appVersion = packageInfo.versionName;
            if (packageInfo.applicationInfo != null) {
                // appName stays null when the package info carries no applicationInfo.
                appName = String.valueOf(packageInfo.applicationInfo.loadLabel(pm));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // 设备信息
        osVersion = Build.VERSION.RELEASE;
        brand = Build.BRAND;
        model = Build.MODEL;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixel sizes from this context's resource display metrics, read once, so a later rotation
        // is not reflected.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        densityDpi = dm.densityDpi;
        networkType = DeviceInfoCollector.getNetworkType(context);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Empty when no TelephonyManager is available. The operator name itself may also be empty,
        // for example with no SIM.
        carrier = tm != null ? tm.getNetworkOperatorName() : "";
        // Locale.toString gives forms such as zh_CN, and the zone is an ID such as Asia/Shanghai.
        language = Locale.getDefault().toString();
        timeZone = TimeZone.getDefault().getID();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getDensityDpi() {
        return densityDpi;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getLanguage() {
        return language;
    }

    public String getTimeZone() {
        return timeZone;
    }
}
