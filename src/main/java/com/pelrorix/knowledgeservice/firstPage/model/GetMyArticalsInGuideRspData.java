/*
 * Wraps a list of GuideArticalBean; unlike the other list wrappers here, the list starts null
 * until setArticalList is called.
 */
package com.pelrorix.knowledgeservice.firstPage.model;

import java.util.List;

public class GetMyArticalsInGuideRspData {
    private List<GuideArticalBean> articalList;

    public List<GuideArticalBean> getArticalList() {
        return articalList;
    }

    public void setArticalList(List<GuideArticalBean> articalList) {
        this.articalList = articalList;
    }
}
