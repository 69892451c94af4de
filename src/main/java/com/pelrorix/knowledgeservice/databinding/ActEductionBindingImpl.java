/*
 * Concrete binding for act_eduction that keeps two view visibilities in step with observable
 * state. A static table maps view ids to slots in the array that mapBindings fills, and the
 * constructor casts those slots into the parent's fields and starts with a full invalidation. Bits
 * in mDirtyFlags record what changed: setViewCtrl and the two onChange handlers set them, and
 * executeBindings consumes them. The binding pass shows mesgTv when EductionControl.mine holds
 * true and hides mboundView2 when the control's EductionVM reports userState true. Each pass also
 * renews observation of both observables through updateRegistration.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActEductionBindingImpl extends ActEductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slots 0 to 2 are not
        // listed because those views are found through their binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.title_bar_tv, 5);
        sViewsWithIds.put(R.id.srl_content, 6);
        sViewsWithIds.put(R.id.reader_tv, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.tl_type, 10);
        sViewsWithIds.put(R.id.fl_1, 11);
        sViewsWithIds.put(R.id.Mine_FrameLayout, 12);
        sViewsWithIds.put(R.id.tv_no_data_other, 13);
        sViewsWithIds.put(R.id.iv_class_more, 14);
        sViewsWithIds.put(R.id.search_RecyclerView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActEductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, covering indexes 0 to 15 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActEductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slots 0 and 1. executeBindings fills them with
        // EductionControl.mine and the control's EductionVM, and onFieldChange dispatches on them.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the array is filled, the binding tags are no longer needed, so they are removed
        // from the root and from the two views driven by expressions.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mesgTv.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so both visibilities reflect the initial state even if no
        // control is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and falls inside both 0x11 and 0x1e, so the next
                // pass rereads mine and the EductionVM and sets both visibilities. Assigning
                // rather than OR-ing is enough because this bit already covers the narrower ones.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a recorded change that executeBindings has not yet consumed.
     */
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
     * 110 is the same id that setViewCtrl announces with notifyPropertyChanged. A value of another
     * type throws ClassCastException at the cast, and any other id returns false so the caller
     * knows the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setViewCtrl((com.pelrorix.knowledgeservice.activity.eduction.viewControl.EductionControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.activity.eduction.viewControl.EductionControl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // 0x4 lies in 0x1e but not in 0x11. A new control therefore rereads its EductionVM and
            // userState, while mesgTv, which depends only on the static mine field, is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the slot it was registered in, and returning true makes the framework
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlMine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewCtrlEductionVM((com.pelrorix.knowledgeservice.activity.eduction.viewModel.EductionVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlMine(androidx.databinding.ObservableField<java.lang.Boolean> ViewCtrlMine, int fieldId) {
        // Field id 0 is data binding's whole-object change notice, which is how an ObservableField
        // reports a set; flag 0x1 then selects the mine branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only two notices matter here: a whole-object change (0, flag 0x2) and property 109, which
     * the flag mapping ties to userState (flag 0x8). Other property changes on the EductionVM
     * return false and trigger no rebind.
     */
    private boolean onChangeViewCtrlEductionVM(com.pelrorix.knowledgeservice.activity.eduction.viewModel.EductionVM ViewCtrlEductionVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change reported while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean javaLangBooleanViewCtrlMineGet = null;
        com.pelrorix.knowledgeservice.activity.eduction.viewControl.EductionControl viewCtrl = mViewCtrl;
        int mesgTvVISIBILEViewCtrlMineViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlMine = null;
        boolean booleanUnboxviewCtrlMineGet = false;
        int mboundView2Android1ViewGONEViewVISIBLE = 0;
        com.pelrorix.knowledgeservice.activity.eduction.viewModel.EductionVM viewCtrlEductionVM = null;
        boolean userState = false;

        // 0x1f covers flags 0 to 4, every bit that any computation below depends on.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs on a change to mine or on invalidate-all. For example, after the constructor's
            // 0x10, 0x10 & 0x11 is 0x10, so this branch runs.
            if ((dirtyFlags & 0x11L) != 0) {

                    // read viewCtrl.Mine
                    viewCtrlMine = com.pelrorix.knowledgeservice.activity.eduction.viewControl.EductionControl.mine;
                    // Registering again on each pass moves the slot 0 listener onto whatever
                    // object the static field now holds, so later set calls on it reach
                    // onChangeViewCtrlMine.
                    updateRegistration(0, viewCtrlMine);


                    // A null field and a null value both unbox to false through safeUnbox, which
                    // leaves mesgTv GONE.
                    if (viewCtrlMine != null) {
                        // read viewCtrl.Mine.get()
                        javaLangBooleanViewCtrlMineGet = viewCtrlMine.get();
                    }


                    // read safeUnbox(viewCtrl.Mine.get())
                    booleanUnboxviewCtrlMineGet = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanViewCtrlMineGet);
                if((dirtyFlags & 0x11L) != 0) {
                    if(booleanUnboxviewCtrlMineGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewCtrl.Mine.get()) ? View.VISIBLE : View.GONE
                    mesgTvVISIBILEViewCtrlMineViewGONE = ((booleanUnboxviewCtrlMineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when the control, its EductionVM, userState or the invalidate-all bit changed.
            if ((dirtyFlags & 0x1eL) != 0) {


                    // read viewCtrl.eductionVM
                    viewCtrlEductionVM = ((viewCtrl != null) ? viewCtrl.getEductionVM() : null);
                    // Moving slot 1 onto the current EductionVM means userState changes from a
                    // newly set control are observed and those from a replaced one no longer are.
                    // With no control, the model is null, userState is false and mboundView2
                    // becomes VISIBLE.
                    updateRegistration(1, viewCtrlEductionVM);


                    // read viewCtrl.eductionVM.userState
                    userState = (viewCtrlEductionVM != null) ? viewCtrlEductionVM.isUserState() : false;
                if((dirtyFlags & 0x1eL) != 0) {
                    if(userState) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewCtrl.eductionVM.userState ? View.GONE : View.VISIBLE
                    mboundView2Android1ViewGONEViewVISIBLE = ((userState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // A view is touched only when its own inputs changed, so a userState change leaves mesgTv
        // as it is, and a change to mine leaves mboundView2 as it is.
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView2.setVisibility(mboundView2Android1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mesgTv.setVisibility(mesgTvVISIBILEViewCtrlMineViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.Mine
        flag 1 (0x2L): viewCtrl.eductionVM
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): viewCtrl.eductionVM.userState
        flag 4 (0x10L): null
        flag 5 (0x20L): viewCtrl.eductionVM.userState ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewCtrl.eductionVM.userState ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewCtrl.Mine.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewCtrl.Mine.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
