/*
 * Holds only the child area list and has no code or name of its own; children is null until set.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Areas to choose a school from.
 */
public class GetAreaForSchoolRspData {
    private List<AreaData> children;

    public List<AreaData> getChildren() {
        return children;
    }

    public void setChildren(List<AreaData> children) {
        this.children = children;
    }
}
