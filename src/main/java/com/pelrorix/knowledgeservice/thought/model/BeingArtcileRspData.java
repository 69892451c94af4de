/*
 * Response wrapper holding one list of BeingArticleItemData, initialised empty so getArticalList
 * returns a list until setArticalList is given null.
 */
package com.pelrorix.knowledgeservice.thought.model;

import java.util.ArrayList;
import java.util.List;

public class BeingArtcileRspData {
    private List<BeingArticleItemData> articalList = new ArrayList<>();

    public List<BeingArticleItemData> getArticalList() {
        return articalList;
    }

    public void setArticalList(List<BeingArticleItemData> articalList) {
        this.articalList = articalList;
    }
}
