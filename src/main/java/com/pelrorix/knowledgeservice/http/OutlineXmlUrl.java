/*
 * Holds an outline XML URL and a chapter list string. Only the URL can be set, through the
 * constructor or the setter.
 */
package com.pelrorix.knowledgeservice.http;

public class OutlineXmlUrl {

    private String outlineXmlUrl;
    /**
     * Nothing in this class assigns it, so it stays null, and toString prints null, unless
     * reflective deserialisation such as Gson's fills it.
     */
    private String chapterList;

    public String getChapterList() {
        return chapterList;
    }



    public OutlineXmlUrl(String outlineXmlUrl) {
        super();
        this.outlineXmlUrl = outlineXmlUrl;
    }

    public String getOutlineXmlUrl() {
        return outlineXmlUrl;
    }

    public void setOutlineXmlUrl(String outlineXmlUrl) {
        this.outlineXmlUrl = outlineXmlUrl;
    }

    @Override
    public String toString() {
        return "OutlineXmlUrl{" +
                "outlineXmlUrl='" + outlineXmlUrl + '\'' +
                ", chapterList='" + chapterList + '\'' +
                '}';
    }
}
