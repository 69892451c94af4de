/*
 * Adds download request fields to BaseReqData: three ids, a paper type, a title, two prices and an
 * IP address. Every field is a String that starts null, and no check or conversion is done here.
 * The accessors come in a different order from the fields, which has no effect on behaviour.
 */
package com.pelrorix.knowledgeservice.model;

public class GetDownloadPermissionReqData extends BaseReqData {
    /**
     * expectId, articalId and journalId are separate ids; nothing here checks that they agree with
     * each other.
     */
    private String expectId;
    private String articalId;
    private String journalId;
    private String paperType;
    /**
     * paperBasicsPrice and paperPrice are Strings, so any arithmetic on them needs parsing, and
     * that fails if the text is not a number.
     */
    private String paperBasicsPrice;
    private String paperTitle;
    private String paperPrice;
    /**
     * The IP address is stored as given, with no format check.
     */
    private String ipAddress;


    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getPaperPrice() {
        return paperPrice;
    }

    public void setPaperPrice(String paperPrice) {
        this.paperPrice = paperPrice;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }

    public String getPaperBasicsPrice() {
        return paperBasicsPrice;
    }

    public void setPaperBasicsPrice(String paperBasicsPrice) {
        this.paperBasicsPrice = paperBasicsPrice;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getArticalId() {
        return articalId;
    }

    public void setArticalId(String articalId) {
        this.articalId = articalId;
    }

    public String getExpectId() {
        return expectId;
    }

    public void setExpectId(String expectId) {
        this.expectId = expectId;
    }

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }
}
