/*
 * Holds the special topic list as BannerDetailData items. The constructor starts it empty, and the
 * getter hands back that same list, so callers can add to it.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicsRspData {
    private List<BannerDetailData> specialTopicList; // 专题列表

    public SpecialTopicsRspData() {
        specialTopicList = new ArrayList<BannerDetailData>();
    }

    public List<BannerDetailData> getSpecialTopicList() {
        return specialTopicList;
    }

    public void setSpecialTopicList(List<BannerDetailData> specialTopicList) {
        this.specialTopicList = specialTopicList;
    }
}
