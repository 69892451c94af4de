/*
 * Pairs a list of CollectionItemData with a total held as a String, so comparing it with the list
 * size needs a parse, and the total may exceed the size of one page.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * A page of favourites and their total.
 */
public class GetUserCollectionListRspData {
    private String total;
    private List<CollectionItemData> collectionList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<CollectionItemData> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<CollectionItemData> collectionList) {
        this.collectionList = collectionList;
    }
}
