/*
 * Extends Exception directly, not IOException as in xUtils3.
 */
package org.xutils.ex;

// Stand-in for xUtils3's DbException.
public class DbException extends Exception {

    public DbException(String detailMessage) {
        super(detailMessage);
    }

    public DbException(Throwable throwable) {
        super(throwable);
    }
}
