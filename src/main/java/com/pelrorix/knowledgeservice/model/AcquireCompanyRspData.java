/*
 * Carries a list of IdName entries for a company lookup; the list starts as an empty ArrayList, so
 * reading it before any setter call yields zero items, not null.
 */
package com.pelrorix.knowledgeservice.model;

import com.pelrorix.knowledgeservice.http.IdName;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取公司名称响应
 */

public class AcquireCompanyRspData {
    private List<IdName> companyList = new ArrayList<>();

    public List<IdName> getCompanyList() {
        return companyList;
    }

    /**
     * Stores the given reference as is, null included.
     */
    public void setCompanyList(List<IdName> companyList) {
        this.companyList = companyList;
    }
}
