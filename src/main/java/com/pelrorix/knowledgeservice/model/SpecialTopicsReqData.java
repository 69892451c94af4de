/*
 * Carries a subject id, a subject code list and a user id. It does not extend BaseReqData and
 * keeps its own userId field.
 */
package com.pelrorix.knowledgeservice.model;

public class SpecialTopicsReqData {

    private String subjectId;
    private String subCodeList;
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public SpecialTopicsReqData(){

    }
    /**
     * Sets the subject fields only; userId stays null until setUserId is called.
     */
    public SpecialTopicsReqData(String subjectId, String subCodeList) {
        this.subjectId = subjectId;
        this.subCodeList = subCodeList;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubCodeList() {
        return subCodeList;
    }

    public void setSubCodeList(String subCodeList) {
        this.subCodeList = subCodeList;
    }
}
