/*
 * Serializable data for the article embedded in a thought post: title, source and description, all
 * plain strings with getters and setters and no logic.
 */
package com.pelrorix.knowledgeservice.thought.model;

import java.io.Serializable;

/**
 * Article inside a thought post.
 */
public class ThoughtContentDetailData implements Serializable {
    private String title;
    private String source;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
