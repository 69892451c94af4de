/*
 * Carries four string request values: a user id, a keyword, a subject id and subCodeList. Because
 * it declares a constructor taking all four, Java adds no no-argument constructor, so every
 * instance is built with all four given, though the setters can change them later.
 */
package com.pelrorix.knowledgeservice.model;

public class CoomVideoReqData {
    private String userId;
    private String keyword;
    private String subjectId;
    /**
     * subCodeList is held as one String, not as a List; any splitting of it happens outside this
     * class.
     */
    private String subCodeList;

    public CoomVideoReqData(String userId, String keyword, String subjectId, String subCodeList) {
        this.userId = userId;
        this.keyword = keyword;
        this.subjectId = subjectId;
        this.subCodeList = subCodeList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
