/*
 * Adds nothing to BasePageReqExtData; it gives the request its own type and passes the user id and
 * paging on.
 */
package com.pelrorix.knowledgeservice.thought.model;

/**
 * Paged request for the user's own articles.
 */
public class ThoughtReqData extends BasePageReqExtData {

    public ThoughtReqData(String userId, int page, int rowsPerPage) {
        super(userId, page, rowsPerPage);
    }
}
