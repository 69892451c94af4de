/*
 * Pairs a list of JournalInfo entries with a String total that is set separately and never derived
 * from the list size; numeric use of total needs parsing.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/***
 * 用户购买的期刊列表响应对象数据类
 */
public class GetUserBuyPeriodicalListRspData {
    private List<JournalInfo> journalList;
    private String total;

    public List<JournalInfo> getJournalList() {
        return journalList;
    }

    public void setJournalList(List<JournalInfo> journalList) {
        this.journalList = journalList;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
