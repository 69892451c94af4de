/*
 * Concrete binding for activity_message_private. Its constructor maps the inflated views into an
 * array by id, hands five of them to the parent and keeps the root LinearLayout itself. Pending
 * work is tracked in a long of dirty bits, always read and written under synchronized(this). The
 * constructor ends with invalidateAll, which sets a bit and requests a rebind; executeBindings
 * then only clears the bits and touches no view. setVariable routes variable id 53 to
 * setJournalInfo, which stores the value without marking anything dirty.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActivityMessagePrivateBindingImpl extends ActivityMessagePrivateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array. Slot 0 is the root
        // LinearLayout, which has no id entry, and slots 1 to 5 feed the parent's view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.title_bar_tv, 2);
        sViewsWithIds.put(R.id.sr_refreshLayout, 3);
        sViewsWithIds.put(R.id.lc_header, 4);
        sViewsWithIds.put(R.id.rv_recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessagePrivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 6 covers the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessagePrivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root. setRootTag then links the root view back to
        // this binding so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit listed as null in the flag table. Here it serves as the
                // rebind-everything bit, separate from the journalInfo bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or onChangeJournalInfo, means
            // executeBindings has not run since the last change.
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
            setJournalInfo((com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJournalInfo(@Nullable com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean JournalInfo) {
        // Only stores the value. It neither registers a listener nor sets a dirty bit.
        this.mJournalInfo = JournalInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeJournalInfo((com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJournalInfo(com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean JournalInfo, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): journalInfo
        flag 1 (0x2L): null
        flag mapping end*/
}
