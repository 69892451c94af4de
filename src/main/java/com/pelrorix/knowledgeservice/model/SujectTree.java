/*
 * Serializable subject node holding an id, a name and its child SubjectLeaf entries; SubjectLeaf's
 * constructor reads the id and name back from such a node.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SujectTree  implements Serializable {

    /**
     * Starts with an empty child list, so getYsSpecialtyList is non-null for instances built this
     * way.
     */
    public SujectTree(){
        ysSpecialtyList = new ArrayList<>();
    }
    /**
     * ysId : HC-11402
     * ysSpecialtyName : 环保
     */

    private String ysId;
    public String getYsId() {
        return ysId;
    }

    public void setYsId(String ysId) {
        this.ysId = ysId;
    }


    private String ysSpecialtyName;

    public String getYsSpecialtyName() {
        return ysSpecialtyName;
    }

    public void setYsSpecialtyName(String ysSpecialtyName) {
        this.ysSpecialtyName = ysSpecialtyName;
    }

    private List<SubjectLeaf> ysSpecialtyList;

    public List<SubjectLeaf> getYsSpecialtyList() {
        return ysSpecialtyList;
    }

    public void setYsSpecialtyList(List<SubjectLeaf> ysSpecialtyList) {
        this.ysSpecialtyList = ysSpecialtyList;
    }

    /**
     * Stores the given list as is. A null argument leaves the children null, and later changes to
     * that list show through here.
     */
    public SujectTree(String ysId, String ysSpecialtyName, List<SubjectLeaf> ysSpecialtyList){
        this.ysId = ysId;
        this.ysSpecialtyName = ysSpecialtyName;
        this.ysSpecialtyList = ysSpecialtyList;
    }



}
