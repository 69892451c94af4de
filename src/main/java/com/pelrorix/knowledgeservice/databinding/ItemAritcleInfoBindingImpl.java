/*
 * Hands the course article row's three views with ids to the superclass and otherwise does no
 * binding work. No local field is observed, the only variable is stored without setting a dirty
 * bit, and executeBindings just clears the flags. As a result, setting the item neither schedules
 * a pass nor changes any view.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Course article row. The adapter fills the views; articleListItem is only stored.
 */
public class ItemAritcleInfoBindingImpl extends ItemAritcleInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.cl_sp, 1);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_title, 2);
        // The indexes must agree with the constructor's casts: slot 1 is the ConstraintLayout,
        // slot 3 tv_state and slot 2 tv_title, passed in that order.
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_state, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAritcleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAritcleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only makes hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 reaches setArticleListItem; other ids return false.
        if (8 == variableId) {
            setArticleListItem((com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleListItem(@Nullable com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleListItem ArticleListItem) {
        // No dirty bit is set and no rebind is requested, so this call alone leaves
        // hasPendingBindings and every view unchanged.
        this.mArticleListItem = ArticleListItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only zeroes the flags; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): articleListItem
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
