/*
 * Holds the result of a download permission check: a download string and an int buy state.
 */
package com.pelrorix.knowledgeservice.model;

public class GetDownloadPermissionRspData {
    private String download;
    /**
     * isBuyState is a primitive int, so it reads 0 if never set; its getter exposes it as the bean
     * property isBuyState.
     */
    private int isBuyState;

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public int getIsBuyState() {
        return isBuyState;
    }

    public void setIsBuyState(int isBuyState) {
        this.isBuyState = isBuyState;
    }
}
