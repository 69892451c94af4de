/*
 * Adds a side string to the id request for a debate vote; side has no getter.
 */
package com.pelrorix.knowledgeservice.thought.model;

/**
 * The side a user takes in one debate (id): "0" red, "1" blue, as mySide reads.
 */
public class ContendingSupportReqData extends BaseIdReqData {
    private String side;

    public ContendingSupportReqData(String userId, String id, String side) {
        super(userId, id);
        this.side = side;
    }
}
