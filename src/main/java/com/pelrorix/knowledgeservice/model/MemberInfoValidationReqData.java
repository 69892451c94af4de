/*
 * Request extending BaseReqData with an activation code, member number, chioceJournalList and an
 * int type, each with a plain getter and setter.
 */
package com.pelrorix.knowledgeservice.model;

public class MemberInfoValidationReqData extends BaseReqData {

    private String activationCode;
    private String memberNum;
    /**
     * A single String, not a List, so any several choices must be packed into one string by
     * whoever sets it.
     */
    private String chioceJournalList;
    /**
     * Defaults to 0 when setType is never called.
     */
    private int type;

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public String getChioceJournalList() {
        return chioceJournalList;
    }

    public void setChioceJournalList(String chioceJournalList) {
        this.chioceJournalList = chioceJournalList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
