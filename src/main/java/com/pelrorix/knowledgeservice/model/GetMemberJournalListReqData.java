/*
 * Adds memberNum to BaseReqData; there is no constructor, so userId and memberNum are both set
 * through setters.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Request for the journals of one membership.
 */
public class GetMemberJournalListReqData extends BaseReqData {
    private String memberNum;

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }
}
