/*
 * Holds the selectable titles as a list of AreaData, reusing that type for each entry. children
 * may be null, and the setter keeps the caller's list as is.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Professional titles to choose from.
 */
public class TitleRspData {
    private List<AreaData> children;

    public List<AreaData> getChildren() {
        return children;
    }

    public void setChildren(List<AreaData> children) {
        this.children = children;
    }
}
