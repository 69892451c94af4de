/*
 * Holds recommended journals as JournalInfo items. The list starts empty, and the getter returns
 * the stored list itself, so callers may add to it directly.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class RecommendationRspData {
    private List<JournalInfo> recommendationList;

    public RecommendationRspData() {
        recommendationList = new ArrayList<JournalInfo>();
    }

    public List<JournalInfo> getRecommendationList() {
        return recommendationList;
    }

    public void setRecommendationList(List<JournalInfo> recommendationList) {
        this.recommendationList = recommendationList;
    }


}
