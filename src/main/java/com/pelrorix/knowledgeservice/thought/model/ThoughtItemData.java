/*
 * One entry of a thought feed: an int type next to a ThoughtContentData and a ThoughtRecomendData
 * payload.
 */
package com.pelrorix.knowledgeservice.thought.model;

public class ThoughtItemData  {
    /**
     * 类型
     */
    private int type;
    /**
     * Nothing in this class links type to which payload is filled; type defaults to 0, both
     * references default to null, and callers set and check them separately.
     */
    private ThoughtContentData content;

    private ThoughtRecomendData thoughtRecomendData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ThoughtContentData getContent() {
        return content;
    }

    public void setContent(ThoughtContentData content) {
        this.content = content;
    }

    public ThoughtRecomendData getThoughtRecomendData() {
        return thoughtRecomendData;
    }

    public void setThoughtRecomendData(ThoughtRecomendData thoughtRecomendData) {
        this.thoughtRecomendData = thoughtRecomendData;
    }
}
