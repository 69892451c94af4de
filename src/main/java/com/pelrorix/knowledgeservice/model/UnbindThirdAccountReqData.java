/*
 * Holds one extra request field, the third-party type as a String, on top of the fields inherited
 * from BaseReqData.
 */
package com.pelrorix.knowledgeservice.model;

public class UnbindThirdAccountReqData extends BaseReqData {
    private String thirdType;

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }
}
