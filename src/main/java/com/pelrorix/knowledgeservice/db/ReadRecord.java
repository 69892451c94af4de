/*
 * xUtils table entity that records one resource as read by a user, keyed by resId with a text
 * timestamp; the annotations map it to the readrecord table.
 */
package com.pelrorix.knowledgeservice.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Marks a resource as read, so lists can show it greyed.
 */
@Table(name = "readrecord")
public class ReadRecord {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "userId")
    private String userId;

    /**
     * The column is declared not null, so inserting a record without a resId is refused by the
     * database.
     */
    @Column(name = "resId", property = "not null")
    private String resId;

    /**
     * Held as a String column, unlike the long timeStamp in KeyWordHistory.
     */
    @Column(name = "timeStamp")
    private String timeStamp;

    public ReadRecord() {
    }

    /**
     * Leaves id at 0 until the database assigns it on insert.
     */
    public ReadRecord(String userId, String resId, String timeStamp) {
        this.userId = userId;
        this.resId = resId;
        this.timeStamp = timeStamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
