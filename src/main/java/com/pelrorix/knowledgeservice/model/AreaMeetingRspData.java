/*
 * Answers an area data update check with a new-version flag, the version string and a list of
 * AreaItem entries.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查更新省市县数据响应
 */

public class AreaMeetingRspData {

    private boolean hasNewVersion;
    private String areaVersion;
    /**
     * Starts empty, so iterating areaList gives zero items rather than a null error, unless
     * setAreaList stored null.
     */
    private List<AreaItem> areaList = new ArrayList<>();

    /**
     * The getter name is the is prefix plus the field name hasNewVersion.
     */
    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public String getAreaVersion() {
        return areaVersion;
    }

    public void setAreaVersion(String areaVersion) {
        this.areaVersion = areaVersion;
    }

    public List<AreaItem> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaItem> areaList) {
        this.areaList = areaList;
    }
}
