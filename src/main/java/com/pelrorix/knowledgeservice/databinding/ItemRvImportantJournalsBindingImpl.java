/*
 * Binds one journal list row to an item: the constructor collects seven views into an array with
 * mapBindings, keeps five of them as fields, and marks everything dirty so the first pass fills
 * the row. setItemData raises a dirty bit and schedules a rebind. executeBindings then snapshots
 * and clears the bits under a lock, reads the item's image URL, name, current year and impact
 * factor, and writes them into the image and three text views. mDirtyFlags is the only mutable
 * state that calls share, and every read or write of it synchronizes on this.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ItemRvImportantJournalsBindingImpl extends ItemRvImportantJournalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. The stored number is each view's slot
        // in the bindings array, so ll_content goes to slot 5 and iv_more to slot 6, after slots 0
        // to 4 used by the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final android.widget.ImageView ivImage;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvSchedule;
    @NonNull
    private final android.widget.TextView tvImpactFactor;

    public ItemRvImportantJournalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array: slots 0 to 4 hold the root, the image and the three
        // texts, and slots 5 and 6 hold the two views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRvImportantJournalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none tracked, onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvSchedule = (android.widget.TextView) bindings[3];
        this.tvSchedule.setTag(null);
        this.tvImpactFactor = (android.widget.TextView) bindings[4];
        this.tvImpactFactor.setTag(null);
        setRootTag(root);
        // Setting the all-data bit means the first executeBindings writes every view even if
        // setItemData is never called; in that case the texts get their null-item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 49 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout. A value of another type fails the cast with ClassCastException.
        if (49 == variableId) {
            setItemData((com.pelrorix.knowledgeservice.thought.model.ImportantJournalsItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.pelrorix.knowledgeservice.thought.model.ImportantJournalsItemData ItemData) {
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
            // Copying and then zeroing under the lock means a setItemData that arrives during a
            // pass sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataImpactFactor = null;
        java.lang.String itemDataCurYear = null;
        com.pelrorix.knowledgeservice.thought.model.ImportantJournalsItemData itemData = mItemData;
        java.lang.String itemDataImgUrl = null;
        java.lang.String itemDataName = null;
        java.lang.String tvSchedulePreviousText = null;
        java.lang.String tvImpactFactorPreviousText = null;

        // Mask 0x3 covers the item bit and the invalidate-all bit. For example, after setItemData
        // alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemData != null) {
                    // read itemData.impactFactor
                    itemDataImpactFactor = itemData.getImpactFactor();
                    // read itemData.curYear
                    itemDataCurYear = itemData.getCurYear();
                    // read itemData.imgUrl
                    itemDataImgUrl = itemData.getImgUrl();
                    // read itemData.name
                    itemDataName = itemData.getName();
                }


                // read tvImpactFactor.getResources().getString(R.string.impact_factor_hint) + itemData.impactFactor
                tvImpactFactorPreviousText = tvImpactFactor.getResources().getString(R.string.impact_factor_hint) + itemDataImpactFactor;
                // read itemData.curYear + tvSchedule.getResources().getString(R.string.important_journal_schedule_hint)
                tvSchedulePreviousText = itemDataCurYear + tvSchedule.getResources().getString(R.string.important_journal_schedule_hint);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivImage, itemDataImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchedule, tvSchedulePreviousText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImpactFactor, tvImpactFactorPreviousText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
