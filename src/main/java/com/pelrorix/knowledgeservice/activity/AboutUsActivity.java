/*
 * Shows the about screen: it sets the title and the installed app version, then routes taps to the
 * agreement screen with a "type" of 1, 2 or 3, to the privacy screen, or to a dialog that shows
 * the stored device token. The three agreement actions differ only in that "type" extra, which
 * AgreementAPPActivity reads to choose what to display. The version text comes from
 * getAppVersionName, which is static so other screens can call it with any Context.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.util.SPUtil;

public class AboutUsActivity extends BaseActivity {
    ImageView iv_back;
    TextView tv_title;
    TextView tv_version;

    /*返回*/
    void toBack() {
        finish();
    }

    public void initView() {
        tv_title.setText("关于我们");
        tv_version.setText(getAppVersionName(this));
    }

    /**
     * Looks up the package by its fixed name, so it returns this app's versionName whatever
     * Context is passed. A null or empty version returns "", and a lookup failure is logged and
     * also returns "", so the text view never receives null.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo("com.pelrorix.knowledgeservice", 0);
            versionName = pi.versionName;
            if (TextUtils.isEmpty(versionName)) {
                return "";
            }
        } catch (Exception e) {
            Log.e("THIS_FILE", "Exception", e);
        }
        return versionName;
    }

    /*用户协议*/
    void toAgreement() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        intentTo(AgreementAPPActivity_.class, bundle, false);
    }

    /*版权条例*/
    void toCopyright() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        intentTo(AgreementAPPActivity_.class, bundle, false);
    }

    /*关于*/
    void toAbout() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        intentTo(AgreementAPPActivity_.class, bundle, false);
    }

    /*隐私条款*/
    void toPrivacyClause() {
        // Unlike the three agreement actions, this puts no "type" in the bundle, so the privacy
        // screen receives an empty bundle.
        Bundle bundle = new Bundle();
        intentTo(PrivacyClauseActivity.class, bundle, false);
    }

    /*显示设备令牌*/
    void toShowDeviceToken() {
        // An EditText rather than a TextView holds the token, so its text can be selected. Nothing
        // reads the field afterwards, so any edit is dropped. A missing "deviceToken" key shows as
        // empty text because of the "" default.
        EditText editText = new EditText(this);
        editText.setText((String) SPUtil.get(this, "deviceToken", ""));

        AlertDialog prompt = new AlertDialog.Builder(this)
                .setTitle("deviceToken")
                .setView(editText)
                .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialog();
                    }
                })
                .create();
        prompt.show();
    }
}
