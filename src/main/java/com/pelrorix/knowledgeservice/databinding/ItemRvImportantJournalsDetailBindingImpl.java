/*
 * Binds one journal detail row: the constructor gathers six views, stores all of them as fields,
 * and marks everything dirty. setItemData raises bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under a lock, reads the issue, experts, topic and end flag from
 * the item, sets the three texts, and shows either llNotEnd or viewEnd depending on that flag.
 * mDirtyFlags is the shared state, and every access to it synchronizes on this.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRvImportantJournalsDetailBindingImpl extends ItemRvImportantJournalsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every stored view is reached through its binding slot, so
        // no id lookup or included layout is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvIssue;
    @NonNull
    private final android.widget.TextView tvExperts;
    @NonNull
    private final android.widget.TextView tvTopic;
    @NonNull
    private final android.widget.LinearLayout llNotEnd;
    @NonNull
    private final android.view.View viewEnd;

    public ItemRvImportantJournalsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each stored view: slot 0 is the root and slot 5 is viewEnd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRvImportantJournalsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvIssue = (android.widget.TextView) bindings[1];
        this.tvIssue.setTag(null);
        this.tvExperts = (android.widget.TextView) bindings[2];
        this.tvExperts.setTag(null);
        this.tvTopic = (android.widget.TextView) bindings[3];
        this.tvTopic.setTag(null);
        this.llNotEnd = (android.widget.LinearLayout) bindings[4];
        this.llNotEnd.setTag(null);
        this.viewEnd = (android.view.View) bindings[5];
        this.viewEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; after it replaces the initial all-ones value,
                // the 0x3 mask in executeBindings still matches it.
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
        // Only id 49 is accepted and other ids return false; an object of another type fails the
        // cast.
        if (49 == variableId) {
            setItemData((com.pelrorix.knowledgeservice.thought.model.ImportentJournalDetailItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.pelrorix.knowledgeservice.thought.model.ImportentJournalDetailItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets an update that arrives mid-pass set a
            // new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataIssue = null;
        java.lang.String itemDataTopic = null;
        boolean itemDataEnd = false;
        com.pelrorix.knowledgeservice.thought.model.ImportentJournalDetailItemData itemData = mItemData;
        int itemDataEndViewGONEViewVISIBLE = 0;
        int itemDataEndViewVISIBLEViewGONE = 0;
        java.lang.String itemDataExperts = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the texts stay null and the end flag stays false, so the row
                // shows llNotEnd and hides viewEnd.
                if (itemData != null) {
                    // read itemData.issue
                    itemDataIssue = itemData.getIssue();
                    // read itemData.topic
                    itemDataTopic = itemData.getTopic();
                    // read itemData.experts
                    itemDataExperts = itemData.getExperts();
                    // read itemData.end
                    itemDataEnd = itemData.isEnd();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataEnd) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read itemData.end ? View.GONE : View.VISIBLE
            itemDataEndViewGONEViewVISIBLE = ((itemDataEnd) ? (View.GONE) : (View.VISIBLE));
            // read itemData.end ? View.VISIBLE : View.GONE
            itemDataEndViewVISIBLEViewGONE = ((itemDataEnd) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when bit 0x1 or 0x2 was set, the same condition that computed
            // the values above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssue, itemDataIssue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperts, itemDataExperts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, itemDataTopic);
            this.llNotEnd.setVisibility(itemDataEndViewGONEViewVISIBLE);
            this.viewEnd.setVisibility(itemDataEndViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
