/*
 * Keeps articles downloaded for each user in an xUtils table. It searches them by title substring,
 * saves each user-and-article pair once, and deletes them. Database errors are printed.
 */
package com.pelrorix.knowledgeservice.dao;

import com.pelrorix.knowledgeservice.db.LocalArtical;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

public class LocalArticalDao {

    public static List<LocalArtical> getDownLoadArticals(String userId,String key){
        DbManager db = x.getDb(BaseDao.getDaoConfig());
        List<LocalArtical> searchHistories = null;
        try {
            // The key is wrapped in % for a LIKE substring match, so % or _ inside it act as
            // wildcards; results are ordered by id descending, and null is returned if the query
            // fails.
            searchHistories = db.selector(LocalArtical.class).where("userId","=",userId).and("title", "like", "%"+ key +"%").orderBy("id", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return searchHistories;
    }

    public static void saveArtical(LocalArtical articalInfo){
        DbManager db = x.getDb(BaseDao.getDaoConfig());
        try {
            if(db.getTable(articalInfo.getClass()).tableIsExist()){
                // A row is identified by userId together with articalId; an existing one is left
                // unchanged.
                List<LocalArtical> articals = db.selector(LocalArtical.class).where("userId", "=", articalInfo.getUserId()).and("articalId", "=", articalInfo.getArticalId()).findAll();
                // already saved for this user
                if(articals != null && articals.size()>0){
                }else {
                    db.save(articalInfo);
                }
            }else {
                db.save(articalInfo);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true whenever the delete call does not throw, even if no row matched.
     */
    public static boolean deleteArtical(String userId,String articalId){
        DbManager db = x.getDb(BaseDao.getDaoConfig());
        try {
            db.delete(LocalArtical.class,WhereBuilder.b("userId", "=", userId).and("articalId", "=", articalId));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }
}
