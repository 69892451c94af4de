/*
 * Shows a manuscript's title, number and journal name by copying them from a ManuscriptInfoVM into
 * three unnamed text views. The model can arrive in two ways: setManuscriptInfoVM stores it and
 * marks flag 0x1, and when the model later reports a change to one of those three properties,
 * onChangeManuscriptInfoVM marks the same flag. Full invalidation uses flag 0x2 instead.
 * executeBindings takes the flags under the lock and, if either bit is set, reads all three
 * getters and writes all three texts. A null model leaves all three values null.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.BR;

/**
 * Manuscript opinion screen. The manuscript's title, number and journal come from the bound
 * ManuscriptInfoVM; the opinion text and dates are set by the activity.
 */
public class ActMessageMtInfoBindingImpl extends ActMessageMtInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 4 because slots 1 to 3 hold the three text views that have no id and
        // receive the bound texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.title, 4);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_back, 5);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.title_bar_tv, 6);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_tishi, 7);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_time, 8);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_yijian, 9);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.act_mt_web_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActMessageMtInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 11 slots: the root, three views without ids, and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActMessageMtInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observed-field slot, index 0, which holds the
        // ManuscriptInfoVM. Views are passed in the superclass's parameter order, so
        // act_mt_web_view (slot 10) comes first even though it is cast to TextView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound text views keep private fields because executeBindings writes their text
        // directly.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). executeBindings tests the mask 0x3, so a full invalidate
                // still rewrites all three texts even though the model flag is clear.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the variable id this binding answers to, the same id setManuscriptInfoVM passes to
        // notifyPropertyChanged. Any other id returns false and the value is ignored.
        if (57 == variableId) {
            setManuscriptInfoVM((com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManuscriptInfoVM(@Nullable com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptInfoVM ManuscriptInfoVM) {
        // Moves the change listener on local field 0 to the new model before storing it, so only
        // the current model's property changes reach onFieldChange.
        updateRegistration(0, ManuscriptInfoVM);
        this.mManuscriptInfoVM = ManuscriptInfoVM;
        synchronized(this) {
            // Flag 0 (0x1) marks the model as changed. ORing keeps any invalidation that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        // For example, setting a model whose draftTitle is "A" sets the flags to 0x1. The next
        // executeBindings sees 0x1 & 0x3 != 0 and writes "A" into mboundView1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only registration, made in setManuscriptInfoVM. Any other index
            // falls through to false.
            case 0 :
                return onChangeManuscriptInfoVM((com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptInfoVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManuscriptInfoVM(com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptInfoVM ManuscriptInfoVM, int fieldId) {
        // BR._all (every property) and the three displayed properties all map to flag 0x1.
        // Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.draftTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.draftCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.journalName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to other properties of the model return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a change that arrives during the view
            // updates sets new bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String manuscriptInfoVMDraftTitle = null;
        java.lang.String manuscriptInfoVMJournalName = null;
        java.lang.String manuscriptInfoVMDraftCode = null;
        // The field is copied to a local so the whole pass uses one model, even if the setter runs
        // at the same time.
        com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptInfoVM manuscriptInfoVM = mManuscriptInfoVM;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the three strings stay null and are written as null, which
                // blanks the texts.
                if (manuscriptInfoVM != null) {
                    // read manuscriptInfoVM.draftTitle
                    manuscriptInfoVMDraftTitle = manuscriptInfoVM.getDraftTitle();
                    // read manuscriptInfoVM.journalName
                    manuscriptInfoVMJournalName = manuscriptInfoVM.getJournalName();
                    // read manuscriptInfoVM.draftCode
                    manuscriptInfoVMDraftCode = manuscriptInfoVM.getDraftCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, manuscriptInfoVMDraftTitle);
            // Order of the writes: title goes into view 1, number into view 2 and journal name
            // into view 3. All three are always written together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, manuscriptInfoVMDraftCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, manuscriptInfoVMJournalName);
        }

    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): manuscriptInfoVM
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
