/*
 * Replaces the text-selection menu with the strings from setActionList and sends the chosen title
 * with the selected text to the listener. startActionMode wraps the system callback in
 * ActionCallback, which builds the menu. A click runs a script that reads the page selection and
 * calls back into ActionSelectInterface, which posts the result to the UI thread. The script's
 * call only reaches this view after linkJSInterface has registered the interface under
 * JS_INTERFACE_NAME.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * WebView whose text-selection menu offers the given actions instead of the system ones. Choosing
 * one reads the selected text from the page and hands title and text to the ActionSelectListener.
 * linkJSInterface must be called once for the page to report the selection back.
 */
public class CustomActionWebView extends WebView {
    private static final String JS_INTERFACE_NAME = "JSInterface";
    /**
     * Menu titles in order; each item's id and order are its index here. Never null after
     * setActionList.
     */
    private List<String> actionList = new ArrayList<>();
    private ActionSelectListener actionSelectListener;
    /**
     * The mode currently shown, kept so a click can close it and cleared when the mode is
     * destroyed.
     */
    private ActionMode actionMode;

    public CustomActionWebView(Context context) {
        super(context);
    }

    public CustomActionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomActionWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActionList(List<String> actionList) {
        this.actionList = actionList == null ? new ArrayList<String>() : actionList;
    }

    public void setActionSelectListener(ActionSelectListener actionSelectListener) {
        this.actionSelectListener = actionSelectListener;
    }

    public void linkJSInterface() {
        addJavascriptInterface(new ActionSelectInterface(), JS_INTERFACE_NAME);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // The system callback is wrapped, not replaced, so it still receives the create, destroy
        // and content-rect calls.
        actionMode = super.startActionMode(new ActionCallback(callback));
        return actionMode;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        actionMode = super.startActionMode(new ActionCallback(callback), type);
        return actionMode;
    }

    /**
     * Asks the page for its selection; the answer comes back through the JS interface.
     */
    private void getSelectedData(String title) {
        // JSONObject.quote turns the title into a quoted, escaped JavaScript string literal, so a
        // title containing quotes can't break the script. The selected text becomes the callback's
        // first argument and the title its second.
        String js = "(function(){var txt=window.getSelection().toString();"
                + JS_INTERFACE_NAME + ".callback(txt," + JSONObject.quote(title) + ");})()";
        loadUrl("javascript:" + js);
    }

    private void releaseAction() {
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    private class ActionCallback extends ActionMode.Callback2 {
        private final ActionMode.Callback original;

        ActionCallback(ActionMode.Callback original) {
            this.original = original;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            if (original != null) {
                original.onCreateActionMode(mode, menu);
            }
            // The items the wrapped callback added are cleared so only the configured actions
            // remain.
            menu.clear();
            for (int i = 0; i < actionList.size(); i++) {
                menu.add(Menu.NONE, i, i, actionList.get(i));
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The menu item's title is the action string, so it is what the listener receives as
            // title.
            getSelectedData(item.getTitle().toString());
            releaseAction();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            if (original != null) {
                original.onDestroyActionMode(mode);
            }
            // Clears the reference however the mode ends, so releaseAction never finishes a mode
            // that is already gone.
            actionMode = null;
        }

        @Override
        public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
            // Positioning is delegated to the wrapped callback when it supports it, so the
            // floating menu stays next to the selection.
            if (original instanceof ActionMode.Callback2) {
                ((ActionMode.Callback2) original).onGetContentRect(mode, view, outRect);
            } else {
                super.onGetContentRect(mode, view, outRect);
            }
        }
    }

    private class ActionSelectInterface {
        @JavascriptInterface
        public void callback(final String value, final String title) {
            // JavaScript interface methods run on a background thread, so the listener call is
            // posted to the view's UI thread.
            post(new Runnable() {
                @Override
                public void run() {
                    if (actionSelectListener != null) {
                        actionSelectListener.onClick(title, value);
                    }
                }
            });
        }
    }
}
