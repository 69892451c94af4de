/*
 * Holds one privilege for display: three strings plus an Android Drawable for its picture. The
 * Drawable is kept by reference, so the object it points to stays in memory as long as this
 * instance does.
 */
package com.pelrorix.knowledgeservice.model;

import android.graphics.drawable.Drawable;

/**
 * One membership privilege with its picture.
 */
public class PrivilegeData {
    private String title;
    private String titleTag;
    /**
     * A plain String of text; it has nothing to do with android.content.Context.
     */
    private String context;
    /**
     * The same Drawable instance is returned to every caller, and one Drawable's state can be
     * shared by all views that draw it.
     */
    private Drawable drawable;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleTag() {
        return titleTag;
    }

    public void setTitleTag(String titleTag) {
        this.titleTag = titleTag;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
