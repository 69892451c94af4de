/*
 * Holds a list of ArticalItemData and a total kept as a String; the total is set on its own, not
 * counted from the list, so the two can differ.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * 用户购买文章列表回应数据包
 */
public class GetUserBuyArticalListRspData {
    private List<ArticalItemData> articalList;
    private String total;

    public List<ArticalItemData> getArticalList() {
        return articalList;
    }

    public void setArticalList(List<ArticalItemData> articalList) {
        this.articalList = articalList;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
