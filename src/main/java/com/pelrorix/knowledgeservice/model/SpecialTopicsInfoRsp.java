/*
 * Wraps a single VideoSPData special topic; it stays null until setSpecialTopicInfo is called.
 */
package com.pelrorix.knowledgeservice.model;

public class SpecialTopicsInfoRsp {

    private VideoSPData specialTopicInfo;

    public VideoSPData getSpecialTopicInfo() {
        return specialTopicInfo;
    }

    public void setSpecialTopicInfo(VideoSPData specialTopicInfo) {
        this.specialTopicInfo = specialTopicInfo;
    }
}
