/*
 * Callback contract between CustomActionWebView and its user, fired once per chosen selection
 * action.
 */
package com.pelrorix.knowledgeservice.widget;

/**
 * Called when one of CustomActionWebView's selection actions is chosen, with the action's title
 * and the selected text.
 */
public interface ActionSelectListener {
    void onClick(String title, String selectText);
}
