/*
 * Holds a list of VideoBaseData that starts as an empty ArrayList, so the getter returns non-null
 * unless setVideoList stores null.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class VideosInVideoDbRsp {
    private List<VideoBaseData> videoList = new ArrayList<>();

    public List<VideoBaseData> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoBaseData> videoList) {
        this.videoList = videoList;
    }
}
