/*
 * Wraps a list of CostRecordItemData that starts as an empty ArrayList, so getOrderList is
 * non-null until a setter replaces it.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class CostRecordRspData {
    private List<CostRecordItemData> orderList = new ArrayList<CostRecordItemData>();

    public List<CostRecordItemData> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<CostRecordItemData> orderList) {
        this.orderList = orderList;
    }
}
