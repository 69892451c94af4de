/*
 * Shows the title of the bound AuthorItemData in the group header's tvTitle, tracking pending work
 * in a dirty-flag bitmask. setItemData stores the object, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later takes a snapshot of the mask and
 * zeroes it under the object lock. If either bit was set, it reads getTitle and writes the result.
 * Fields changed inside the AuthorItemData are not tracked, because onFieldChange always returns
 * false and nothing is registered; a new setItemData call is needed to refresh.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Author-information group header; the title comes from itemData.
 */
public class ItemAuthorGroupTitleBindingImpl extends ItemAuthorGroupTitleBinding {

    /**
     * No included layouts and no id-only views exist here, so both lookups stay null and
     * mapBindings relies on binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAuthorGroupTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 is the root LinearLayout and slot 1 is the title view
        // passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAuthorGroupTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the header observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The locating tags are removed after mapping, and setRootTag ties root to this binding
        // for later bind lookups.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites the all-ones start value, leaving only bit 0x2, which the
                // 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; right after construction this is 0x2 until the first
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 49 matches the one sent to notifyPropertyChanged in setItemData; other ids return
        // false without changing anything.
        if (49 == variableId) {
            setItemData((com.pelrorix.knowledgeservice.model.AuthorItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.pelrorix.knowledgeservice.model.AuthorItemData ItemData) {
        // Null is allowed; the next pass then clears the header text to null.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are notified before the rebind is queued; the bind itself runs
        // later, so repeated sets coalesce into one pass.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so change callbacks always report that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock means a concurrent setItemData
            // sets a new bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTitle = null;
        com.pelrorix.knowledgeservice.model.AuthorItemData itemData = mItemData;

        // For example, a fresh setItemData leaves the mask at 0x1, and 0x1 & 0x3 is nonzero, so
        // the title is read and written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null itemData leaves itemDataTitle null, and that null is written to tvTitle.
                if (itemData != null) {
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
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
