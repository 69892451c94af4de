/*
 * Implements the journal watch binding for a layout with no binding expressions. It locates ten
 * views and casts them into the base fields, with the root LinearLayout at slot 0 and an inner
 * FrameLayout at slot 1. The only variable, the activity, is stored by setActivity without marking
 * anything dirty. The dirty mask only lets hasPendingBindings report the pass that invalidateAll
 * schedules, and executeBindings does nothing beyond clearing it.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJouranlWatchBindingImpl extends ActivityJouranlWatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 2 to 9 are fixed by id for the views passed to the base constructor; slots 0 and 1
        // are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.title, 2);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_back, 3);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.title_bar_tv, 4);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.cs_search, 5);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.act_tsg_new_refreshLayout, 6);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_nodata, 7);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.recyclerView, 8);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.classicsFooter, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityJouranlWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the two tagged containers plus the eight id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityJouranlWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[9]
            , (com.pelrorix.knowledgeservice.widget.CustomSearchBar) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The tags on both containers were only needed for mapBindings to find them, so they are
        // cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs; 0x2
                // is the value this class uses for a full invalidation.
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
        // Variable id 2 is the only id accepted; the cast throws if the object is not a
        // JournalWatchActivity.
        if (2 == variableId) {
            setActivity((com.pelrorix.knowledgeservice.activity.journal.JournalWatchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelrorix.knowledgeservice.activity.journal.JournalWatchActivity Activity) {
        // No dirty bit or rebind request follows, since executeBindings reads no variables and
        // there would be nothing to refresh.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the mask; no view is written during a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
