/*
 * Wraps a list of IdName company entries; it is not initialised, so getCompanyList returns null
 * until setCompanyList is called.
 */
package com.pelrorix.knowledgeservice.model;

import com.pelrorix.knowledgeservice.http.IdName;

import java.util.List;

public class GetCompaniesRspData {

    private List<IdName> companyList;//公司

    public List<IdName> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<IdName> companyList) {
        this.companyList = companyList;
    }
}
