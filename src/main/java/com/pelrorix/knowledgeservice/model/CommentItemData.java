/*
 * Maps one comment record through Gson field names, renaming JSON keys to the yc-prefixed fields,
 * and formats the creation time only when it is read.
 */
package com.pelrorix.knowledgeservice.model;

import com.pelrorix.knowledgeservice.util.DateUtil;
import com.google.gson.annotations.SerializedName;

public class CommentItemData {
    private String id;
    private String userId;
    private String icon;
    @SerializedName("nickName")
    private String ycUserName="匿名";
    @SerializedName("filterNote")
    private String ycContent;
    @SerializedName("createTime")
    private String ycCreateTimeStr;

    private String curTimeStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getYcUserName() {
        return ycUserName;
    }

    public void setYcUserName(String ycUserName) {
        this.ycUserName = ycUserName;
    }

    public String getYcContent() {
        return ycContent;
    }

    public void setYcContent(String ycContent) {
        this.ycContent = ycContent;
    }

    public String getYcCreateTimeStr() {
        // Converts the stored raw value through DateUtil.getTimeRange on every call, so the getter
        // does not return what the setter stored; Gson reads the field itself, so serialization
        // writes the raw value.
        return DateUtil.getTimeRange(ycCreateTimeStr);
    }

    public void setYcCreateTimeStr(String ycCreateTimeStr) {
        this.ycCreateTimeStr = ycCreateTimeStr;
    }

    public String getCurTimeStr() {
        return curTimeStr;
    }

    public void setCurTimeStr(String curTimeStr) {
        this.curTimeStr = curTimeStr;
    }
}
