/*
 * Request data holding the id of the article whose translation is to be e-mailed, in addition to
 * the fields BaseReqData supplies.
 */
package com.pelrorix.knowledgeservice.thought.bean;

import com.pelrorix.knowledgeservice.model.BaseReqData;

/**
 * Asks the server to e-mail the translation of an article to the user.
 */
public class GetSendEmailTranslationReqData extends BaseReqData {
    private String articalId;

    public String getArticalId() {
        return articalId;
    }

    public void setArticalId(String articalId) {
        this.articalId = articalId;
    }
}
