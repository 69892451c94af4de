/*
 * Pairs a list of ArticleData, kept under the field name articalList, with a total held as text
 * that can exceed the list size of a single page.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * A page of guide or case articles and the total.
 */
public class GuideArticleRspData {
    private String total;
    private List<ArticleData> articalList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ArticleData> getArticalList() {
        return articalList;
    }

    public void setArticalList(List<ArticleData> articalList) {
        this.articalList = articalList;
    }
}
