/*
 * Holds the parsed reply of the expert viewpoint query as one list of article beans;
 * ExpertViewpointControl hands this class to ResultParser and reads the list back.
 */
package com.pelrorix.knowledgeservice.activity.thought.bean;

import com.pelrorix.knowledgeservice.activity.thought.viewModel.ExpertViewpointListBean;

import java.util.List;

public class ExpertViewpointList {
    private List<ExpertViewpointListBean> articalList;

    public List<ExpertViewpointListBean> getArticalList() {
        return articalList;
    }

    public void setArticalList(List<ExpertViewpointListBean> articalList) {
        this.articalList = articalList;
    }
}
