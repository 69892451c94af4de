/*
 * Server reply to a version check: latest version code, download link, description and a
 * forced-update flag, each with direct accessors.
 */
package com.pelrorix.knowledgeservice.model;

public class VersionRspData {
    /**
     * Held as a String, while VersionReqData sends an int. A caller comparing the two must parse
     * this first, and the parse fails on null or non-numeric text.
     */
    private String lastestVerCode; // 服务器最新版本号
    private String downloadUrl; // 下载更新版本链接url
    private String desc; // 最新版本描述
    /**
     * An int, not a boolean, so it reads 0 when unset. Its accessors keep the Is prefix as
     * getIsCompel and setIsCompel.
     */
    private int isCompel; // 是否强制更新

    public int getIsCompel() {
        return isCompel;
    }

    public void setIsCompel(int isCompel) {
        this.isCompel = isCompel;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getLastestVerCode() {
        return lastestVerCode;
    }

    public void setLastestVerCode(String lastestVerCode) {
        this.lastestVerCode = lastestVerCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
