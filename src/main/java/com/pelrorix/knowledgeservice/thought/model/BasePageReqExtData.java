/*
 * Paging request that adds a user id to the page number and page size it passes on to
 * BasePageReqData.
 */
package com.pelrorix.knowledgeservice.thought.model;

import com.pelrorix.knowledgeservice.model.BasePageReqData;

public class BasePageReqExtData extends BasePageReqData {
    private String userId;

    public BasePageReqExtData(String userId, int pageNum, int pageSize){
        super(pageNum, pageSize);
        this.userId=userId;
    }
}
