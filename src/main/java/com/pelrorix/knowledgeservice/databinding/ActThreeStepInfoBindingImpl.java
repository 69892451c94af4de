/*
 * Concrete binding for the three-step info screen: it maps the inflated view tree into an 11-slot
 * array using the ids in sViewsWithIds, then hands the typed views to the base class. The binding
 * keeps a single pending-rebind flag in mDirtyFlags. Only one variable, an ApproveMineControl, can
 * be set, and no view reads from it, so executeBindings just clears the flag.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActThreeStepInfoBindingImpl extends ActThreeStepInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to one slot in the bindings array. Slot 0 is the root LinearLayout, which
        // has no id, so the ids fill slots 1 to 10 and the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title_bar_tv, 3);
        sViewsWithIds.put(R.id.ll_state1, 4);
        sViewsWithIds.put(R.id.tv_state1_line, 5);
        sViewsWithIds.put(R.id.tv_state1_num, 6);
        sViewsWithIds.put(R.id.tv_state1_bottom, 7);
        sViewsWithIds.put(R.id.ll_state2, 8);
        sViewsWithIds.put(R.id.ll_state3, 9);
        sViewsWithIds.put(R.id.fl_content, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActThreeStepInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array. It must run before the private
        // constructor so the super call can receive the views. The 11 passed here must cover the
        // highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActThreeStepInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange never has a slot to
        // handle. Each cast must match the view class declared in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind call on the same view
        // can find it.
        setRootTag(root);
        // This sets the flag and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses; any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x2L;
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

    /**
     * Any id other than 110 returns false, telling the caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 110 is the id of the "viewCtrl" variable
        if (110 == variableId) {
            setViewCtrl((com.pelrorix.knowledgeservice.activity.eduction.viewControl.ApproveMineControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored. No dirty bit is set and no rebind is requested, because
     * executeBindings reads nothing from the control.
     */
    public void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.activity.eduction.viewControl.ApproveMineControl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the bind pass does, so hasPendingBindings returns false
            // afterwards.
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
