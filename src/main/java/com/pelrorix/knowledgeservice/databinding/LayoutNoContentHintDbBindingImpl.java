/*
 * Concrete binding for layout_no_content_hint_db with no binding expressions or variables. Its
 * constructor gathers the views into an array by index and hands them to the parent, and its
 * dirty-flag handling only records that a rebind is pending, then clears the flag.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class LayoutNoContentHintDbBindingImpl extends LayoutNoContentHintDbBinding  {

    /**
     * Fixes each view id to a slot in the bindings array; slot 0 holds the root, so
     * llNoContentHint comes from bindings[0] and the five mapped views fill slots 1 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hint, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.bt_Jump, 3);
        sViewsWithIds.put(R.id.ll_login_hint, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
    }

    public LayoutNoContentHintDbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates six slots, one for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNoContentHintDbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the root view's tag, then setRootTag links this binding to root so later bind
        // calls on that view can find it.
        this.llNoContentHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending change and schedules a rebind, which ends in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flags, since no view here has a bound expression to refresh.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
