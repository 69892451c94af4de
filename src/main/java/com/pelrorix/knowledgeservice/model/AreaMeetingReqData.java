/*
 * Wraps the area version string for an update check; the only constructor takes that version, so
 * no instance can be made without passing one.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 检查更新省市县数据请求
 */

public class AreaMeetingReqData {

    private String areaVersion;//省市县版本号

    public AreaMeetingReqData(String areaVersion) {
        this.areaVersion = areaVersion;
    }

    public String getAreaVersion() {
        return areaVersion;
    }

    public void setAreaVersion(String areaVersion) {
        this.areaVersion = areaVersion;
    }
}
