/*
 * Holds a String total and a list of VideoTopicData; neither is computed from the other, and both
 * stay null until their setters run.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/***
 * 用户购买的视频课程列表响应对象
 */
public class GetUserBuyVidioTopicListRspData {
    private String total;
    private List<VideoTopicData> videoTopicList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<VideoTopicData> getVideoTopicList() {
        return videoTopicList;
    }

    public void setVideoTopicList(List<VideoTopicData> videoTopicList) {
        this.videoTopicList = videoTopicList;
    }
}
