/*
 * Concrete binding for a level-2 outline row. Construction maps the inflated tree into a two-slot
 * array, passes slot 1 (the title) to the superclass, keeps slot 0 as the root, and then
 * invalidates so that a rebind is scheduled. Dirty state is one long guarded by the object's
 * monitor: invalidateAll sets bit 0x2, hasPendingBindings reports any set bit, and executeBindings
 * clears it. setVariable sends a single variable id to setItemData, and no fields are observed.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Outline entry. The adapter writes the title as HTML; itemData is only stored.
 */
public class ItemOutlineLevel2BindingImpl extends ItemOutlineLevel2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title is placed in slot 1 of the mapped array, and slot 0 holds the root, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemOutlineLevel2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOutlineLevel2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then attaches this binding
        // to the root so that DataBindingUtil.getBinding can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value instead of OR-ing into it, leaving only bit
                // 0x2 set.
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
        // Any other id returns false and leaves the binding unchanged, so a caller can tell the
        // variable is not part of this layout.
        if (49 == variableId) {
            setItemData((com.pelrorix.knowledgeservice.model.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.pelrorix.knowledgeservice.model.Category ItemData) {
        this.mItemData = ItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can ever dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step; an invalidateAll that lands
            // afterwards keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): itemData
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
