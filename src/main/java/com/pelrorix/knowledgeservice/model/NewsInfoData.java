/*
 * Plain model of a news item: title, author, creation time, content, source, publisher name,
 * author icon and read count. Only getReadCount changes the stored value on the way out.
 */
package com.pelrorix.knowledgeservice.model;

import android.text.TextUtils;

public class NewsInfoData {
    private String ynTitle;
    private String ynAuthor;
    private String ynCreateTime;
    private String ynContent;
    private String ynSource;
    //发布人
    private String ynPublishUserName;
    private String ynAuthorIcon;
    private String readCount;

    public String getYnTitle() {
        return ynTitle;
    }

    public void setYnTitle(String ynTitle) {
        this.ynTitle = ynTitle;
    }

    public String getYnAuthor() {
        return ynAuthor;
    }

    public void setYnAuthor(String ynAuthor) {
        this.ynAuthor = ynAuthor;
    }

    public String getYnCreateTime() {
        return ynCreateTime;
    }

    public void setYnCreateTime(String ynCreateTime) {
        this.ynCreateTime = ynCreateTime;
    }

    public String getYnContent() {
        return ynContent;
    }

    public void setYnContent(String ynContent) {
        this.ynContent = ynContent;
    }

    public String getYnSource() {
        return ynSource;
    }

    public void setYnSource(String ynSource) {
        this.ynSource = ynSource;
    }

    public String getYnPublishUserName() {
        return ynPublishUserName;
    }

    public void setYnPublishUserName(String ynPublishUserName) {
        this.ynPublishUserName = ynPublishUserName;
    }

    public String getYnAuthorIcon() {
        return ynAuthorIcon;
    }

    public void setYnAuthorIcon(String ynAuthorIcon) {
        this.ynAuthorIcon = ynAuthorIcon;
    }

    public String getReadCount() {
        // TextUtils.isEmpty is true for null and "", so both read back as "0"; "12" is returned as
        // is, and " " is not empty and also passes through unchanged.
        if(TextUtils.isEmpty(readCount)){
            return "0";
        }
        return readCount;
    }

    public void setReadCount(String readCount) {
        // Stores the raw value, including null; the "0" substitution happens only when reading.
        this.readCount = readCount;
    }
}
