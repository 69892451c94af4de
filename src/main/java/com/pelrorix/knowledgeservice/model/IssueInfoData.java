/*
 * Serializable bean for one issue with id, name, cover and two int flags. An issue built with no
 * flag values reads 0 for both, so a test such as latestFlag == 1 treats an unset flag as not
 * newest.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;

/**
 * Issue of a journal; latestFlag 1 marks the newest.
 */
public class IssueInfoData implements Serializable {
    private String id;
    private String name;
    private String imgUrl;
    /**
     * buyFlag is an int code like latestFlag; nothing here limits it to 0 or 1.
     */
    private int buyFlag;
    private int latestFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getBuyFlag() {
        return buyFlag;
    }

    public void setBuyFlag(int buyFlag) {
        this.buyFlag = buyFlag;
    }

    public int getLatestFlag() {
        return latestFlag;
    }

    public void setLatestFlag(int latestFlag) {
        this.latestFlag = latestFlag;
    }
}
