/*
 * Wraps a list of ExpertArticleItemData, begun as an empty ArrayList so getArticalList is non-null
 * until a setter replaces it.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class ExpertViewRspData {
    private List<ExpertArticleItemData> articalList = new ArrayList<ExpertArticleItemData>();

    public List<ExpertArticleItemData> getArticalList() {
        return articalList;
    }

    public void setArticalList(List<ExpertArticleItemData> articalList) {
        this.articalList = articalList;
    }
}
