/*
 * Concrete binding for fragment_journal_card_ing_x2: at construction it finds five views, the root
 * in slot 0 and four by id in slots 1 to 4, and passes them to the parent. Unlike the other card
 * layouts it keeps no extra private view. The layout has no variables or observables, so a binding
 * pass only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings reads under this
 * object's lock.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

public class FragmentJournalCardIngX2BindingImpl extends FragmentJournalCardIngX2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to an array slot. For example, R.id.csb_search maps to 2, and the private
        // constructor casts bindings[2] to CustomSearchBar as csbSearch.
        sViewsWithIds.put(R.id.ll_jn_member, 1);
        sViewsWithIds.put(R.id.csb_search, 2);
        sViewsWithIds.put(R.id.tv_no_can_buy_list, 3);
        sViewsWithIds.put(R.id.can_content_view, 4);
    }

    public FragmentJournalCardIngX2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 through 4; a larger slot needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentJournalCardIngX2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent's parameters, and 0 observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelrorix.knowledgeservice.widget.CustomSearchBar) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The root is the only view held here whose lookup tag is cleared.
        this.svContext.setTag(null);
        // Stores this binding on the root, so that lookups on that view return this instance.
        setRootTag(root);
        // Lowers the all-ones initial flags to 0x1, so one binding pass stays pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: every id and value is ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Runs before the constructor body, which then replaces this value with 0x1 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
