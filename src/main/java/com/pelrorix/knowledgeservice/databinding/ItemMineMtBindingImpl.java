/*
 * Fills a manuscript card from a ManuscriptVM. Code, title, journal name and submit date are each
 * formatted into a string resource and set on a TextView, and two static MineManuscriptActivity
 * helpers style mboundView6 and mboundView7 from the whole model. One observable slot watches the
 * model. Its listener maps four property ids to bits 0x2 to 0x10, while the setter and field 0 set
 * 0x1 and invalidateAll sets 0x20. executeBindings takes the bits under the lock and refreshes
 * only the text whose mask they hit.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM;

public class ItemMineMtBindingImpl extends ItemMineMtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all eight views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemMineMtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, slot 0 being the root CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMineMtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the ManuscriptVM.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so invalidateAll refreshes all
                // five view groups.
                mDirtyFlags = 0x20L;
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
        // Only variable id 1 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (1 == variableId) {
            setMmanuscriptVM((ManuscriptVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMmanuscriptVM(@Nullable ManuscriptVM MmanuscriptVM) {
        // Moves the slot-0 listener to the new model, or drops it for null, so the old model stops
        // marking this binding dirty.
        updateRegistration(0, MmanuscriptVM);
        this.mMmanuscriptVM = MmanuscriptVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMmanuscriptVM((ManuscriptVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMmanuscriptVM(ManuscriptVM MmanuscriptVM, int fieldId) {
        // Field 29 sets 0x2 for mask 0x23 (draft code on mboundView2). Field 31 sets 0x4 for mask
        // 0x25 (title on mboundView3). Field 54 sets 0x8 for mask 0x29 (journal on mboundView4).
        // Field 96 sets 0x10 for mask 0x31 (submit date on mboundView5).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap-and-clear under the lock, so a change made while the views update sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM mMmanuscriptVM = this.mMmanuscriptVM;
        java.lang.String mMmanuscriptVMDraftTitleString = null;
        java.lang.String mMmanuscriptVMDraftTitleString7 = null;
        java.lang.String mMmanuscriptVMDraftTitleString5 = null;
        java.lang.String mMmanuscriptVMSubmitDateString7 = null;
        java.lang.String mMmanuscriptVMSubmitDateString5 = null;
        java.lang.String mMmanuscriptVMSubmitDateString4 = null;
        java.lang.String mMmanuscriptVMJournalNameString1 = null;
        java.lang.String mMmanuscriptVMJournalNameString3 = null;
        java.lang.String mMmanuscriptVMJournalNameString8 = null;
        java.lang.String mMmanuscriptVMDraftCodeString7 = null;
        java.lang.String mMmanuscriptVMDraftCodeString5 = null;
        java.lang.String mMmanuscriptVMDraftCodeString4 = null;

        // 0x3f is the union of all six bits this binding can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: field 31 firing leaves 0x4, and only 0x4 & 0x25 is non-zero, so only the
            // title is rebuilt and set on mboundView3.
            if ((dirtyFlags & 0x25L) != 0) {

                    // Unlike the other three values, the title is inserted into tv_mine_mt_tm
                    // directly, without a String.format step.
                    if (mMmanuscriptVM != null) {
                        // read mMmanuscriptVM.getDraftTitle()
                        mMmanuscriptVMDraftTitleString = mMmanuscriptVM.getDraftTitle();
                    }


                    // read mMmanuscriptVMDraftTitleString
                    mMmanuscriptVMDraftTitleString7 = mMmanuscriptVMDraftTitleString;


                    // read TextView.getResources().getString(@string/tv_mine_mt_tm, mMmanuscriptVMDraftTitleString)
                    mMmanuscriptVMDraftTitleString5 = mboundView3.getResources().getString(R.string.tv_mine_mt_tm, mMmanuscriptVMDraftTitleString7);
            }


            if ((dirtyFlags & 0x31L) != 0) {

                    if (mMmanuscriptVM != null) {
                        // read mMmanuscriptVM.getSubmitDate()
                        mMmanuscriptVMSubmitDateString7 = mMmanuscriptVM.getSubmitDate();
                    }


                    // read String.format(mMmanuscriptVMSubmitDateString7)
                    mMmanuscriptVMSubmitDateString5 = java.lang.String.format(mMmanuscriptVMSubmitDateString7);


                    // read TextView.getResources().getString(@string/tv_mt_tg_date, String.format(mMmanuscriptVMSubmitDateString7))
                    mMmanuscriptVMSubmitDateString4 = mboundView5.getResources().getString(R.string.tv_mt_tg_date, mMmanuscriptVMSubmitDateString5);
            }


            if ((dirtyFlags & 0x29L) != 0) {

                    if (mMmanuscriptVM != null) {
                        // read mMmanuscriptVM.getJournalName()
                        mMmanuscriptVMJournalNameString1 = mMmanuscriptVM.getJournalName();
                    }


                    // read String.format(mMmanuscriptVMJournalNameString1)
                    mMmanuscriptVMJournalNameString3 = java.lang.String.format(mMmanuscriptVMJournalNameString1);


                    // read TextView.getResources().getString(@string/tv_mt_tg_qk, String.format(mMmanuscriptVMJournalNameString1))
                    mMmanuscriptVMJournalNameString8 = mboundView4.getResources().getString(R.string.tv_mt_tg_qk, mMmanuscriptVMJournalNameString3);
            }


            if ((dirtyFlags & 0x23L) != 0) {

                    if (mMmanuscriptVM != null) {
                        // read mMmanuscriptVM.getDraftCode()
                        mMmanuscriptVMDraftCodeString7 = mMmanuscriptVM.getDraftCode();
                    }


                    // read String.format(mMmanuscriptVMDraftCodeString7)
                    mMmanuscriptVMDraftCodeString5 = java.lang.String.format(mMmanuscriptVMDraftCodeString7);


                    // read TextView.getResources().getString(@string/tv_mine_mt_gh, String.format(mMmanuscriptVMDraftCodeString7))
                    mMmanuscriptVMDraftCodeString4 = mboundView2.getResources().getString(R.string.tv_mine_mt_gh, mMmanuscriptVMDraftCodeString5);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mMmanuscriptVMDraftCodeString4);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mMmanuscriptVMDraftTitleString5);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, mMmanuscriptVMJournalNameString8);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, mMmanuscriptVMSubmitDateString4);
        }
        // The two activity helpers get the whole model, so they run only on a model swap, field 0
        // or invalidateAll; a change to field 29, 31, 54 or 96 alone does not call them.
        if ((dirtyFlags & 0x21L) != 0) {

            com.pelrorix.knowledgeservice.activity.draft.activity.MineManuscriptActivity.frameBackGround(this.mboundView6, mMmanuscriptVM);
            com.pelrorix.knowledgeservice.activity.draft.activity.MineManuscriptActivity.codeTextView(this.mboundView7, mMmanuscriptVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
