/*
 * Wraps a single VideoBaseListData in the videoList field. No default object is created, so it is
 * null until set.
 */
package com.pelrorix.knowledgeservice.model;

public class VideoSearchListData {
    private VideoBaseListData videoList;

    public VideoBaseListData getVideoList() {
        return videoList;
    }

    public void setVideoList(VideoBaseListData videoList) {
        this.videoList = videoList;
    }
}
