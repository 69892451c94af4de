/*
 * Wraps a list of EditorRecommendItemData as a response; the list starts empty rather than null,
 * but setResultList stores whatever it is given, null included.
 */
package com.pelrorix.knowledgeservice.firstPage.model;

import java.util.ArrayList;
import java.util.List;

public class EditRecommendRspData {
    private List<EditorRecommendItemData> resultList = new ArrayList<>();

    public List<EditorRecommendItemData> getResultList() {
        return resultList;
    }

    public void setResultList(List<EditorRecommendItemData> resultList) {
        this.resultList = resultList;
    }
}
