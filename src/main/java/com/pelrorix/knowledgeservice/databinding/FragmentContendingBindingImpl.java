/*
 * Concrete binding for fragment_contending. The static tables tell mapBindings which of six slots
 * each view fills, the private constructor casts those slots into the base class fields, and the
 * nested no-content binding is registered so its changes reach this one. State lives in
 * mDirtyFlags, guarded by synchronized(this). invalidateAll and child notices set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then runs the nested binding;
 * it sets no view properties of its own.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.BR;

public class FragmentContendingBindingImpl extends FragmentContendingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root SwipeRefreshLayout, 1 the RelativeLayout holding the include, 2
        // the included binding, and 3 to 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 1 is the parent that contains the include. The arrays name its single included
        // layout and give slot 2 as where that binding is placed.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_content_hint_db"},
            new int[] {2},
            new int[] {com.pelrorix.knowledgeservice.R.layout.layout_no_content_hint_db});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.cf_container, 3);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.can_content_view, 4);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.can_refresh_footer, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentContendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the six-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; it reserves field 0 for the nested binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[4]
            , (com.pelrorix.knowledgeservice.widget.RotateRefreshView) bindings[5]
            , (com.pelrorix.knowledgeservice.widget.CanRefreshLayout) bindings[3]
            , (com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Registers the nested binding as local field 0, so its change notices arrive through
        // onFieldChange.
        setContainedBinding(this.llNoContentHint);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.mboundView1.setTag(null);
        this.sfContainer.setTag(null);
        // Tags the root with this binding, so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which has no variable behind it. This replaces the
                // all-ones start value, because the field initializer has already run when the
                // constructor calls this.
                mDirtyFlags = 0x2L;
        }
        llNoContentHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock; the nested binding is asked only
            // when they are all zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoContentHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNoContentHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoContentHint((com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoContentHint(com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding LlNoContentHint, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 (0x1) and returns true. Any other
        // field id returns false, so the base class sees no change.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the nested binding runs, so a change raised during that run
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llNoContentHint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoContentHint
        flag 1 (0x2L): null
    flag mapping end*/
}
