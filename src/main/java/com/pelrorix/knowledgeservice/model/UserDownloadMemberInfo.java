/*
 * Describes one member product in a download area, mapped from JSON with Gson. Three fields take
 * their JSON keys from @SerializedName while their Java names differ; state and isSelected have no
 * annotation. Accessors read and write the fields directly.
 */
package com.pelrorix.knowledgeservice.model;

import com.google.gson.annotations.SerializedName;

/**
 * 下载专区
 */
public class UserDownloadMemberInfo {
    /**
     * Gson reads and writes this field under the key memberProductId, so renaming the Java field
     * leaves the JSON key unchanged.
     */
    @SerializedName("memberProductId")
    private String memberId;
    @SerializedName("memberProductName")
    private String memberName;
    /**
     * Filled from the downLimit key. As an int, it stays 0 when the key is absent.
     */
    @SerializedName("downLimit")
    private int downloadNum;
    private int state;
    @SerializedName("memberProductType")
    private int memberType;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    /**
     * Declared after the other accessors. Its getter is isSelected() and its setter is
     * setSelected(), following boolean bean naming rather than the field name.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
