/*
 * Fills FragmentGuideLibNewBinding from the inflated tree and keeps the included no-content hint
 * binding in step with it. mapBindings builds seven slots, expanding the include at slot 1 into a
 * LayoutNoContentHintDbBinding at slot 2, and the constructor registers that child as contained.
 * The dirty state has two bits: bit 0 is set when the child reports a whole-binding change, and
 * bit 1 is set by invalidateAll. Each executeBindings clears both bits, then runs the child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * child.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.BR;

/**
 * Guide library list page. No variables; it only keeps the included hint binding in step.
 */
public class FragmentGuideLibNewBindingImpl extends FragmentGuideLibNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root at 0, the RelativeLayout at 1, the hint binding at 2 and the four ids
        // at 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include lives in the view at slot 1; its binding is stored at slot 2 and built from
        // layout_no_content_hint_db.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_content_hint_db"},
            new int[] {2},
            new int[] {com.pelrorix.knowledgeservice.R.layout.layout_no_content_hint_db});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.ll_total, 3);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_total, 4);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.sf_container, 5);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.can_content_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGuideLibNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGuideLibNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the included binding, which is watched as field id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this the child's containing binding, so a rebind the child requests is routed
        // here.
        setContainedBinding(this.llNoContentHint);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; the child's own state is reset by invalidating it directly on
                // the next line.
                mDirtyFlags = 0x2L;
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
        // The child's pending work counts here because this binding's executeBindings is what
        // flushes it.
        if (llNoContentHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both follow one lifecycle.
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
        // Only a whole-binding change (BR._all) sets bit 0 and returns true to ask for a rebind;
        // other field ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's bindings run inside this pass, after this binding's flags are cleared.
        executeBindingsOn(llNoContentHint);
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): llNoContentHint
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
