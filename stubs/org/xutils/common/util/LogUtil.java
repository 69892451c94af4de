package org.xutils.common.util;

import android.util.Log;

import org.xutils.x;

// Stand-in for xUtils3's LogUtil: logs only in debug mode (x.Ext.setDebug), tagged with the caller.
public final class LogUtil {

    private LogUtil() {
    }

    /**
     * Only e(String) is here; the library also has d, i, v, w and wtf, and overloads taking a
     * Throwable.
     */
    public static void e(String content) {
        if (!x.isDebug()) return;
        Log.e(tag(), content);
    }

    private static String tag() {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String cls = caller.getClassName();
        cls = cls.substring(cls.lastIndexOf('.') + 1);
        return "x_log:" + cls + "." + caller.getMethodName() + "(L:" + caller.getLineNumber() + ")";
    }
}
