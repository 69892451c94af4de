/*
 * Wraps a list of FpJournalItemData; the list starts empty rather than null, so callers can
 * iterate it even if no setter call is made.
 */
package com.pelrorix.knowledgeservice.firstPage.model;

import java.util.ArrayList;
import java.util.List;

public class FpJournalRspData {
    private List<FpJournalItemData> recommendationList = new ArrayList<>();

    public List<FpJournalItemData> getRecommendationList() {
        return recommendationList;
    }

    public void setRecommendationList(List<FpJournalItemData> recommendationList) {
        this.recommendationList = recommendationList;
    }
}
