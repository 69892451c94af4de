/*
 * Stores author HTML per resource in an xUtils database table keyed by resId. It offers lookup,
 * insert-or-update and removal of all rows. Each database error is printed and swallowed.
 */
package com.pelrorix.knowledgeservice.dao;

import com.pelrorix.knowledgeservice.db.AuthorInfo;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class AuthorInfoDao {

    /**
     * Returns the HTML of the first row matching resId, or an empty string when none match or the
     * query fails.
     */
    public static String getAuthorInfo(String resId){
        DbManager db = x.getDb(BaseDao.getDaoConfig());
        try {
            List<AuthorInfo> searchHistories = db.selector(AuthorInfo.class).where("resId", "=", resId).findAll();
            if(null != searchHistories && searchHistories.size() > 0){
                return searchHistories.get(0).getHtmlStr();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void saveOrUpdateKwHistory(AuthorInfo authorInfo){
        DbManager db = x.getDb(BaseDao.getDaoConfig());

        try {
            // When the table does not exist yet, the lookup is skipped and the row is saved
            // directly.
            if(db.getTable(authorInfo.getClass()).tableIsExist()){
                List<AuthorInfo> searchHistories = db.selector(AuthorInfo.class).where("resId", "=", authorInfo.getResId()).findAll();
                if(null != searchHistories && searchHistories.size() > 0){
                    // Copying the stored row's id makes update overwrite that row instead of
                    // adding a second row for the same resId.
                    authorInfo.setId(searchHistories.get(0).getId());
                    db.update(authorInfo);
                }else{
                    db.save(authorInfo);
                }
            }else{
                db.save(authorInfo);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void clearAll(){
        DbManager db = x.getDb(BaseDao.getDaoConfig());
        try {
            // Deletes every row but keeps the table.
            db.delete(AuthorInfo.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
