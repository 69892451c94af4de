/*
 * Pairs a list of subject channels with a list of AreaData children. The constructor creates both
 * lists empty, so either getter returns a non-null list until a setter replaces it with null. The
 * getters return the stored lists themselves, not copies.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public  class SubjectChannelRspData{
    private List<MySubjectChannelData> subjectList;
    private List<AreaData> children;

    public SubjectChannelRspData(){
        this.subjectList = new ArrayList<MySubjectChannelData>();
        children = new ArrayList<AreaData>();
    }

    public List<AreaData> getChildren() {
        return children;
    }

    public void setChildren(List<AreaData> children) {
        this.children = children;
    }

    public List<MySubjectChannelData> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<MySubjectChannelData> subjectList) {
        this.subjectList = subjectList;
    }
}
