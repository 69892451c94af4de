/*
 * Maps the message detail layout into a root LinearLayout and eight views with ids, including
 * several text views and a WebView. No value flows from a model: the class only tracks whether a
 * rebind is pending. The constructor maps and tags the views and then invalidates, and
 * executeBindings only clears the pending flag.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Message detail: title bar, message texts and a web view for the content. No variables, so
 * nothing is bound.
 */
public class ActMessageInfoBindingImpl extends ActMessageInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with the array slot it fills, from 1 to 8; slot 0 is kept for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.title, 1);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_back, 2);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.title_bar_tv, 3);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_title, 4);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_time, 5);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_code, 6);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_draftTitle, 7);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.webView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets 9 slots, the root plus the eight ids above. A view added to the layout
        // with an id needs a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the views in its own parameter order, not in slot order. Its first
        // argument is slot 2 (iv_back) and its second is slot 1 (title), so keep this list and the
        // id table in step when either changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Links the binding to root so the root view leads back to it. The invalidateAll that
        // follows sets the flags to 0x1 and schedules a rebind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x1 is the only flag this binding has.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor's invalidate makes this true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected, so callers setting a variable get false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed objects, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock. The copied value is not consulted, because
        // there is nothing to bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): null
    flag mapping end*/
    //end
}
