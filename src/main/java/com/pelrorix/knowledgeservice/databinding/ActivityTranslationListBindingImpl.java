/*
 * Keeps four views of the translation list screen in step with a JournalInfoBean. getImgUrl feeds
 * the cover ImageView through JournalInfoBean.setSrc, while getNote, getTel and getEmail become
 * the texts of tvName, tvIssue and tvPublicInfo. setJournalInfo registers the bean, sets flag 0
 * and requests a rebind. Later property changes from the bean arrive through onFieldChange, which
 * sets one bit per property. executeBindings takes and clears the bits under the lock and
 * refreshes only the views whose mask meets them.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActivityTranslationListBindingImpl extends ActivityTranslationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 12 of the bindings array; slot 0 is the root, and slots 1 to
        // 4 hold the views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.title_bar_tv, 6);
        sViewsWithIds.put(R.id.translation_refreshLayout, 7);
        sViewsWithIds.put(R.id.iv_flag, 8);
        sViewsWithIds.put(R.id.act_solicitation_lately, 9);
        sViewsWithIds.put(R.id.tv_empty_list, 10);
        sViewsWithIds.put(R.id.rv_soliciting_recyclerView, 11);
        sViewsWithIds.put(R.id.rv_translation_recyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTranslationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTranslationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one slot, id 0, for the bean registered in
        // setJournalInfo.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Once the views have been located, the tags of the root and of the four views that
        // receive values are set back to null.
        this.ivCoverImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIssue.setTag(null);
        this.tvName.setTag(null);
        this.tvPublicInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 5 alone. Every mask in executeBindings contains 0x20, so the next pass
                // refreshes all four views.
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
        // Any id other than 53 returns false, telling the caller that the variable is not part of
        // this layout.
        if (53 == variableId) {
            setJournalInfo((com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJournalInfo(@Nullable com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean JournalInfo) {
        // Registering the bean under local field 0 routes its own property notifications to
        // onFieldChange.
        updateRegistration(0, JournalInfo);
        this.mJournalInfo = JournalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding learn that variable 53 changed before executeBindings is
        // scheduled.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJournalInfo((com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJournalInfo(com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean JournalInfo, int fieldId) {
        // Field id 0 sets flag 0, the same bit setJournalInfo sets, so all four views refresh. Ids
        // 44, 69, 97 and 33 each set one property bit from the flag mapping. Any unlisted id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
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
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and brings another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = null;
        java.lang.String stringTelRMarsNullException = null;
        java.lang.String stringEmailRMarsNullException = null;
        java.lang.String note = null;
        com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean JournalInfo = mJournalInfo;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is 0x20 plus 0x1 plus one property bit. A tel change alone gives
            // dirtyFlags 0x8: 0x8 & 0x29 is nonzero, so tvIssue is rewritten, while 0x8 & 0x23 is
            // zero and the cover image is left alone.
            if ((dirtyFlags & 0x23L) != 0) {

                if (JournalInfo != null) {
                    // read journalInfo.imgUrl
                    image = JournalInfo.getImgUrl();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (JournalInfo != null) {
                    // read journalInfo.note
                    note = JournalInfo.getNote();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // The string is built even when the bean is null or getTel returns null; Java
                // string concatenation then appends the text null after the fixed prefix.
                stringTelRMarsNullException = "\u7535\u8bdd\uff1a" + (JournalInfo != null ? JournalInfo.getTel() : null);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                stringEmailRMarsNullException = "Email\uff1a" + (JournalInfo != null ? JournalInfo.getEmail() : null);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // setSrc receives a null URL when the bean is null or when getImgUrl returns null.
            com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean.setSrc(this.ivCoverImg, image);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssue, stringTelRMarsNullException);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, note);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublicInfo, stringEmailRMarsNullException);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): journalInfo
        flag 1 (0x2L): journalInfo.imgUrl
        flag 2 (0x4L): journalInfo.note
        flag 3 (0x8L): journalInfo.tel
        flag 4 (0x10L): journalInfo.email
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
