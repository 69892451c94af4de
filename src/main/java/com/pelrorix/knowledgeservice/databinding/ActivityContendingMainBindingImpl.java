/*
 * Connects the contending-main layout to its binding through four slots: the root LinearLayout at
 * 0, the included title bar at 1, and the tab strip and pager, found by id, at 2 and 3. The only
 * observed field is the title bar, so the dirty bits mean either title changed (0x1) or invalidate
 * everything (0x2). executeBindings clears them and runs the title bar's bindings, since this
 * layout has no expressions of its own.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.BR;

public class ActivityContendingMainBindingImpl extends ActivityContendingMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the root view at slot 0 and occupies slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"coom_titlebar_new"},
            new int[] {1},
            new int[] {com.pelrorix.knowledgeservice.R.layout.coom_titlebar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tl_nav_title, 2);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.vp_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContendingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array that the private constructor casts into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContendingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // All bits are set here until invalidateAll narrows them to 0x2 at the end of
        // construction.
        this.mDirtyFlags = 0xffffffffffffffffL;
        setContainedBinding(this.inTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the child gets its own invalidateAll before the
                // rebind is requested.
                mDirtyFlags = 0x2L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which the change handler and executeBindings also write.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on ties the title bar's observations to the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only whole-object changes of the title bar set bit 0x1; other field ids return false.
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
        // Clearing before executing the child means a change made while it runs marks this binding
        // dirty again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(inTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
