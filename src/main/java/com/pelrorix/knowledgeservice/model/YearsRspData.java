/*
 * Wraps a list of YearsData that starts as an empty ArrayList, so the getter returns non-null
 * unless null is set.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 往年期别返回数据
 */

public class YearsRspData {
    private List<YearsData> yearsList = new ArrayList<>();

    public List<YearsData> getYearsList() {
        return yearsList;
    }

    public void setYearsList(List<YearsData> yearsList) {
        this.yearsList = yearsList;
    }
}
