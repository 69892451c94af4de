/*
 * Response wrapper for a list of ContendingItemData, starting as an empty ArrayList that
 * setResultList replaces by reference.
 */
package com.pelrorix.knowledgeservice.thought.model;

import java.util.ArrayList;

public class ContendingRspData {
    private ArrayList<ContendingItemData> resultList=new ArrayList<>();

    public ArrayList<ContendingItemData> getResultList() {
        return resultList;
    }

    public void setResultList(ArrayList<ContendingItemData> resultList) {
        this.resultList = resultList;
    }
}
