/*
 * Wraps a single editor string, package-private, with a getter and a setter.
 */
package com.pelrorix.knowledgeservice.model;

public class EditorInfo {
    String editor;

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }
}
