/*
 * Request holder adding an area number and a search keyword to whatever BaseReqData already
 * carries; both are plain Strings that may be null.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 获取学校列表请求数据
 */
public class GetSchoolListReqData extends BaseReqData {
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
