/*
 * Adds one string, thisAreaNum, to the BaseReqData request fields; it starts null.
 */
package com.pelrorix.knowledgeservice.model;

public class GetAreaListReqData extends BaseReqData {
    private String thisAreaNum;

    public String getThisAreaNum() {
        return thisAreaNum;
    }

    public void setThisAreaNum(String thisAreaNum) {
        this.thisAreaNum = thisAreaNum;
    }
}
