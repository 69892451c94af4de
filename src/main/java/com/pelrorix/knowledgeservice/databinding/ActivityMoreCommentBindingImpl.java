/*
 * Concrete binding for activity_more_comment. The constructor maps seven slots: two id-less
 * LinearLayouts at 0 and 1, and five id-bearing views at 2 to 6. It passes the id-bearing views to
 * the parent and keeps the two LinearLayouts privately. Pending work lives in a long of dirty
 * bits, accessed under synchronized(this). invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings only clears the bits. The parent receives a local field count of 0, and
 * onFieldChange always returns false, so no observable field drives updates.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActivityMoreCommentBindingImpl extends ActivityMoreCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids get entries here. Slots 0 and 1 hold the two LinearLayouts, which
        // have no id.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.title_bar_tv, 4);
        sViewsWithIds.put(R.id.act_tsg_new_refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMoreCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the two LinearLayouts plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMoreCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on both LinearLayouts before setRootTag links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit listed as null in the flag table; it serves as the
                // rebind-everything bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change has been recorded but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53: journalInfo
        if (53 == variableId) {
            setJournalInfo((com.pelrorix.knowledgeservice.activity.journal.bean.JournalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJournalInfo(@Nullable com.pelrorix.knowledgeservice.activity.journal.bean.JournalInfo JournalInfo) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mJournalInfo = JournalInfo;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit without updating any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change is ever reported.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): journalInfo
        flag 1 (0x2L): null
        flag mapping end*/
}
