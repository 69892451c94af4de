/*
 * Holds one list of IdName entries for schools; the list is stored and returned as given, and is
 * null until set.
 */
package com.pelrorix.knowledgeservice.model;

import com.pelrorix.knowledgeservice.http.IdName;

import java.util.List;

/***
 * 获取学校列表响应报文对象数据类
 */
public class GetSchoolListRspData {
    private List<IdName> schoolList;

    public List<IdName> getSchoolList() {
        return schoolList;
    }

    public void setSchoolList(List<IdName> schoolList) {
        this.schoolList = schoolList;
    }
}
