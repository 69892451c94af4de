/*
 * Adds one activation number string to the BaseReqData request fields; it starts null.
 */
package com.pelrorix.knowledgeservice.model;

public class GetJournalListInActivationNumReqData extends BaseReqData {
    private String activationNum;

    public String getActivationNum() {
        return activationNum;
    }

    public void setActivationNum(String activationNum) {
        this.activationNum = activationNum;
    }
}
