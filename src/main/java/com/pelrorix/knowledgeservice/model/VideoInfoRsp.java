/*
 * Wraps one VideoDetailData in the videoInfo field, so a reply's video sits one level down and is
 * null until set.
 */
package com.pelrorix.knowledgeservice.model;

public class VideoInfoRsp {
    private VideoDetailData videoInfo;

    public VideoDetailData getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoDetailData videoInfo) {
        this.videoInfo = videoInfo;
    }
}
