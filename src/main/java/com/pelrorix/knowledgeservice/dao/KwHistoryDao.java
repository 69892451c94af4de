/*
 * Keeps a per-user history of search keywords in an xUtils table. It lists the history newest
 * first, counts repeated searches by updating one row per user and keyword, and deletes one
 * keyword or all of a user's rows. Database errors are printed and swallowed.
 */
package com.pelrorix.knowledgeservice.dao;

import com.pelrorix.knowledgeservice.db.KeyWordHistory;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

public class KwHistoryDao {

    public static List<KeyWordHistory> getKwHistory(String userId){
        DbManager db = x.getDb(BaseDao.getDaoConfig());
        List<KeyWordHistory> searchHistories = null;
        try {
            // Sorted by timeStamp with the descending flag set; returns null if the query fails.
            searchHistories = db.selector(KeyWordHistory.class).where("userId", "=", userId).orderBy("timeStamp", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return searchHistories;
    }

    public static void saveOrUpdateKwHistory(KeyWordHistory keyWordHistory){
        DbManager db = x.getDb(BaseDao.getDaoConfig());

        try {
            if(db.getTable(keyWordHistory.getClass()).tableIsExist()){
                // A row is identified by userId together with keyWord.
                List<KeyWordHistory> searchHistories = db.selector(KeyWordHistory.class).where("userId", "=", keyWordHistory.getUserId()).and("keyWord", "=", keyWordHistory.getKeyWord()).findAll();
                if(null != searchHistories && searchHistories.size() > 0){
                    keyWordHistory.setId(searchHistories.get(0).getId());
                    // The count comes from the stored row plus one, ignoring the count on the
                    // passed object: a stored count of 2 is saved as 3.
                    keyWordHistory.setSearchCount(searchHistories.get(0).getSearchCount() + 1);
                    db.update(keyWordHistory);
                }else{
                    // A new row gets the passed count plus one, so a fresh object with count 0 is
                    // saved with 1.
                    keyWordHistory.setSearchCount(keyWordHistory.getSearchCount() + 1);
                    db.save(keyWordHistory);
                }
            }else{
                keyWordHistory.setSearchCount(keyWordHistory.getSearchCount() + 1);
                db.save(keyWordHistory);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void clearKwHistoryAll(String userId){
        DbManager db = x.getDb(BaseDao.getDaoConfig());

        try {
            // Only this user's rows are removed.
            db.delete(KeyWordHistory.class, WhereBuilder.b("userId", "=", userId));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void deleteSingleKwHistory(String userId, KeyWordHistory keyWordHistory){
        DbManager db = x.getDb(BaseDao.getDaoConfig());

        try {
            // Matches by user and keyword text rather than by row id.
            db.delete(KeyWordHistory.class, WhereBuilder.b("userId", "=", userId).and("keyWord", "=", keyWordHistory.getKeyWord()));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
