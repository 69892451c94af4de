/*
 * Keeps a one-way read flag: setReadStatus only ever sets it to true, and getReadStatus and
 * isReaded both return that same field.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * A list item that can be marked read: ReadRecordDao looks it up by getId() in the local
 * read records and marks it with setReadStatus(); lists grey out read titles.
 */
public abstract class AbstractReadableData implements IReadedInterface {
    private boolean readStatus;

    public abstract String getId();

    @Override
    public boolean getReadStatus() {
        return readStatus;
    }

    @Override
    public void setReadStatus() {
        readStatus = true;
    }

    public boolean isReaded() {
        return readStatus;
    }
}
