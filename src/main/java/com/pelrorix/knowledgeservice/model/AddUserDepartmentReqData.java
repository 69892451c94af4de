/*
 * Extends BaseReqData with one free-text department string, read and written through plain
 * accessors, which stays null until set.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 添加医院门诊科室和科别(自己输入)
 */

public class AddUserDepartmentReqData extends BaseReqData {
    private String userDepartment;

    public String getUserDepartment() {
        return userDepartment;
    }

    public void setUserDepartment(String userDepartment) {
        this.userDepartment = userDepartment;
    }
}
