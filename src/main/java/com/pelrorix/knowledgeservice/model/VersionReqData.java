/*
 * Sends the client's version code as an int, which stays 0 if setVerCode is never called.
 */
package com.pelrorix.knowledgeservice.model;

public class VersionReqData {
    private int verCode;// 版本号

    public int getVerCode() {
        return verCode;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }
}
