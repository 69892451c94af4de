/*
 * Implements the journal card binding by mapping eight views into the base fields: the root
 * LinearLayout at slot 0 through its tag, and seven more by id. With no variables, observed fields
 * or expressions, its binding cycle consists only of the dirty mask. invalidateAll sets the single
 * flag, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJournalCardMainBindingImpl extends ActivityJournalCardMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id entries fill slots 1 to 7; the constructor reads each slot by that index, so the
        // numbers must stay in step.
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.ll_title, 1);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.ll_not_login, 2);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_login, 3);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.csl_container, 4);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.v_anchor, 5);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tl_type, 6);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.vp_content, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJournalCardMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJournalCardMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.pelrorix.knowledgeservice.widget.NoScrollViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero mask means the pass scheduled by invalidateAll has not yet run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
