/*
 * Binds the article-claim screen's layout to typed view references. It wires the two included
 * layouts, coom_titlebar_new and layout_no_content_hint_db, in as child bindings. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are all passed on to those children.
 * It holds no variables of its own, so mDirtyFlags only records whether everything was invalidated
 * or one child changed, and executeBindings clears those bits and runs the children's bindings.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.BR;

public class ActivityArticleClaimBindingImpl extends ActivityArticleClaimBinding  {

    /**
     * Describes the eight binding slots: the view at slot 1 holds the two included layouts, which
     * land in slots 2 and 3 in the same order as the name array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"coom_titlebar_new", "layout_no_content_hint_db"},
            new int[] {2, 3},
            new int[] {com.pelrorix.knowledgeservice.R.layout.coom_titlebar_new,
                com.pelrorix.knowledgeservice.R.layout.layout_no_content_hint_db});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into the slot given with them, e.g. cf_container into slot 4, which
        // the private constructor then casts to CanRefreshLayout.
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.cf_container, 4);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.can_content_view, 5);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.can_refresh_footer, 6);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.ll_claim, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityArticleClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-element array indexed by the slot numbers above,
        // with slot 0 holding the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityArticleClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.pelrorix.knowledgeservice.widget.RotateRefreshView) bindings[6]
            , (com.pelrorix.knowledgeservice.widget.CanRefreshLayout) bindings[4]
            , (com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Registers each included binding as a child so its changes come back through
        // onFieldChange.
        setContainedBinding(this.inTitle);
        setContainedBinding(this.llNoContentHint);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sfContainer.setTag(null);
        // Tags root with this binding so it can be looked up from the view later; invalidateAll
        // then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, while 0x1 and 0x2 are the per-child bits set by the
                // change handlers below.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind so the scheduled pass finds them dirty
        // too.
        inTitle.invalidateAll();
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
        // A child with pending work counts as pending here even when this binding's own flags are
        // clear.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        if (llNoContentHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inTitle.setLifecycleOwner(lifecycleOwner);
        llNoContentHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is llNoContentHint and 1 is inTitle; any other id is not observed and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoContentHint((com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding) object, fieldId);
            case 1 :
                return onChangeInTitle((com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoContentHint(com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding LlNoContentHint, int fieldId) {
        // Only a whole-object notification marks the child dirty; other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInTitle(com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding InTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change arriving
            // during execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inTitle);
        executeBindingsOn(llNoContentHint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
