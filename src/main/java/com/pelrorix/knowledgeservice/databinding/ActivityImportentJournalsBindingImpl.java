/*
 * Wires a journal list screen's inflated views into typed fields and keeps its one included title
 * bar binding in step with it. The static tables tell mapBindings which tagged views and ids land
 * in which array slot. The private constructor casts those slots into the base class fields,
 * adopts the title bar as a contained binding and calls invalidateAll so that a first pass is
 * scheduled. A dirty bit mask, guarded by synchronizing on this, records what needs rebinding.
 * executeBindings clears that mask and then runs the title bar's own pending bindings, with no
 * expressions of its own to evaluate.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImportentJournalsBindingImpl extends ActivityImportentJournalsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root SwipeRefreshLayout, 1 the LinearLayout holding the
        // include, 2 the included title bar binding, and 3 to 5 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The title bar layout is included inside the view at slot 1, and its binding is stored at
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"coom_titlebar_new"},
            new int[] {2},
            new int[] {com.pelrorix.knowledgeservice.R.layout.coom_titlebar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots, so the constructor can
        // cast them by index; these numbers must match the indexes read there.
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.cf_container, 3);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.can_content_view, 4);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.can_refresh_footer, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityImportentJournalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImportentJournalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used by the title bar binding,
        // which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelrorix.knowledgeservice.widget.RotateRefreshView) bindings[5]
            , (com.pelrorix.knowledgeservice.widget.CanRefreshLayout) bindings[3]
            , (com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Making the title bar a contained binding lets its change notifications reach
        // onFieldChange here.
        setContainedBinding(this.inTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tags on these views were only needed by mapBindings to find them, so they are
        // cleared.
        this.mboundView1.setTag(null);
        this.sfContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than OR-ed and set to the full-refresh bit; the
                // title bar is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask or the included binding's own state is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that the included title bar observes the same lifecycle.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInTitle((com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitle(com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding InTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field 0 of the title bar sets bit 0x1; any other field id returns
                        // false and leaves the mask unchanged.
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
            // Flags are cleared under the lock before the included binding runs, so a change that
            // arrives during the pass sets a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
