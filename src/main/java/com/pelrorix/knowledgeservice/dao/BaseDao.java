/*
 * Lazily builds one xUtils database configuration, named knowledgeservice.db at version 1, and
 * caches it for every caller to share. The method is synchronized so that concurrent first calls
 * create only one instance.
 */
package com.pelrorix.knowledgeservice.dao;

import org.xutils.DbManager;

/**
 * The one local database of the app (xUtils DbManager): read records, keyword history, downloads,
 * author pages.
 */
public class BaseDao {

    private static final String DB_NAME = "knowledgeservice.db";
    private static final int DB_VERSION = 1;

    private static DbManager.DaoConfig daoConfig;

    public static synchronized DbManager.DaoConfig getDaoConfig() {
        if (daoConfig == null) {
            daoConfig = new DbManager.DaoConfig()
                    .setDbName(DB_NAME)
                    .setDbVersion(DB_VERSION);
        }
        return daoConfig;
    }
}
