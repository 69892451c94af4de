/*
 * Holds the list of recommended subjects. The constructor creates an empty list, so
 * getRecommendationList is non-null until a setter passes null.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class RecommendSubjectRspData {
    private List<RecommendSubjectData> recommendationList;

    public RecommendSubjectRspData() {
        recommendationList = new ArrayList<>();
    }

    public List<RecommendSubjectData> getRecommendationList() {
        return recommendationList;
    }

    public void setRecommendationList(List<RecommendSubjectData> recommendationList) {
        this.recommendationList = recommendationList;
    }


}
