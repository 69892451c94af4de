/*
 * Wires fragment_literature's views into FragmentLiteratureBinding and keeps the included layout's
 * binding in step with this one. mapBindings walks the root into a 17-slot array, using
 * sViewsWithIds for views known by id and sIncludes to create the nested
 * LayoutNoContentHintDbBinding. The constructor then casts the slots into the superclass fields.
 * The nested binding is observed as local field 0: its changes set bit 0x1, while invalidateAll
 * sets 0x2 and also invalidates the child. There are no expressions of its own, so pending state,
 * invalidation, lifecycle owner and each binding pass are forwarded to the child.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.BR;
import com.pelrorix.knowledgeservice.R;

public class FragmentLiteratureBindingImpl extends FragmentLiteratureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include: the view in slot 1 contains layout_no_content_hint_db, whose
        // binding goes in slot 2; 17 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_content_hint_db"},
            new int[] {2},
            new int[] {com.pelrorix.knowledgeservice.R.layout.layout_no_content_hint_db});
        // Views with ids take slots 3 to 16; slots 0 to 2 are the root, the include's parent and
        // the include itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_guide, 3);
        sViewsWithIds.put(R.id.tv_guide, 4);
        sViewsWithIds.put(R.id.type1, 5);
        sViewsWithIds.put(R.id.bt_case, 6);
        sViewsWithIds.put(R.id.tv_case, 7);
        sViewsWithIds.put(R.id.type2, 8);
        sViewsWithIds.put(R.id.bt_other, 9);
        sViewsWithIds.put(R.id.tv_other, 10);
        sViewsWithIds.put(R.id.type3, 11);
        sViewsWithIds.put(R.id.cs_search, 12);
        sViewsWithIds.put(R.id.ll_total, 13);
        sViewsWithIds.put(R.id.tv_total, 14);
        sViewsWithIds.put(R.id.sf_container, 15);
        sViewsWithIds.put(R.id.can_content_view, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentLiteratureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLiteratureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up reserves one observer slot, which the nested binding uses as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.pelrorix.knowledgeservice.widget.CustomSearchBar) bindings[12]
            , (com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.hjq.shape.view.ShapeView) bindings[5]
            , (com.hjq.shape.view.ShapeView) bindings[8]
            , (com.hjq.shape.view.ShapeView) bindings[11]
            );
        // Registers the nested binding as a child so that its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.llNoContent);
        // Slots 0 and 1 have no superclass fields, so they are kept here privately, and their
        // layout tags are cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the child keeps its own flags, so it has to be
                // invalidated separately.
                mDirtyFlags = 0x2L;
        }
        llNoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the nested one still has dirty flags.
        if (llNoContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes LiveData with the same owner.
        llNoContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoContent((com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoContent(com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding llNoContent, int fieldId) {
        switch (fieldId) {
            // Only BR._all, sent when the whole child changes, sets bit 0x1 and returns true to
            // ask for a rebind; any other field id is ignored.
            case BR._all: {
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
        // Runs the child's pending bindings in the same pass, right after this binding's flags are
        // cleared.
        executeBindingsOn(llNoContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoContent
    flag mapping end*/
}
