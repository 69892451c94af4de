/*
 * Binds an ArticleVM to the article info screen by observing the view model and the first entry of
 * its data list. Each change is recorded as a bit in mDirtyFlags, and the next rebind pushes only
 * the affected values into the views. setItemArticleVM and the change callbacks only set bits and
 * schedule a rebind. executeBindings then snapshots and clears the bits, reads the view model, and
 * applies text and visibility. Visibility follows isShowYears, isMe, isMine and the first entry's
 * onEnd, while that entry's counts, credit and year become text.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.R;

/**
 * Adds the view references the base class does not expose; each mboundViewN field is named after
 * its slot N in the bindings array. It also holds the dirty-bit bookkeeping that ties the change
 * callbacks to executeBindings.
 */
public class ActArticleInfoBindingImpl extends ActArticleInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings only fills slots for views in this layout.
        sIncludes = null;
        // Views found by resource id get slots 22 to 28; the constructor reads slots 0 to 21 for
        // the views it binds or hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.eduction_refreshLayout, 24);
        sViewsWithIds.put(R.id.textView1, 25);
        sViewsWithIds.put(R.id.act_article_recycleView, 26);
        sViewsWithIds.put(R.id.tv_one, 27);
        sViewsWithIds.put(R.id.tv_two, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pelrorix.knowledgeservice.widget.TCTextView mboundView10;
    @NonNull
    private final com.pelrorix.knowledgeservice.widget.TCTextView mboundView11;
    @NonNull
    private final com.pelrorix.knowledgeservice.widget.TCTextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final com.pelrorix.knowledgeservice.widget.LeanTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.pelrorix.knowledgeservice.widget.TCTextView mboundView9;

    public ActArticleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the bindings array, slots 0 through 28, which matches the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActArticleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the view model and slot 1 for the
        // first data entry, matching the two updateRegistration slot numbers used below.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Only views this binding writes to have their tags reset; views reached through
        // sViewsWithIds are left as they are.
        this.linearLayout.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.pelrorix.knowledgeservice.widget.TCTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.pelrorix.knowledgeservice.widget.TCTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.pelrorix.knowledgeservice.widget.TCTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (com.pelrorix.knowledgeservice.widget.LeanTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.pelrorix.knowledgeservice.widget.TCTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.titleBarTv.setTag(null);
        // Links the root view to this binding, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, the bit every mask in executeBindings includes, so the next
     * pass recomputes and applies every value. In the constructor this also replaces the all-ones
     * starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Only variable id 48 is accepted and is routed to setItemArticleVM. Any other id returns
        // false and changes nothing; a value of the wrong type fails at the cast.
        if (48 == variableId) {
            setItemArticleVM((com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemArticleVM(@Nullable com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM ItemArticleVM) {
        // Moves the slot 0 observer from the old view model to the new one before storing it, so
        // later property changes arrive through onChangeItem. A null value just drops the
        // observer.
        updateRegistration(0, ItemArticleVM);
        this.mItemArticleVM = ItemArticleVM;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model refreshes all
            // derived values, including the first data entry.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the view model and 1 for the first data
        // entry. A true result means the change touches this binding and a rebind should follow;
        // any other slot or field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM) object, fieldId);
            case 1 :
                return onChangeItemData0((com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM Item, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as replacing the view
        // model and forces every item-derived value to be re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes on the first data entry: a whole-object change (0x2) refreshes its counts, credit,
     * year and onEnd. Field 70 (0x20) refreshes only the onEnd visibility, because the text mask
     * 0x43 leaves out 0x20.
     */
    private boolean onChangeItemData0(com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM.DataBean ItemData0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM item = mItemArticleVM;
        java.lang.String journalName = null;
        java.util.List<com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM.DataBean> itemData = null;
        com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM.DataBean itemData0 = null;
        boolean itemIsShowYears = false;
        boolean itemIsMine = false;
        boolean itemIsMe = false;
        boolean itemData0OnEnd = false;
        int itemData0Browse = 0;
        int itemData0NoExamCount = 0;
        int itemData0ExamCount = 0;
        int itemData0ExamingCount = 0;
        java.lang.String itemData0Credit = null;
        java.lang.String itemDataHasCount = null;
        java.lang.String itemDataYear = null;
        java.lang.String itemDataBrowse = null;
        java.lang.String itemDataCredit = null;
        java.lang.String itemDataNoExamCount = null;
        java.lang.String itemDataExamCount = null;
        java.lang.String itemDataExamingCount = null;
        int itemIsShowYearsVisibility = 0;
        int itemData0OnEndVisibleGone = 0;
        int itemData0OnEndInvisibleVisible = 0;
        int itemIsMineGoneVisible = 0;
        int itemIsMeVisibleGone = 0;
        int itemIsMeVisibleInvisible = 0;
        int itemIsMeGoneVisible = 0;

        // 0x7f covers bits 0 to 6, every flag in the mapping. When none is set, no value is
        // computed and every apply block below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs on a new view model or a full rebind. With a null item, isShowYears stays
            // false, so the year views become INVISIBLE and keep their space.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (item != null) {
                        // read item.isShowYears
                        itemIsShowYears = item.getIsShowYears();
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemIsShowYears) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read item.isShowYears ? View.VISIBLE : View.INVISIBLE
                    itemIsShowYearsVisibility = itemIsShowYears ? View.VISIBLE : View.INVISIBLE;
            }
            // Mask 0x63 covers the view model, the first entry object and its onEnd. The list and
            // its first element are re-read each time, so a replaced list or entry is picked up.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (item != null) {
                        // read item.data
                        itemData = item.getData();
                    }

                    if (itemData != null) {
                        // read item.data.get(0)
                        itemData0 = getFromList(itemData, 0);
                    }
                    // Points the slot 1 observer at the current first entry, or drops it when
                    // there is none, so that entry's changes come back through onChangeItemData0.
                    updateRegistration(1, itemData0);

                if ((dirtyFlags & 0x43L) != 0) {

                        // When itemData0 is null, the int counts stay 0 and the strings stay null.
                        // The count views then show "0", while hasCount, credit and year are set
                        // to null.
                        if (itemData0 != null) {
                            itemDataHasCount = itemData0.getHasCount();
                            itemData0Browse = itemData0.getBrowse();
                            itemData0Credit = itemData0.getCredit();
                            itemData0NoExamCount = itemData0.getNoExamCount();
                            itemDataYear = itemData0.getYear();
                            itemData0ExamCount = itemData0.getExamCount();
                            itemData0ExamingCount = itemData0.getExamingCount();
                        }

                        // The int counts become decimal text, for example a browse count of 125
                        // becomes "125".
                        itemDataBrowse = java.lang.String.valueOf(itemData0Browse);
                        // Credit is shown as plain text; a null credit stays null rather than
                        // becoming the text "null".
                        itemDataCredit = itemData0Credit;
                        itemDataNoExamCount = java.lang.String.valueOf(itemData0NoExamCount);
                        itemDataExamCount = java.lang.String.valueOf(itemData0ExamCount);
                        itemDataExamingCount = java.lang.String.valueOf(itemData0ExamingCount);
                }

                    // Example: onEnd true makes mboundView20 VISIBLE and mboundView18 INVISIBLE.
                    // With false, mboundView20 is GONE and mboundView18 is VISIBLE.
                    if (itemData0 != null) {
                        // read item.data.get(0).onEnd
                        itemData0OnEnd = itemData0.isOnEnd();
                    }
                if((dirtyFlags & 0x63L) != 0) {
                    if(itemData0OnEnd) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read item.data.get(0).onEnd ? View.VISIBLE : View.GONE
                    itemData0OnEndVisibleGone = itemData0OnEnd ? View.VISIBLE : View.GONE;
                    // read item.data.get(0).onEnd ? View.INVISIBLE : View.VISIBLE
                    itemData0OnEndInvisibleVisible = itemData0OnEnd ? View.INVISIBLE : View.VISIBLE;
            }
            // isMine hides mboundView21 with GONE when true and shows it otherwise; a null item
            // counts as false, so the view stays visible.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.isMine
                        itemIsMine = item.isMine();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(itemIsMine) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read item.isMine ? View.GONE : View.VISIBLE
                    itemIsMineGoneVisible = itemIsMine ? View.GONE : View.VISIBLE;
            }
            // journalName is read only when the item or its journalName changed, and is later
            // written to both textView2 and titleBarTv.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.journalName
                        journalName = item.getJournalName();
                    }
            }
            // Example: isMe true shows linearLayout, linearLayout1, linearLayout5 and mboundView15
            // to 17, and removes textView3 and textView4 with GONE. With false the first two are
            // GONE, the next four are INVISIBLE, and textView3 and textView4 are VISIBLE.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.isMe
                        itemIsMe = item.isMe();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(itemIsMe) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read item.isMe ? View.GONE : View.VISIBLE
                    itemIsMeGoneVisible = itemIsMe ? View.GONE : View.VISIBLE;
                    // read item.isMe ? View.VISIBLE : View.GONE
                    itemIsMeVisibleGone = itemIsMe ? View.VISIBLE : View.GONE;
                    // read item.isMe ? View.VISIBLE : View.INVISIBLE
                    itemIsMeVisibleInvisible = itemIsMe ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Each apply block uses the same mask as its compute step, so a view is written only when
        // one of its inputs changed or a full rebind was requested.
        if ((dirtyFlags & 0x49L) != 0) {

            this.linearLayout.setVisibility(itemIsMeVisibleGone);
            this.linearLayout1.setVisibility(itemIsMeVisibleGone);
            this.linearLayout5.setVisibility(itemIsMeVisibleInvisible);
            this.mboundView15.setVisibility(itemIsMeVisibleInvisible);
            this.mboundView16.setVisibility(itemIsMeVisibleInvisible);
            this.mboundView17.setVisibility(itemIsMeVisibleInvisible);
            this.textView3.setVisibility(itemIsMeGoneVisible);
            this.textView4.setVisibility(itemIsMeGoneVisible);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            this.mboundView18.setVisibility(itemData0OnEndInvisibleVisible);
            this.mboundView20.setVisibility(itemData0OnEndVisibleGone);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView21.setVisibility(itemIsMineGoneVisible);
        }
        // Count and text values are written together, because they all come from the same first
        // entry.
        if ((dirtyFlags & 0x43L) != 0) {

            com.pelrorix.knowledgeservice.widget.TCTextView.secondText(this.mboundView10, itemDataExamingCount);
            com.pelrorix.knowledgeservice.widget.TCTextView.secondText(this.mboundView11, itemDataBrowse);
            com.pelrorix.knowledgeservice.widget.TCTextView.secondText(this.mboundView12, itemDataNoExamCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemDataHasCount);
            // The same credit text goes to both mboundView19 and mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemDataCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDataCredit);
            com.pelrorix.knowledgeservice.widget.TCTextView.secondText(this.mboundView9, itemDataExamCount);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, journalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBarTv, journalName);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The year image and the year text share one visibility, so they appear and disappear
            // together.
            this.mboundView2.setVisibility(itemIsShowYearsVisibility);
            this.mboundView3.setVisibility(itemIsShowYearsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.data.get(0)
        flag 2 (0x4L): item.journalName
        flag 3 (0x8L): item.isMe
        flag 4 (0x10L): item.isMine
        flag 5 (0x20L): item.data.get(0).onEnd
        flag 6 (0x40L): null
    flag mapping end*/
}
