/*
 * Reports whether the app's own process is in the foreground by scanning the running app processes
 * for one whose name equals the package name and whose importance is IMPORTANCE_FOREGROUND.
 */
package com.pelrorix.knowledgeservice.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 系统工具类
 *
 */
public class SystemUtil {


	/**
     * 检查App是否在前台运行
     */
    public static boolean isForeground(Context context) {
        // A null context returns false without asking the system.
        if (context != null) {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : infos) {
                if (info.processName.equals(context.getPackageName())
                        && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }


}
