/*
 * Records which resources have been read, with one row per resId holding the latest read
 * timestamp. It also marks lists of items as read by looking up each item's id. Saving updates the
 * timestamp of an existing row or inserts a new row for the current user. Database errors are
 * printed and swallowed.
 */
package com.pelrorix.knowledgeservice.dao;

import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.db.ReadRecord;
import com.pelrorix.knowledgeservice.model.AbstractReadableData;
import com.pelrorix.knowledgeservice.model.ReadBean;
import com.pelrorix.knowledgeservice.util.DateUtil;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

public class ReadRecordDao {

    /**
     * Runs one query per item, flags matching items in place, and returns the same list; a null or
     * empty list is returned as is.
     */
    public static List<? extends AbstractReadableData> getReadRecords(List<? extends AbstractReadableData> orginalData){
        if(null != orginalData && orginalData.size() > 0){
            DbManager db = x.getDb(BaseDao.getDaoConfig());
            List<ReadRecord> readRecords = null;
            try {
                for (int i=0;i<orginalData.size();i++){
                    readRecords = db.selector(ReadRecord.class).where("resId", "=", orginalData.get(i).getId()).findAll();
                    if(null != readRecords && readRecords.size() > 0){
                        orginalData.get(i).setReadStatus();
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            }finally {
                return orginalData;
            }
        }
        return orginalData;
    }

    public static List<? extends ReadBean> getReadRecords(List<? extends ReadBean> orginalData, boolean isReadBean){
        if(null != orginalData && orginalData.size() > 0){
            DbManager db = x.getDb(BaseDao.getDaoConfig());
            List<ReadRecord> readRecords = null;
            try {
                for (int i=0;i<orginalData.size();i++){
                    // The content id is turned into a string by concatenation so it can be
                    // compared with the stored resId.
                    String resId = orginalData.get(i).getContentId()+"";
                    readRecords = db.selector(ReadRecord.class).where("resId", "=", resId).findAll();
                    if(null != readRecords && readRecords.size() > 0){
                        orginalData.get(i).setRead(true);
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            }finally {
                return orginalData;
            }
        }
        return orginalData;
    }

    public static void saveReadRecord(AbstractReadableData readableData){
        DbManager db = x.getDb(BaseDao.getDaoConfig());
        try {
            // The lookup is by resId alone, so a resource has one row no matter which user read
            // it.
            if(db.getTable(ReadRecord.class).tableIsExist()){
                List<ReadRecord> readRecords = db.selector(ReadRecord.class).where("resId", "=", readableData.getId()).findAll();
                if(null != readRecords && readRecords.size() > 0){
                    readRecords.get(0).setTimeStamp(DateUtil.getTimeStampLongStr());
                    // Only the timeStamp column is written, so the row's user id stays as first
                    // saved.
                    db.update(readRecords.get(0),"timeStamp");
                }else{
                    // New rows take the user id held in ConstantValue at save time.
                    db.save(new ReadRecord(ConstantValue.userId, readableData.getId(), DateUtil.getTimeStampLongStr()));
                }
            }else{
                db.save(new ReadRecord(ConstantValue.userId, readableData.getId(), DateUtil.getTimeStampLongStr()));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same insert-or-refresh as above, keyed by a raw id string.
     */
    public static void saveReadRecord(String id){
        DbManager db = x.getDb(BaseDao.getDaoConfig());

        try {
            if(db.getTable(ReadRecord.class).tableIsExist()){
                List<ReadRecord> readRecords = db.selector(ReadRecord.class).where("resId", "=", id).findAll();
                if(null != readRecords && readRecords.size() > 0){
                    readRecords.get(0).setTimeStamp(DateUtil.getTimeStampLongStr());
                    db.update(readRecords.get(0),"timeStamp");
                }else{
                    db.save(new ReadRecord(ConstantValue.userId, id, DateUtil.getTimeStampLongStr()));
                }
            }else{
                db.save(new ReadRecord(ConstantValue.userId, id, DateUtil.getTimeStampLongStr()));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void deleteSingle(AbstractReadableData readableData){
        DbManager db = x.getDb(BaseDao.getDaoConfig());

        try {
            // Removes every row for this resource's id.
            db.delete(ReadRecord.class, WhereBuilder.b("resId", "=", readableData.getId()));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void clearAll(){
        DbManager db = x.getDb(BaseDao.getDaoConfig());

        try {
            // Drops the table itself; the next save then finds no table and inserts directly.
            db.dropTable(ReadRecord.class);
        } catch (DbException e) {
            e.printStackTrace();
        }


    }

}
