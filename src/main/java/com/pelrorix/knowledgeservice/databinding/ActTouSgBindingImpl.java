/*
 * Concrete binding for act_tou_sg that shows or hides the inner LinearLayout mboundView1 based on
 * the TouSGControl's draftWaitingCount. setViewCtrl stores the control, sets dirty bit 0x2 and
 * requests a rebind. executeBindings then subscribes to draftWaitingCount through local slot 0 and
 * applies the visibility. When that ObservableField later changes, onFieldChange sets bit 0x1 and
 * returns true, which causes the library to run another bind pass. Every write to mDirtyFlags
 * happens under the binding's lock.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActTouSgBindingImpl extends ActTouSgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the two LinearLayouts that have no id, so the ids start at 2 and run
        // to 8, giving 9 slots.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.title_bar_tv, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.act_tousg_radioGroup, 7);
        sViewsWithIds.put(R.id.act_tousg_frameLayout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActTouSgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActTouSgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, is reserved for the draftWaitingCount observable.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and is kept apart from 0x1 (field changed) and 0x2
                // (control replaced). The 0x7 mask in executeBindings tests all three bits.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 110 is the id of the "viewCtrl" variable
        if (110 == variableId) {
            setViewCtrl((com.pelrorix.knowledgeservice.activity.draft.viewControl.TouSGControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.activity.draft.viewControl.TouSGControl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // The bit is set before the notification and the rebind request, so the next bind pass
            // sees that the control changed.
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on this binding for variable id 110 are told the control was
        // replaced.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlDraftWaitingCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlDraftWaitingCount(androidx.databinding.ObservableField<java.lang.Integer> ViewCtrlDraftWaitingCount, int fieldId) {
        // ObservableField.set reports its change with field id 0. Returning true makes the library
        // request a rebind.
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
        // The flags are read and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrorix.knowledgeservice.activity.draft.viewControl.TouSGControl viewCtrl = mViewCtrl;
        androidx.databinding.ObservableField<java.lang.Integer> viewCtrlDraftWaitingCount = null;
        int viewCtrlDraftWaitingCountViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewCtrlDraftWaitingCountGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewCtrlDraftWaitingCountGe0 = false;
        java.lang.Integer viewCtrlDraftWaitingCountGet = null;

        // Any of the three bits means the control, the field or everything changed, so the whole
        // expression is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewCtrl != null) {
                    // read viewCtrl.draftWaitingCount
                    viewCtrlDraftWaitingCount = viewCtrl.draftWaitingCount;
                }
                // updateRegistration moves the listener from any previous observable to this one,
                // or drops it when the value is null. After that, a replaced control's old field
                // no longer triggers rebinds.
                updateRegistration(0, viewCtrlDraftWaitingCount);


                // A null control or a null field leaves viewCtrlDraftWaitingCountGet null.
                if (viewCtrlDraftWaitingCount != null) {
                    // read viewCtrl.draftWaitingCount.get()
                    viewCtrlDraftWaitingCountGet = viewCtrlDraftWaitingCount.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewCtrl.draftWaitingCount.get())
                androidxDatabindingViewDataBindingSafeUnboxViewCtrlDraftWaitingCountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewCtrlDraftWaitingCountGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewCtrl.draftWaitingCount.get()) >= 0
                androidxDatabindingViewDataBindingSafeUnboxViewCtrlDraftWaitingCountGe0 = androidxDatabindingViewDataBindingSafeUnboxViewCtrlDraftWaitingCountGet >= 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewCtrlDraftWaitingCountGe0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewCtrl.draftWaitingCount.get()) >= 0 ? View.VISIBLE : View.GONE
                viewCtrlDraftWaitingCountViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewCtrlDraftWaitingCountGe0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is written only when a bit in 0x7 was set. Example: a null control or a
            // null count unboxes to 0, and 0 >= 0 gives VISIBLE; a count of 3 also gives VISIBLE;
            // a count of -1 gives GONE.
            this.mboundView1.setVisibility(viewCtrlDraftWaitingCountViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
