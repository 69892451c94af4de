/*
 * Compares the installed version code with the latest code in a VersionRspData and, when the
 * server's is newer, shows a dialog whose confirm button opens the download link. checkUpdate
 * drives the flow: isUpdate decides, and the dialog is built forced or optional from isCompel.
 * download resolves the link through ServerSetting.apply and hands it to whatever activity handles
 * ACTION_VIEW.
 */
package com.pelrorix.knowledgeservice.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.pelrorix.knowledgeservice.http.ServerSetting;
import com.pelrorix.knowledgeservice.model.VersionRspData;

/**
 * The version check: compares the installed version code with the latest one the server names and
 * offers the update. Fetching and installing the package is left to the system (the download link
 * is opened with ACTION_VIEW).
 */
public class UpdateManager {

    private final Context mContext;
    private final VersionRspData versionData;

    public UpdateManager(Context context, VersionRspData versionData) {
        this.mContext = context;
        this.versionData = versionData;
    }

    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns the empty string when the package info or its version name is missing, so
        // callers never get null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns 0 when the lookup fails, which makes any positive server code count as newer in
        // isUpdate.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Looks up the app's own package with no extra flags. A NameNotFoundException maps to
            // null, which both getters turn into a default.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * True when the server's latest version code is higher than the installed one.
     */
    public boolean isUpdate() {
        if (versionData == null || TextUtils.isEmpty(versionData.getLastestVerCode())) {
            return false;
        }
        try {
            // Surrounding spaces are trimmed before parsing, and a non-integer code such as "1.2"
            // throws and counts as no update. Example: server "12" against installed 11 gives
            // true, while equal codes give false.
            return Integer.parseInt(versionData.getLastestVerCode().trim()) > getVersionCode(mContext);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Offers the update; a forced one (isCompel 1) can't be put off. isManual: asked for from the
     * settings, so "no update" is said too.
     */
    public void checkUpdate(boolean isManual) {
        if (!isUpdate()) {
            if (isManual) {
                ToastUtil.showToastShort(mContext, "已是最新版本");
            }
            return;
        }
        // Only the value 1 forces the update. The dialog then can't be cancelled by back or an
        // outside touch and has no dismiss button, so its update button is the only way out.
        boolean forced = versionData.getIsCompel() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("发现新版本")
                .setMessage(TextUtils.isEmpty(versionData.getDesc()) ? "" : versionData.getDesc())
                .setCancelable(!forced)
                .setPositiveButton("立即更新", (dialog, which) -> download());
        if (!forced) {
            builder.setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    private void download() {
        if (TextUtils.isEmpty(versionData.getDownloadUrl())) {
            ToastUtil.showToastShort(mContext, "下载地址无效");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ServerSetting.apply(versionData.getDownloadUrl())));
        // Needed when mContext is not an Activity, since starting an activity from any other
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If no app can handle the URL, the exception becomes a toast instead of a crash.
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToastShort(mContext, "无法打开下载地址");
        }
    }
}
