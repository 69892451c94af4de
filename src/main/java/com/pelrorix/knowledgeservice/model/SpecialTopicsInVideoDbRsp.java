/*
 * Holds a list of VideoSPData special topics. The constructor starts it empty, so the getter is
 * non-null until the setter is given null.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicsInVideoDbRsp {

    private List<VideoSPData> specialTopicList;

    public SpecialTopicsInVideoDbRsp() {
        specialTopicList = new ArrayList<>();
    }

    public List<VideoSPData> getSpecialTopicList() {
        return specialTopicList;
    }

    public void setSpecialTopicList(List<VideoSPData> specialTopicList) {
        this.specialTopicList = specialTopicList;
    }

}
