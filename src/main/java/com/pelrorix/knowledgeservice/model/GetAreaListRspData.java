/*
 * One tree node: code and name identify it and children lists the AreaData below; a leaf may carry
 * a null or an empty children list, so code that walks the tree must test for both.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Area tree node: code, name and the areas under it.
 */
public class GetAreaListRspData {
    private String code;
    private String name;
    private List<AreaData> children;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AreaData> getChildren() {
        return children;
    }

    public void setChildren(List<AreaData> children) {
        this.children = children;
    }
}
