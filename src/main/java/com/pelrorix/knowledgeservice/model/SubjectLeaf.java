/*
 * Turns one SujectTree node into a leaf entry holding its id, name, a parent id and a has-child
 * flag.
 */
package com.pelrorix.knowledgeservice.model;

public class SubjectLeaf {

    /**
     * Copies ysId and ysSpecialtyName from item when it is non-null; a null item leaves both null.
     * The flag is assigned after the field initializer runs, so the argument wins over the false
     * default.
     */
    public SubjectLeaf(SujectTree item, boolean isHasChild) {
        if (null != item) {
            this.ysId = item.getYsId();
            this.ysSpecialtyName = item.getYsSpecialtyName();
        }
        this.isHasChild = isHasChild;
    }

    /**
     * Delegates with isHasChild set to false.
     */
    public SubjectLeaf(SujectTree item) {
        this(item, false);
    }

    /**
     * ysId : gl-4F7147165XLJ
     * ysSpecialtyName : 管理学
     */
    private String ysId;

    public String getYsId() {
        return ysId;
    }

    public void setYsId(String ysId) {
        this.ysId = ysId;
    }

    public String getYsParentId() {
        return ysParentId;
    }

    public void setYsParentId(String ysParentId) {
        this.ysParentId = ysParentId;
    }

    /**
     * Starts at "-10" and neither constructor changes it; only setYsParentId does.
     */
    private String ysParentId = "-10";
    private String ysSpecialtyName;

    public String getYsSpecialtyName() {
        return ysSpecialtyName;
    }

    public void setYsSpecialtyName(String ysSpecialtyName) {
        this.ysSpecialtyName = ysSpecialtyName;
    }

    public boolean isHasChild() {
        return isHasChild;
    }

    public void setHasChild(boolean hasChild) {
        isHasChild = hasChild;
    }

    private boolean isHasChild = false;
}
