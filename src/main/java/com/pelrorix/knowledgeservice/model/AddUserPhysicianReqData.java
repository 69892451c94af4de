/*
 * Extends BaseReqData with a single id held as a String rather than a number, which stays null
 * until set.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 添加医师证数据
 */

public class AddUserPhysicianReqData extends BaseReqData {
    private String userTitleId;//医师证ID

    public String getUserTitleId() {
        return userTitleId;
    }

    public void setUserTitleId(String userTitleId) {
        this.userTitleId = userTitleId;
    }
}
