/*
 * Paged request for one type of contending list; the type string is sent as given, next to the
 * user and paging fields.
 */
package com.pelrorix.knowledgeservice.thought.model;

/**
 * Paged request for the contending list of one type.
 */
public class ContendingReqData extends BasePageReqExtData {
    private String type;

    public ContendingReqData(String userId, int page, int rowsPerPage, String type) {
        super(userId, page, rowsPerPage);
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
