/*
 * Wraps a single funding string, package-private, with a getter and a setter.
 */
package com.pelrorix.knowledgeservice.model;

public class FundingInfo {
    String funding;

    public String getFunding() {
        return funding;
    }

    public void setFunding(String funding) {
        this.funding = funding;
    }
}
