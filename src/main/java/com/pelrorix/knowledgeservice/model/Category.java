/*
 * Four string fields filled through setters; level is kept as text, so code that indents by depth
 * must parse it first, e.g. Integer.parseInt("2") gives 2.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Outline entry of an article, read from its outline XML; level is the depth as text.
 */
public class Category {
    private String title;
    /**
     * secId names the section the outline entry points to inside the article.
     */
    private String secId;
    private String level;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecId() {
        return secId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
