/*
 * Holds an expert viewpoint list in one mutable field, so a response carrying that list can be
 * mapped into a single object.
 */
package com.pelrorix.knowledgeservice.thought.bean;

import com.pelrorix.knowledgeservice.activity.thought.viewModel.ExpertViewpointListBean;

import java.util.List;

/**
 * 用于接收专家观点列表
 */
public class ExpertViewpointList {
    private List<ExpertViewpointListBean> articalList;

    public List<ExpertViewpointListBean> getArticalList() {
        return articalList;
    }

    public void setArticalList(List<ExpertViewpointListBean> articalList) {
        this.articalList = articalList;
    }
}
