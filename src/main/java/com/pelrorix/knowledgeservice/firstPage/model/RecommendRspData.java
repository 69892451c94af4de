/*
 * Wraps a list of RecommendItemData; it starts as an empty ArrayList, so getRecommendationList
 * returns a non-null list until a setter replaces it.
 */
package com.pelrorix.knowledgeservice.firstPage.model;

import java.util.ArrayList;
import java.util.List;

public class RecommendRspData {
    private List<RecommendItemData> recommendationList = new ArrayList<>();

    public List<RecommendItemData> getRecommendationList() {
        return recommendationList;
    }

    public void setRecommendationList(List<RecommendItemData> recommendationList) {
        this.recommendationList = recommendationList;
    }
}
