/*
 * Shows the source and title from a ThoughtContentData item's detail in tvSource and tvTitle. The
 * item is never registered for observation: setItemData sets flag 0 and requests a rebind, and
 * onFieldChange never reports a change. As a result, the texts update only after setItemData or
 * invalidateAll is called. executeBindings reads the detail once and writes both texts whenever
 * either flag is dirty.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActivityTransmissionBindingImpl extends ActivityTransmissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 hold views found by id; slot 0 is the root, and slots 1 and 2 are tvTitle
        // and tvSource.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_title, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.tv_title_bar, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
        sViewsWithIds.put(R.id.cl_dynamic, 7);
        sViewsWithIds.put(R.id.iv_res_icon, 8);
        sViewsWithIds.put(R.id.tv_add_emoji, 9);
        sViewsWithIds.put(R.id.cb_inner, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTransmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSource.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // If no item is set before the scheduled pass runs, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone, which the 0x3 mask in executeBindings catches.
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
        // Any id other than 49 returns false.
        if (49 == variableId) {
            setItemData((com.pelrorix.knowledgeservice.thought.model.ThoughtContentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.pelrorix.knowledgeservice.thought.model.ThoughtContentData ItemData) {
        // There is no updateRegistration here, so changes inside the item stay unseen until this
        // setter runs again.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setItemData call made during
            // this pass leave a bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String tvSourceTvDetailSource = null;
        java.lang.String tvTitleTvDetailTitle = null;
        com.pelrorix.knowledgeservice.thought.model.ThoughtContentData ItemData = mItemData;
        com.pelrorix.knowledgeservice.thought.model.ThoughtContentDetailData ItemDataDetail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the detail null, and a null detail leaves both strings null,
                // so both TextViews receive null text instead of keeping their old values.
                if (ItemData != null) {
                    // read itemData.detail
                    ItemDataDetail = ItemData.getDetail();
                }


                if (ItemDataDetail != null) {
                    // read itemData.detail.source
                    tvSourceTvDetailSource = ItemDataDetail.getSource();
                    // read itemData.detail.title
                    tvTitleTvDetailTitle = ItemDataDetail.getTitle();
                }
        }
        // Both texts share one mask, so any pass rewrites both.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, tvSourceTvDetailSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleTvDetailTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
