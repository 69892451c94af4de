/*
 * Concrete binding for the journal watch row. The static id table tells mapBindings where to put
 * each view, and the constructor hands those views to the parent and schedules a first pass. That
 * pass only clears the dirty flags. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags and always touch it under the instance lock.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Journal watch row: cover and title. The journalWatch variable is only stored; no expression
 * reads it.
 */
public class ItemJournalWatchBindingImpl extends ItemJournalWatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 being the root. For
        // example, text_title goes to slot 4, and the constructor casts it to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.frame_layout, 1);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_cover_img, 2);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.linear_layout, 3);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.text_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemJournalWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemJournalWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of zero because no observable is ever registered. Each cast
        // must match the view type declared in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that the binding holds the view directly.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view returns
        // this instance and does not map it again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the flag map reserves for a full refresh, and then
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. Right after construction this is 0x2 until the scheduled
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
        // Only id 55 is accepted, and it is cast to JournalWatch, which throws ClassCastException
        // for any other type. Every other id returns false.
        if (55 == variableId) {
            setJournalWatch((com.pelrorix.knowledgeservice.activity.journal.bean.JournalWatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJournalWatch(@Nullable com.pelrorix.knowledgeservice.activity.journal.bean.JournalWatch JournalWatch) {
        // Sets no dirty bit and requests no rebind, so assigning a new JournalWatch leaves the row
        // exactly as it was.
        this.mJournalWatch = JournalWatch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no property change can ever cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock so that hasPendingBindings reports false
            // afterward. The pass writes to no view, whatever bits were set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): journalWatch
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
