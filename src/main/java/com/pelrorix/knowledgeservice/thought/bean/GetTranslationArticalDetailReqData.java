/*
 * Request payload that adds one field to BaseReqData: the article id whose translation is
 * requested.
 */
package com.pelrorix.knowledgeservice.thought.bean;

import com.pelrorix.knowledgeservice.model.BaseReqData;

/**
 *获取译文请求bean
 */
public class GetTranslationArticalDetailReqData extends BaseReqData {
    private String articalId;

    public String getArticalId() {
        return articalId;
    }

    public void setArticalId(String articalId) {
        this.articalId = articalId;
    }
}
