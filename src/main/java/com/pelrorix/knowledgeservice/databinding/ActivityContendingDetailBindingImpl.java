/*
 * Fills the contending-detail view references from the inflated tree and observes the included
 * coom_titlebar_new binding. It turns a ContendingItemData into texts, icon visibility and a
 * progress value. setItemData stores the object and sets dirty bit 0x2, invalidateAll sets 0x4,
 * and a title bar change sets 0x1. executeBindings snapshots and clears those bits under a lock,
 * recomputes from itemData when 0x2 or 0x4 is set, and always runs the title bar's bindings last.
 * Progress is the red supporters' share of participants in percent, or 50 when there is no red
 * count or no participants.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.BR;

public class ActivityContendingDetailBindingImpl extends ActivityContendingDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root view at slot 0 contains the one include, placed in slot 9, and
        // slots 10 to 12 come from ids; slots 1 to 8 are the views written by executeBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"coom_titlebar_new"},
            new int[] {9},
            new int[] {com.pelrorix.knowledgeservice.R.layout.coom_titlebar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.ll_supported, 10);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_red, 11);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_blue, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContendingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityContendingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, handled as case 0 in onFieldChange. The
        // argument order must match the superclass constructor, e.g. slot 7 becomes pbSupport and
        // slot 5 becomes tvBlueView.
        super(bindingComponent, root, 1
            , (com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        setContainedBinding(this.inTitle);
        // Views without a public field are kept privately: slots 2 and 4 are the two ImageViews
        // toggled by mySide, and slots 6 and 8 show the red and blue supporter counts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pbSupport.setTag(null);
        this.tvBlueView.setTag(null);
        this.tvContendingTopic.setTag(null);
        this.tvRedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full recompute; it is one of the two bits tested by the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the id used for itemData here and in notifyPropertyChanged; any other id sets
        // nothing and returns false.
        if (49 == variableId) {
            setItemData((com.pelrorix.knowledgeservice.thought.model.ContendingItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.pelrorix.knowledgeservice.thought.model.ContendingItemData ItemData) {
        // The object is stored first, then 0x2 is set and the change notified, so the rebind
        // requested next reads the new object. Passing null empties the texts, makes both
        // ImageViews INVISIBLE and sets progress to 50.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInTitle((com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitle(com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding InTitle, int fieldId) {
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
        // Snapshot, then clear under the lock: later changes set mDirtyFlags again, while the bits
        // added below (0x8 to 0x100) live only in this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataBlueSupporterNum = null;
        int itemDataRedViewVISIBLEItemDataRedViewGONE = 0;
        java.lang.String itemDataRedView = null;
        com.pelrorix.knowledgeservice.thought.model.ContendingItemData itemData = mItemData;
        java.lang.String itemDataParticipantsNum = null;
        java.lang.String itemDataContendingTopic = null;
        java.lang.String itemDataBlueView = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNum = 0;
        int itemDataRedViewVISIBLEItemDataBlueViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNumInt50androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNum = 0;
        java.lang.String itemDataMySide = null;
        java.lang.String itemDataRedSupporterNum = null;
        boolean itemDataRedViewNullInt01InPelrorixKnowledgeserviceDatabindingActivityContendingDetailBindingImplItemDataBlueSupporterNum = false;
        boolean ItemDataMySideEquals0 = false;
        boolean ItemDataMySideEquals1 = false;

        // 0x6 means itemData was replaced or everything was invalidated; without either, all the
        // view setters below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null itemData every read stays null, which leads to progress 50 and both
                // ImageViews INVISIBLE.
                if (itemData != null) {
                    // read itemData.blueSupporterNum
                    itemDataBlueSupporterNum = itemData.getBlueSupporterNum();
                    // read itemData.redView
                    itemDataRedView = itemData.getRedView();
                    // read itemData.contendingTopic
                    itemDataContendingTopic = itemData.getContendingTopic();
                    // read itemData.blueView
                    itemDataBlueView = itemData.getBlueView();
                    // read itemData.redSupporterNum
                    itemDataRedSupporterNum = itemData.getRedSupporterNum();
                    // read itemData.mySide
                    itemDataMySide = itemData.getMySide();
                }


                // read itemData.redSupporterNum == null
                itemDataRedViewNullInt01InPelrorixKnowledgeserviceDatabindingActivityContendingDetailBindingImplItemDataBlueSupporterNum = (itemDataRedSupporterNum) == (null);
            // 0x100 records a null red count and 0x80 a present one; only 0x80 is tested again, to
            // decide whether the percentage is computed.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDataRedViewNullInt01InPelrorixKnowledgeserviceDatabindingActivityContendingDetailBindingImplItemDataBlueSupporterNum) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // mySide is compared as a string: "0" shows the ImageView at slot 2 and "1" the
                // one at slot 4. Any other value, or null, leaves both INVISIBLE rather than GONE,
                // so they keep their space in the layout.
                if (itemDataMySide != null) {
                    // read itemData.mySide.equals("0")
                    ItemDataMySideEquals0 = (itemDataMySide).equals("0");


                    // read itemData.mySide.equals("1")
                    ItemDataMySideEquals1 = (itemDataMySide).equals("1");
                }
            // Bits 0x40/0x20 and 0x10/0x8 record which branch each comparison took.
            if((dirtyFlags & 0x6L) != 0) {
                if(ItemDataMySideEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ItemDataMySideEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read itemData.mySide.equals("0") ? View.VISIBLE : View.INVISIBLE
                itemDataRedViewVISIBLEItemDataRedViewGONE = ((ItemDataMySideEquals0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read itemData.mySide.equals("1") ? View.VISIBLE : View.INVISIBLE
                itemDataRedViewVISIBLEItemDataBlueViewGONE = ((ItemDataMySideEquals1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Reached only when redSupporterNum is non-null; participantsNum is read here because it
        // only feeds the percentage, and Integer.valueOf parses both strings as decimal integers.
        // Example: red "30" and participants "120" give 30*100/120 = 25 by integer division, while
        // participants "0" gives 50 instead of dividing by zero.
        if ((dirtyFlags & 0x80L) != 0) {

                if (itemData != null) {
                    // read itemData.participantsNum
                    itemDataParticipantsNum = itemData.getParticipantsNum();
                }


                // read Integer.valueOf(itemData.redSupporterNum)
                androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNum = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(itemDataRedSupporterNum));
                // read Integer.valueOf(itemData.participantsNum)
                androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNumInt50androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNum = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(itemDataParticipantsNum));

                // read (Integer.valueOf(itemData.redSupporterNum) * 100) / Integer.valueOf(itemData.participantsNum)
                androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNum = (androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNumInt50androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNum == 0) ? 50 : ((androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNum) * 100) / (androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNumInt50androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNum);
        }

        // Starts at 0 and is assigned and used only inside the 0x6 blocks.
        int pbSupportProgressJavaLangIntegerValueOfComPelrorixKnowledgeserviceDatabindingActivityContendingDetailBindingImplItemDataBlueSupporterNumInt50androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNum = 0;
        if ((dirtyFlags & 0x6L) != 0) {

                // read itemData.redSupporterNum == null ? 50 : red supporter percentage
                pbSupportProgressJavaLangIntegerValueOfComPelrorixKnowledgeserviceDatabindingActivityContendingDetailBindingImplItemDataBlueSupporterNumInt50androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNum = itemDataRedViewNullInt01InPelrorixKnowledgeserviceDatabindingActivityContendingDetailBindingImplItemDataBlueSupporterNum ? 50 : androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNum;
        }
        // The two visibilities, four texts and the progress are all written together whenever the
        // data was recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(itemDataRedViewVISIBLEItemDataRedViewGONE);
            this.mboundView4.setVisibility(itemDataRedViewVISIBLEItemDataBlueViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataRedSupporterNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemDataBlueSupporterNum);
            this.pbSupport.setProgress(pbSupportProgressJavaLangIntegerValueOfComPelrorixKnowledgeserviceDatabindingActivityContendingDetailBindingImplItemDataBlueSupporterNumInt50androidxDatabindingViewDataBindingSafeUnboxItemDataRedSupporterNumItemDataParticipantsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlueView, itemDataBlueView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContendingTopic, itemDataContendingTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedView, itemDataRedView);
        }
        // The title bar is executed on every pass, including when only its own bit 0x1 was set.
        executeBindingsOn(inTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
