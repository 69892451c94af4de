/*
 * Runs once per process before any screen opens. It records the context for static access and for
 * HttpRequest, sets the two article folder paths, then starts the libraries, the saved login and
 * the subject and area managers in a fixed order. The WeChat and QQ handles are made last, and
 * only the QQ one is kept, for getmTencent.
 */
package com.pelrorix.knowledgeservice.coom;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.umPush.PushHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

import org.xutils.x;

import java.io.File;

/**
 * The Application: sets up xUtils, MMKV, the saved login, the local folders and managers, and
 * registers with WeChat and QQ.
 */
public class BaseApplication extends Application {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Both static fields are set in onCreate and are null until it has run.
     */
    private static BaseApplication instance;
    private static Context context;
    /**
     * Whether the Reader Club may be renewed from its page.
     */
    private static boolean readClubSwitvh = true;

    private Tencent mTencent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        HttpRequest.mContext = context;

        // getExternalFilesDir returns null when shared storage is unavailable; in that case
        // internal storage is used.
        File base = getExternalFilesDir(null);
        if (base == null) {
            base = getFilesDir();
        }
        // the cache sits beside the users' download folders, so that an article page of either
        // (download/cache/id/, download/userId/id/) reaches the reading style unpacked in download/ as ../../
        ConstantValue.LOCAL_ARTICAL_LOAD_DIR = new File(base, "download").getAbsolutePath();
        ConstantValue.LOCAL_ARTICAL_CATCHE_DIR = new File(base, "download/cache").getAbsolutePath();

        x.Ext.init(this);
        MMKV.initialize(this);
        LoginUtil.restore(this);
        SubjectChannelManager.getInstance().init(this);
        AreaManager.getInstance().init(this);

        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxapi.registerApp(WX_APP_ID);
        mTencent = Tencent.createInstance(QQ_APP_ID, this);
    }

    public static Context getContext() {
        return context;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static boolean isReadClubSwitvh() {
        return readClubSwitvh;
    }

    public Tencent getmTencent() {
        return mTencent;
    }

    public boolean isDebug() {
        // True when the installed package is marked debuggable, read from its application flags.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Binds push messages to the signed-in user.
     */
    public void setAlias() {
        // Uses whatever user id ConstantValue holds at call time, so it should be called after
        // sign-in has set that id.
        PushHelper.setAlias(this, ConstantValue.userId);
    }

    public void deleteAlias() {
        PushHelper.deleteAlias(this);
    }
}
