/*
 * Binds a ManuscriptVM to a card layout with ten bound views. It fills five text views from
 * resource format strings: the draft code, the title, the journal name and two review dates. It
 * also switches colours, backgrounds and one view's visibility on the VM's overtime flag. Setting
 * the VM makes it observed local field 0, so its later property changes reach onFieldChange, which
 * sets one bit of mDirtyFlags per property; invalidateAll sets bit 0x80, which every refresh mask
 * includes. requestRebind leads to executeBindings, which takes and clears the flags, then
 * recomputes and applies only the groups whose bits are set, with every access to mDirtyFlags done
 * under this binding's lock.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.R;

public class ItemPendingMtBindingImpl extends ItemPendingMtBinding   {

    /**
     * Both tables are null, so mapBindings fills the slots only from views carrying binding tags;
     * this layout includes no other layout and maps no view by ID.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Every bit is set at first, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPendingMtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and places views into 10 slots by the number in each
        // view's binding tag; the casts in the next constructor rely on that numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPendingMtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot 0, which setManuscriptVM
        // fills with the VM.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            );
        // Each tag is cleared once its view is mapped, and setRootTag then links this binding to
        // the root view so the library can find it from that view.
        this.linearLayout4.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are filled even before a VM is set; with a null
        // VM the texts are built from null values and overtime counts as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone reaches every group: each mask
                // in executeBindings contains it, for example 0x80 & 0x83 != 0.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set after a rebind was requested but
            // before the pass ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller learns the variable does not belong here.
        if (58 == variableId) {
            setManuscriptVM((com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManuscriptVM(@Nullable com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM ManuscriptVM) {
        // This moves observed slot 0 from the previous VM to the new one before the field is
        // stored; with null, slot 0 observes nothing.
        updateRegistration(0, ManuscriptVM);
        this.mManuscriptVM = ManuscriptVM;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask, so a new VM recomputes every view.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told that its variable 58 changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeManuscriptVM((com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed VM property id to one dirty bit and returns true to ask for a rebind. For
     * example, id 79 sets 0x10, and only mask 0x91 contains 0x10, so only the overtime styling is
     * reapplied. Id 0 sets 0x1, which refreshes everything, and unknown ids return false and
     * change nothing.
     */
    private boolean onChangeManuscriptVM(com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM ManuscriptVM, int fieldId) {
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
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that lands during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String manuscriptVMDraftCode = null;
        java.lang.String stringFormatManuscriptVMDraftCode = null;
        com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM manuscriptVM = mManuscriptVM;
        java.lang.String manuscriptVMDraftTitle = null;
        java.lang.String stringFormatManuscriptVMDraftTitle = null;
        java.lang.String resourcesGetStringTvMineMtTmStringFormatManuscriptVMDraftTitle = null;
        java.lang.String manuscriptVMExpectReviewDate = null;
        java.lang.String stringFormatManuscriptVMExpectReviewDate = null;
        java.lang.String resourcesGetStringTvMineMtGhStringFormatManuscriptVMDraftCode = null;
        java.lang.String manuscriptVMToReviewDate = null;
        java.lang.String stringFormatManuscriptVMToReviewDate = null;
        java.lang.String resourcesGetStringTvMineMtHdateStringFormatManuscriptVMExpectReviewDate = null;
        java.lang.String resourcesGetStringTvMineMtQkStringFormatManuscriptVMJournalName = null;
        java.lang.String manuscriptVMJournalName = null;
        java.lang.String stringFormatManuscriptVMJournalName = null;
        java.lang.String resourcesGetStringTvMineMtSdateStringFormatManuscriptVMToReviewDate = null;
        boolean manuscriptVMOvertime = false;
        android.graphics.drawable.Drawable mboundView5AndroidMBackgroundAndroidRDrawableTsgBackground = null;
        android.graphics.drawable.Drawable mboundView7AndroidMBackgroundAndroidRDrawableDotLine = null;
        int mboundView6AndroidColorTsgText = 0;
        int mboundView9AndroidVisibility = 0;
        int mboundView8AndroidColorTsgText = 0;

        // 0xff covers bits 0x1 to 0x80. If none is set, nothing is read from the VM, and every
        // apply step below is skipped too, since each of their masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x89 joins the VM bit 0x1, the bit 0x8 set by property id 54, and the full bit
            // 0x80.
            if ((dirtyFlags & 0x89L) != 0) {

                    manuscriptVMJournalName = null;

                if (manuscriptVM != null) {
                    // read manuscriptVM.journalName
                    manuscriptVMJournalName = manuscriptVM.getJournalName();
                }


                    // The name is passed as it is, so a '%' in it is shown, not read as a format.
                    stringFormatManuscriptVMJournalName = manuscriptVMJournalName;
                    // The name fills the tv_mine_mt_qk format, read through mboundView4's
                    // resources so that it follows that view's configuration.
                    resourcesGetStringTvMineMtQkStringFormatManuscriptVMJournalName = mboundView4.getResources().getString(R.string.tv_mine_mt_qk, stringFormatManuscriptVMJournalName);
            }
            // Mask 0x85 adds bit 0x4, set by property id 31, to 0x1 and 0x80.
            if ((dirtyFlags & 0x85L) != 0) {

                    manuscriptVMDraftTitle = null;

                if (manuscriptVM != null) {
                    // read manuscriptVM.draftTitle
                    manuscriptVMDraftTitle = manuscriptVM.getDraftTitle();
                }


                    // The title is passed as it is, so a '%' in it is shown, not read as a format.
                    stringFormatManuscriptVMDraftTitle = manuscriptVMDraftTitle;
                    resourcesGetStringTvMineMtTmStringFormatManuscriptVMDraftTitle = mboundView3.getResources().getString(R.string.tv_mine_mt_tm, stringFormatManuscriptVMDraftTitle);
            }
            // Mask 0x83 adds bit 0x2, set by property id 29. The draft code becomes the single
            // format argument of tv_mine_mt_gh for mboundView1.
            if ((dirtyFlags & 0x83L) != 0) {

                    manuscriptVMDraftCode = null;

                if (manuscriptVM != null) {
                    // read manuscriptVM.draftCode
                    manuscriptVMDraftCode = manuscriptVM.getDraftCode();
                }


                    stringFormatManuscriptVMDraftCode = String.format(manuscriptVMDraftCode);
                    resourcesGetStringTvMineMtGhStringFormatManuscriptVMDraftCode = mboundView1.getResources().getString(R.string.tv_mine_mt_gh, stringFormatManuscriptVMDraftCode);
            }
            // Mask 0xc1 adds bit 0x40, set by property id 38. The expected review date becomes the
            // argument of tv_mine_mt_hdate for mboundView8.
            if ((dirtyFlags & 0xc1L) != 0) {

                    manuscriptVMExpectReviewDate = null;

                if (manuscriptVM != null) {
                    // read manuscriptVM.expectReviewDate
                    manuscriptVMExpectReviewDate = manuscriptVM.getExpectReviewDate();
                }


                    stringFormatManuscriptVMExpectReviewDate = String.format(manuscriptVMExpectReviewDate);
                    resourcesGetStringTvMineMtHdateStringFormatManuscriptVMExpectReviewDate = mboundView8.getResources().getString(R.string.tv_mine_mt_hdate, stringFormatManuscriptVMExpectReviewDate);
            }
            // Mask 0xa1 adds bit 0x20, set by property id 104. The review date becomes the
            // argument of tv_mine_mt_sdate for mboundView6.
            if ((dirtyFlags & 0xa1L) != 0) {

                    manuscriptVMToReviewDate = null;

                if (manuscriptVM != null) {
                    // read manuscriptVM.toReviewDate
                    manuscriptVMToReviewDate = manuscriptVM.getToReviewDate();
                }


                    stringFormatManuscriptVMToReviewDate = String.format(manuscriptVMToReviewDate);
                    resourcesGetStringTvMineMtSdateStringFormatManuscriptVMToReviewDate = mboundView6.getResources().getString(R.string.tv_mine_mt_sdate, stringFormatManuscriptVMToReviewDate);
            }
            // Mask 0x91 adds bit 0x10, set by property id 79. With a null VM, overtime stays
            // false, so each choice below takes its second branch.
            if ((dirtyFlags & 0x91L) != 0) {



                if (manuscriptVM != null) {
                    // read manuscriptVM.overtime
                    manuscriptVMOvertime = manuscriptVM.isOvertime();
                }
                if((dirtyFlags & 0x91L) != 0) {
                    if(manuscriptVMOvertime) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // Overtime true picks tsg_text_color for both date texts and false picks
                    // tsg_text_color1; each colour is resolved against its own view.
                    mboundView6AndroidColorTsgText = manuscriptVMOvertime ? getColorFromResource(mboundView6, R.color.tsg_text_color) : getColorFromResource(mboundView6, R.color.tsg_text_color1);
                    mboundView8AndroidColorTsgText = manuscriptVMOvertime ? getColorFromResource(mboundView8, R.color.tsg_text_color) : getColorFromResource(mboundView8, R.color.tsg_text_color1);


                    // AppCompatResources loads each drawable from its view's context. True gives
                    // tsg_background and dot_line1 and shows mboundView9; false gives
                    // tsg_background1 and dot_line2 and sets mboundView9 to GONE, so it takes no
                    // space.
                    mboundView5AndroidMBackgroundAndroidRDrawableTsgBackground = manuscriptVMOvertime ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.tsg_background) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.tsg_background1);
                    mboundView9AndroidVisibility = manuscriptVMOvertime ? android.view.View.VISIBLE : android.view.View.GONE;
                    mboundView7AndroidMBackgroundAndroidRDrawableDotLine = manuscriptVMOvertime ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.dot_line1) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.dot_line2);
            }
        }
        // The apply steps test the same masks as the compute steps, so a view is written only when
        // its value was just computed in this pass.
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resourcesGetStringTvMineMtGhStringFormatManuscriptVMDraftCode);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resourcesGetStringTvMineMtTmStringFormatManuscriptVMDraftTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, resourcesGetStringTvMineMtQkStringFormatManuscriptVMJournalName);
        }
        // mboundView6 and mboundView8 get their colour here but their text under masks 0xa1 and
        // 0xc1, so a change in overtime alone restyles them without rewriting their text.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5AndroidMBackgroundAndroidRDrawableTsgBackground);
            this.mboundView6.setTextColor(mboundView6AndroidColorTsgText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7AndroidMBackgroundAndroidRDrawableDotLine);
            this.mboundView8.setTextColor(mboundView8AndroidColorTsgText);
            this.mboundView9.setVisibility(mboundView9AndroidVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, resourcesGetStringTvMineMtSdateStringFormatManuscriptVMToReviewDate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, resourcesGetStringTvMineMtHdateStringFormatManuscriptVMExpectReviewDate);
        }
    }

}
