/*
 * Binds the journal layout and keeps the binding of its included no-content-hint layout in step
 * with it. The static setup records that include as slot 2, inside the view at slot 1, and lists
 * two views by id. The constructor registers the included binding as local field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and also pass
 * the same call on to the included binding. Because no expression reads data, a pass only clears
 * the flags and executes the included binding.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.R;

public class FragmentFpJournalBindingImpl extends FragmentFpJournalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5 slots that mapBindings fills: the root SwipeRefreshLayout is 0, the
        // RelativeLayout holding the include is 1, the include is 2, and the two views found by id
        // are 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_content_hint_db"},
            new int[] {2},
            new int[] {com.pelrorix.knowledgeservice.R.layout.layout_no_content_hint_db});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cs_search, 3);
        sViewsWithIds.put(R.id.can_content_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentFpJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFpJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included binding is watched as field 0, so
        // its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelrorix.knowledgeservice.widget.CustomSearchBar) bindings[3]
            , (com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Registers the included binding for change tracking; without this, its changes would
        // never mark this binding dirty.
        setContainedBinding(this.inNoContentHint);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sfContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well means one call refreshes both levels.
        inNoContentHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included binding also counts as pending here, even when this
        // binding's own flags are zero.
        if (inNoContentHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding follow the same lifecycle.
        inNoContentHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, and any other index is ignored.
                return onChangeInNoContentHint((com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInNoContentHint(com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding InNoContentHint, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. That bit is cleared on the next pass,
            // which then executes the included binding.
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right after this binding's flags are cleared,
        // so both update in the same pass.
        executeBindingsOn(inNoContentHint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inNoContentHint
        flag 1 (0x2L): null
    flag mapping end*/
}
