/*
 * xUtils table entity for one keyword a user searched, with a last-search time and a count; the
 * annotations map each field to a column of the keywordhistory table.
 */
package com.pelrorix.knowledgeservice.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One searched keyword of a user, with when it was last searched and how often.
 */
@Table(name = "keywordhistory")
public class KeyWordHistory {

    /**
     * Generated by the database when the row is inserted; 0 on a new object until it is saved.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "userId")
    private String userId;

    @Column(name = "keyWord")
    private String keyWord;

    @Column(name = "timeStamp")
    private long timeStamp;

    @Column(name = "searchCount")
    private int searchCount;

    /**
     * The ORM needs a no-argument constructor to build objects from rows.
     */
    public KeyWordHistory() {
    }

    /**
     * Leaves searchCount at 0 and id at 0, so the caller sets the count before or after the first
     * save.
     */
    public KeyWordHistory(String userId, String keyWord, long timeStamp) {
        this.userId = userId;
        this.keyWord = keyWord;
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

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }
}
