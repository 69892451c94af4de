/*
 * Holds the single article id returned for a scanned code; it is null until set.
 */
package com.pelrorix.knowledgeservice.model;

public class ScanedCodeRspData {
    private String articalId;

    public String getArticalId() {
        return articalId;
    }

    public void setArticalId(String articalId) {
        this.articalId = articalId;
    }
}
