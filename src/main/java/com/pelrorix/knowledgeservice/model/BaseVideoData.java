/*
 * Copies id and desc out of a VideoSPData when it is built; the copy is a snapshot, so later
 * changes to the source object are not seen here.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * What the video screens show of the current video or topic: its id and description.
 */
public class BaseVideoData {
    private String id;
    private String desc;

    public BaseVideoData() {
    }

    public BaseVideoData(VideoSPData data) {
        // A null source gives an object with both fields null instead of throwing.
        if (data != null) {
            this.id = data.getId();
            this.desc = data.getDesc();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
