/*
 * Concrete binding for activity_account_new that gathers the layout's views into a 15-slot array
 * and passes the typed views to the base class. It has no variables and no observables.
 * setVariable reports every id as set, onFieldChange ignores changes, and executeBindings only
 * clears the pending flag. The three LinearLayouts without ids, in slots 0 to 2, are kept as
 * private fields.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActivityAccountNewBindingImpl extends ActivityAccountNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are taken by the three LinearLayouts without ids, so the ids start at 3.
        sViewsWithIds.put(R.id.sv_account, 3);
        sViewsWithIds.put(R.id.sp_top, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.title_bar_tv, 6);
        sViewsWithIds.put(R.id.ll_balance, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.gv_detail_service, 9);
        sViewsWithIds.put(R.id.tv_money, 10);
        sViewsWithIds.put(R.id.bt_selectPay, 11);
        sViewsWithIds.put(R.id.tv_rule, 12);
        sViewsWithIds.put(R.id.et_chargeCard, 13);
        sViewsWithIds.put(R.id.slide_to_unlock, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityAccountNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the three unnamed layouts plus the twelve ids, up to slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAccountNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (com.pelrorix.knowledgeservice.widget.GridViewInScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView) bindings[14]
            , (android.view.View) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.pelrorix.knowledgeservice.widget.NumberScrollTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // The tags of the three unnamed layouts are cleared before setRootTag records this binding
        // on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; it just makes hasPendingBindings true until the next
                // bind pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for every id and nothing is stored, so a caller setting any variable
        // sees it reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
