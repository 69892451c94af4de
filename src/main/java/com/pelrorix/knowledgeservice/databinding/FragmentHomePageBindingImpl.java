/*
 * Keeps the home page's two counter labels in step with the article-count field held by a
 * HomePageControl. Either setViewCtrl or a change notification from that observable field sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * object lock, re-reads viewCtrl.myArticalNumData and re-attaches the single observer to it. It
 * then writes each count, with its prefix, into the two unnamed text views. Bit 0x1 marks the
 * observed field, 0x2 the control and 0x4 a full invalidation, and any one of them runs the whole
 * read-and-write path.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.BR;

/**
 * Thought home page. The claimed and to-claim counters follow viewCtrl.myArticalNumData; a
 * missing count shows as 0.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 0 to 2 (the root and both counter labels) are absent because they are found through
     * their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.v_top, 3);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.ivBack, 4);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tvTitle, 5);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_pub_thought, 6);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.rl_claim, 7);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.rl_being, 8);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.gv_content, 9);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.rv_thought, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 11 gives slots 0 to 10, which covers the highest index, 10
        // (rv_thought), put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, used for
        // viewCtrl.myArticalNumData by updateRegistration and onFieldChange. Each cast index must
        // agree with sViewsWithIds; for example, slot 9 is gv_content, passed as the GridView.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Each view found by its binding tag has that tag cleared once it is captured, here and
        // for the two labels below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4 rather than OR-ing. Because executeBindings tests the mask 0x7,
     * this alone forces both labels to refresh; the constructor relies on it for the first pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or change notification until executeBindings has zeroed
     * mDirtyFlags.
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
     * Only variable id 110 is accepted, and it goes to setViewCtrl; an object of the wrong type
     * for that id fails at the cast. Any other id returns false so the caller knows nothing was
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setViewCtrl((com.pelrorix.knowledgeservice.thought.viewModel.HomePageControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The control is stored before bit 0x2 is set, so the scheduled pass reads the new value. Null
     * is accepted and makes both labels show 0. The observer moves off the previous control's
     * field later, in executeBindings, not here.
     */
    @Override
    public void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.thought.viewModel.HomePageControl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only registered observable; any other id returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlMyArticalNumData((androidx.databinding.ObservableField<com.pelrorix.knowledgeservice.thought.model.MyArticalNumData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, reported as BR._all (which ObservableField.set sends), marks the
     * field dirty. Other property ids return false.
     */
    private boolean onChangeViewCtrlMyArticalNumData(androidx.databinding.ObservableField<com.pelrorix.knowledgeservice.thought.model.MyArticalNumData> ViewCtrlMyArticalNumData, int fieldId) {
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
        // The flags are read and zeroed in one locked step. A change that arrives while the views
        // are being written then sets fresh bits and schedules another pass, instead of being
        // wiped out by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCtrlMyArticalNumDataBeingCount = null;
        java.lang.String viewCtrlMyArticalNumDataDoneCount = null;
        java.lang.String javaLangStringViewCtrlMyArticalNumDataDoneCount = null;
        java.lang.String javaLangStringViewCtrlMyArticalNumDataBeingCount = null;
        androidx.databinding.ObservableField<com.pelrorix.knowledgeservice.thought.model.MyArticalNumData> viewCtrlMyArticalNumData = null;
        com.pelrorix.knowledgeservice.thought.model.MyArticalNumData viewCtrlMyArticalNumDataGet = null;
        com.pelrorix.knowledgeservice.thought.viewModel.HomePageControl viewCtrl = mViewCtrl;

        // 0x7 covers all three bits, so any reason for the rebind recomputes both strings.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewCtrl != null) {
                    // read viewCtrl.myArticalNumData
                    viewCtrlMyArticalNumData = viewCtrl.myArticalNumData;
                }
                // This runs even when the field is null. It moves observer slot 0 onto the current
                // field, or detaches it, so after the control is swapped the old control's field
                // stops triggering rebinds.
                updateRegistration(0, viewCtrlMyArticalNumData);

                if (viewCtrlMyArticalNumData != null) {
                    // read viewCtrl.myArticalNumData.get()
                    viewCtrlMyArticalNumDataGet = viewCtrlMyArticalNumData.get();
                }

                // With no data, both counts stay null, and the ternaries below turn null into "0".
                if (viewCtrlMyArticalNumDataGet != null) {
                    // read viewCtrl.myArticalNumData.get().doneCount
                    viewCtrlMyArticalNumDataDoneCount = viewCtrlMyArticalNumDataGet.getDoneCount();
                    // read viewCtrl.myArticalNumData.get().beingCount
                    viewCtrlMyArticalNumDataBeingCount = viewCtrlMyArticalNumDataGet.getBeingCount();
                }

                // read ("已认领 ") + (viewCtrl.myArticalNumData.get().doneCount ?? "0")
                javaLangStringViewCtrlMyArticalNumDataDoneCount = ("已认领 ") + (((viewCtrlMyArticalNumDataDoneCount) != (null)) ? (viewCtrlMyArticalNumDataDoneCount) : ("0"));
                // read ("待认领 ") + (viewCtrl.myArticalNumData.get().beingCount ?? "0")
                javaLangStringViewCtrlMyArticalNumDataBeingCount = ("待认领 ") + (((viewCtrlMyArticalNumDataBeingCount) != (null)) ? (viewCtrlMyArticalNumDataBeingCount) : ("0"));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewCtrlMyArticalNumDataDoneCount);
            // Example: doneCount "5" and beingCount null give "已认领 5" in the first label and "待认领
            // 0" in this one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringViewCtrlMyArticalNumDataBeingCount);
        }

    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): viewCtrlMyArticalNumData
        flag 1 (0x2): viewCtrl
        flag 2 (0x4): null
    flag mapping end*/
    //end
}
