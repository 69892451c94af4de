/*
 * Holds the single content field of the detail response; it stays null until it is set.
 */
package com.pelrorix.knowledgeservice.thought.bean;

/**
 * Article of a translation call: its HTML content.
 */
public class GetTranslationArticalDetailRspData {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
