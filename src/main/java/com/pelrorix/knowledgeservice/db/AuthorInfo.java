/*
 * Maps one row of the xUtils-managed authorinfo table, pairing a required resource id with an HTML
 * string. The no-argument constructor lets the ORM build instances, and the two-argument one
 * leaves id at 0 so the database generates it.
 */
package com.pelrorix.knowledgeservice.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "authorinfo")
public class AuthorInfo {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "resId",property = "not null")
    private String resId;

    @Column(name = "htmlStr")
    private String htmlStr;

    public AuthorInfo() {

    }

    public AuthorInfo(String resId, String htmlStr) {
        this.resId = resId;
        this.htmlStr = htmlStr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getHtmlStr() {
        return htmlStr;
    }

    public void setHtmlStr(String htmlStr) {
        this.htmlStr = htmlStr;
    }
}
