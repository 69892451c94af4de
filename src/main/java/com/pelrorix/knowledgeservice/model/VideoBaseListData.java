/*
 * Pairs a page of VideoBaseData with a total; the total is an Integer and the list a reference, so
 * both are null until set.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * A page of videos and the total.
 */
public class VideoBaseListData {
    private Integer total;
    private List<VideoBaseData> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<VideoBaseData> getList() {
        return list;
    }

    public void setList(List<VideoBaseData> list) {
        this.list = list;
    }
}
