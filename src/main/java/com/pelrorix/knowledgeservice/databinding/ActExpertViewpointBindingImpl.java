/*
 * Concrete binding for act_expert_viewpoint whose only data-driven work is managing the nested
 * binding of the included no-content hint layout. The static include table tells mapBindings where
 * that layout sits, and the constructor registers the resulting child binding. Invalidation,
 * pending-binding checks, lifecycle owner changes and each binding pass are all passed on to the
 * child. setViewCtrl only stores the control, so it schedules no rebind.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActExpertViewpointBindingImpl extends ActExpertViewpointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 7 is the slot count. Slot 1, the SwipeRefreshLayout, contains the include named
        // layout_no_content_hint_db, and that include's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_content_hint_db"},
            new int[] {2},
            new int[] {com.pelrorix.knowledgeservice.R.layout.layout_no_content_hint_db});
        // Ids map to slots 3 to 6; slots 0 and 1 have no entry and are found through their binding
        // tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.title_bar_tv, 4);
        sViewsWithIds.put(R.id.cs_search, 5);
        sViewsWithIds.put(R.id.can_content_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActExpertViewpointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActExpertViewpointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves observable slot 0, which onFieldChange treats as llNoContentHint.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pelrorix.knowledgeservice.widget.CustomSearchBar) bindings[5]
            , (com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Ties the child binding to this one, so a rebind the child requests is routed through
        // this binding.
        setContainedBinding(this.llNoContentHint);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sfContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit in the flag mapping. The child is invalidated as
                // well because it keeps its own dirty flags and rebinds its own views.
                mDirtyFlags = 0x4L;
        }
        llNoContentHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked too, because it may still hold changes of its own when this binding
        // holds none.
        if (llNoContentHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setViewCtrl((com.pelrorix.knowledgeservice.activity.thought.viewControl.ExpertViewpointControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the control without setting a dirty bit or calling requestRebind, so assigning it
     * changes no view.
     */
    public void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.activity.thought.viewControl.ExpertViewpointControl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child binding uses the same lifecycle owner as this one.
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
        // A whole-object change of the child, field id 0, sets 0x1; any other id is ignored and
        // returns false.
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
            // No view here is bound to an expression, so the flags are simply cleared and the pass
            // consists of running the child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llNoContentHint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoContentHint
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
