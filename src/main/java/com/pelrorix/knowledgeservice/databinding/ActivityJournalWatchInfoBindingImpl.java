/*
 * Binds a JournalInfo to the journal detail views. Setting the variable, or a change reported by
 * its article object, sets bits in mDirtyFlags. executeBindings then reads only the article and
 * source values whose views depend on a set bit and pushes them through text and image setters.
 * The article is the one observed value, re-registered in local slot 0 on each pass. Bits: 0x1
 * whole article, 0x2 variable set, 0x4 title, 0x8 icon, 0x10 writer, 0x20 company, 0x40 content,
 * 0x80 comment, 0x100 source, 0x200 full invalidate.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.R;

public class ActivityJournalWatchInfoBindingImpl extends ActivityJournalWatchInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views needed only by id sit in slots 14 to 20. Slots 0 to 13 hold views that carry
        // binding tags, so the array built by mapBindings has 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.title_bar_tv, 16);
        sViewsWithIds.put(R.id.more_text, 17);
        sViewsWithIds.put(R.id.text_noData, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.iv_msg1, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.pelrorix.knowledgeservice.widget.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityJournalWatchInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityJournalWatchInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed article object.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing each binding tag after mapping keeps those tags from being read as view data.
        // setRootTag then attaches this binding to the root view.
        this.ivCoverImg.setTag(null);
        this.linearLayout4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.pelrorix.knowledgeservice.widget.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textYj.setTag(null);
        this.textZj.setTag(null);
        this.tvMsgCount1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which refreshes every view because 0x200 is part of every mask
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 instead of OR-ing it in loses no work, because every view mask
                // includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any flag is set until executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // journalInfo
        if (53 == variableId) {
            setJournalInfo((com.pelrorix.knowledgeservice.activity.journal.bean.JournalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJournalInfo(@Nullable com.pelrorix.knowledgeservice.activity.journal.bean.JournalInfo JournalInfo) {
        // There is no equality check, so setting the same instance again still marks 0x2 and
        // rebinds. notifyPropertyChanged lets listeners on this binding see the new value.
        this.mJournalInfo = JournalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Returning true tells the binding machinery that the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeJournalInfoArticalInfo((com.pelrorix.knowledgeservice.activity.journal.bean.JournalInfo.ArticalInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the article object to its dirty bit. A fieldId of 0 means the
     * whole object changed; it sets 0x1, which every view mask includes. The comments value has no
     * bit of its own, so tvMsgCount1 changes only on 0x1, 0x2 or 0x200.
     */
    private boolean onChangeJournalInfoArticalInfo(com.pelrorix.knowledgeservice.activity.journal.bean.JournalInfo.ArticalInfoBean JournalInfoArticalInfo, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // icon
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // writer
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // company
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // content
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // comment
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // source
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Property ids not listed above leave the flags untouched and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfJournalInfoSourceImageUrl = null;
        java.lang.String stringValueOfJournalInfoSourceRelatedInfo = null;
        java.lang.String journalInfoArticalInfoContent = null;
        java.lang.String journalInfoArticalInfoCompany = null;
        java.lang.String stringValueOfJournalInfoSourceWriter = null;
        java.lang.String journalInfoArticalInfoIcon = null;
        java.lang.String journalInfoArticalInfoTitle = null;
        com.pelrorix.knowledgeservice.activity.journal.bean.JournalInfo.ArticalInfoBean.SourceBean journalInfoSource = null;
        java.lang.String journalInfoArticalInfoWriter = null;
        java.lang.String stringValueOfJournalInfoSourceJournal = null;
        java.lang.String journalInfoArticalInfoComment = null;
        java.lang.String journalInfoArticalInfoComments = null;
        com.pelrorix.knowledgeservice.activity.journal.bean.JournalInfo journalInfo = mJournalInfo;
        com.pelrorix.knowledgeservice.activity.journal.bean.JournalInfo.ArticalInfoBean journalInfoArticalInfo = null;

        // 0x3ff covers every bit, so the article is fetched on any pass that has work to do.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // A null journalInfo or article leaves every value below null, and those nulls are
                // passed on to the setters.
                if (journalInfo != null) {
                    // read journalInfo.articalInfo
                    journalInfoArticalInfo = journalInfo.getArticalInfo();
                }
                // Moves the listener from the previous article to the current one. With null, slot
                // 0 is left unobserved.
                updateRegistration(0, journalInfoArticalInfo);


                // 0x303 is 0x200|0x100|0x2|0x1, so source values are read when the variable or
                // article is replaced, on full invalidate, or when the article reports its source
                // changed. Properties inside the source object are not observed, so changing only
                // those refreshes nothing.
                if ((dirtyFlags & 0x303L) != 0) {
                        if (journalInfoArticalInfo != null) {
                            // read journalInfo.articalInfo.source
                            journalInfoSource = journalInfoArticalInfo.getSource();
                        }


                        if (journalInfoSource != null) {
                            // read journalInfo.articalInfo.source.imageUrl
                            stringValueOfJournalInfoSourceImageUrl = journalInfoSource.getImageUrl();
                            // read journalInfo.articalInfo.source.journal
                            stringValueOfJournalInfoSourceJournal = journalInfoSource.getJournal();
                            // read journalInfo.articalInfo.source.writer
                            stringValueOfJournalInfoSourceWriter = journalInfoSource.getWriter();
                            // read journalInfo.articalInfo.source.relatedInfo
                            stringValueOfJournalInfoSourceRelatedInfo = journalInfoSource.getRelatedInfo();
                        }
                }
                if ((dirtyFlags & 0x283L) != 0) {
                        if (journalInfoArticalInfo != null) {
                            // read journalInfo.articalInfo.comment
                            journalInfoArticalInfoComment = journalInfoArticalInfo.getComment();
                        }
                }
                if ((dirtyFlags & 0x20bL) != 0) {
                        if (journalInfoArticalInfo != null) {
                            // read journalInfo.articalInfo.icon
                            journalInfoArticalInfoIcon = journalInfoArticalInfo.getIcon();
                        }
                }
                if ((dirtyFlags & 0x223L) != 0) {
                        if (journalInfoArticalInfo != null) {
                            // read journalInfo.articalInfo.company
                            journalInfoArticalInfoCompany = journalInfoArticalInfo.getCompany();
                        }
                }
                // Worked case: a writer notification sets only 0x10. 0x10 & 0x213 is nonzero, so
                // the writer is read and mboundView3 is updated. 0x10 & 0x303, 0x207 and every
                // other mask is zero, so no other view changes.
                if ((dirtyFlags & 0x213L) != 0) {
                        if (journalInfoArticalInfo != null) {
                            // read journalInfo.articalInfo.writer
                            journalInfoArticalInfoWriter = journalInfoArticalInfo.getWriter();
                        }
                }
                if ((dirtyFlags & 0x243L) != 0) {
                        if (journalInfoArticalInfo != null) {
                            // read journalInfo.articalInfo.content
                            journalInfoArticalInfoContent = journalInfoArticalInfo.getContent();
                        }
                }
                if ((dirtyFlags & 0x207L) != 0) {

                        if (journalInfoArticalInfo != null) {
                            // read journalInfo.articalInfo.title
                            journalInfoArticalInfoTitle = journalInfoArticalInfo.getTitle();
                        }
                }
                if ((dirtyFlags & 0x203L) != 0) {
                        if (journalInfoArticalInfo != null) {
                            // read journalInfo.articalInfo.comments
                            journalInfoArticalInfoComments = journalInfoArticalInfo.getComments();
                        }
                }
        }
        // Each view block uses the same mask as the block that read its value, so a view is set
        // only when its value was just fetched.
        if ((dirtyFlags & 0x303L) != 0) {

            // setImageView, setHeadImageView and setHtmlText are static setters on activity
            // classes, called directly with the target view and the string.
            com.pelrorix.knowledgeservice.activity.journal.JournalWatchActivity.setImageView(this.ivCoverImg, stringValueOfJournalInfoSourceImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfJournalInfoSourceWriter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueOfJournalInfoSourceJournal);
            com.pelrorix.knowledgeservice.activity.journal.JournalWatchInfoActivity.setHtmlText(this.mboundView9, stringValueOfJournalInfoSourceRelatedInfo);
        }
        if ((dirtyFlags & 0x207L) != 0) {

            com.pelrorix.knowledgeservice.activity.journal.JournalWatchInfoActivity.setHtmlText(this.mboundView1, journalInfoArticalInfoTitle);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            com.pelrorix.knowledgeservice.activity.journal.JournalWatchActivity.setHeadImageView(this.mboundView2, journalInfoArticalInfoIcon);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, journalInfoArticalInfoWriter);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, journalInfoArticalInfoCompany);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            com.pelrorix.knowledgeservice.activity.journal.JournalWatchInfoActivity.setHtmlText(this.textYj, journalInfoArticalInfoContent);
        }
        if ((dirtyFlags & 0x283L) != 0) {

            com.pelrorix.knowledgeservice.activity.journal.JournalWatchInfoActivity.setHtmlText(this.textZj, journalInfoArticalInfoComment);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // tvMsgCount1 receives the comments value as a plain string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgCount1, journalInfoArticalInfoComments);
        }
    }
}
