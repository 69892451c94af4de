/*
 * Adds an optional keyword to the base request; it stays null unless set and is never trimmed or
 * checked.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Request for the user's bought articles.
 */
public class GetUserBuyArticalListReqData extends BaseReqData {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
