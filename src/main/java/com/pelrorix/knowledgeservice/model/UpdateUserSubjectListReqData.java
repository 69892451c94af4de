/*
 * Carries the subject list as one String rather than a collection, next to the inherited
 * BaseReqData fields.
 */
package com.pelrorix.knowledgeservice.model;

public class UpdateUserSubjectListReqData extends BaseReqData {
    private String subjectList;

    public String getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(String subjectList) {
        this.subjectList = subjectList;
    }
}
