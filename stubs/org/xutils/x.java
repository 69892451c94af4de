/*
 * Static entry point to the shared managers; app() falls back to ActivityThread.currentApplication
 * when Ext.init was not called.
 */
package org.xutils;

import android.app.Application;

// Stand-in for xUtils3's entry point org.xutils.x: images through Glide, http through OkHttp,
// DbManager through Android's SQLite.
public final class x {

    private x() {
    }

    public static boolean isDebug() {
        return Ext.debug;
    }

    public static Application app() {
        if (Ext.app == null) {
            try {
                Ext.app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("x.Ext.init(Application) has not been called", e);
            }
        }
        return Ext.app;
    }

    public static ImageManager image() {
        return ImageManager.INSTANCE;
    }

    public static HttpManager http() {
        return HttpManager.INSTANCE;
    }

    public static DbManager getDb(DbManager.DaoConfig daoConfig) {
        return org.xutils.db.DbManagerImpl.getInstance(daoConfig);
    }

    public static class Ext {
        private static boolean debug;
        private static Application app;

        private Ext() {
        }

        public static void init(Application app) {
            Ext.app = app;
        }

        public static void setDebug(boolean debug) {
            Ext.debug = debug;
        }
    }
}
