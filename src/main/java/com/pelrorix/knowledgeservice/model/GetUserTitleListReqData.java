/*
 * Request holder with one String id; unlike GetSchoolListReqData it does not extend BaseReqData.
 */
package com.pelrorix.knowledgeservice.model;

public class GetUserTitleListReqData {

    private String userTitleId;

    public String getUserTitleId() {
        return userTitleId;
    }

    public void setUserTitleId(String userTitleId) {
        this.userTitleId = userTitleId;
    }
}
