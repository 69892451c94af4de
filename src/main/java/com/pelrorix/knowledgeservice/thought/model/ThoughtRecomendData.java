/*
 * Wrapper holding a list of ThoughtRecomendItemData, started empty and replaced by reference
 * through setResultList, so later caller edits to that list show here.
 */
package com.pelrorix.knowledgeservice.thought.model;

import java.util.ArrayList;
import java.util.List;

public class ThoughtRecomendData {
  private List<ThoughtRecomendItemData> resultList = new ArrayList<>();

    public List<ThoughtRecomendItemData> getResultList() {
        return resultList;
    }

    public void setResultList(List<ThoughtRecomendItemData> resultList) {
        this.resultList = resultList;
    }
}
