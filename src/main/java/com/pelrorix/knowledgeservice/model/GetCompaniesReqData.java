/*
 * Adds an area number and a keyword, both strings that start null, to the BaseReqData request
 * fields.
 */
package com.pelrorix.knowledgeservice.model;

public class GetCompaniesReqData extends BaseReqData {
    private String areaNum;
    private String keyword;

    public String getAreaNum() {
        return areaNum;
    }

    public void setAreaNum(String areaNum) {
        this.areaNum = areaNum;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
