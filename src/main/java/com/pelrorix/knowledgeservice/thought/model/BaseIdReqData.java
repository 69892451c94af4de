/*
 * Adds one item id to the user id kept by BaseReqData; ContendingSupportReqData builds on it.
 */
package com.pelrorix.knowledgeservice.thought.model;

import com.pelrorix.knowledgeservice.model.BaseReqData;

/**
 * Request naming one item by id for a user.
 */
public class BaseIdReqData extends BaseReqData {
    private String id;

    public BaseIdReqData(String userId, String id) {
        super(userId);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
