/*
 * Keeps the draft new-message list item in step with a NewMessageListBean and watches the bean
 * itself for property changes. Setting the bean registers it as observed field 0 and marks bit
 * 0x1. Later property notifications arrive through onFieldChange, which turns each known property
 * id into its own dirty bit. executeBindings tests these bits against a mask for each view, so a
 * change to one property refreshes only the views built from it. A new bean or invalidateAll
 * refreshes every view. The view slots, bit meanings and masks must stay consistent with one
 * another.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDraftNewMsgBindingImpl extends ItemDraftNewMsgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDraftNewMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven binding slots: slot 0 is the root ConstraintLayout and slots 1 to 6 are the six
        // views passed to the base constructor below. All are found through binding tags, since no
        // id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDraftNewMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single registration slot used for
        // the bean. Slot order is not field order: for example, tvNew comes from slot 2 and
        // tvTitle from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.linearLayout4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvDraftTitle.setTag(null);
        this.tvNew.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x1f, 0x13, 0x15, 0x19
                // and 0x11), so this one bit refreshes every view.
                mDirtyFlags = 0x10L;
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
        // 67 is the id of the newMessageListBean variable. Any other id returns false without
        // touching the binding.
        if (67 == variableId) {
            setNewMessageListBean((com.pelrorix.knowledgeservice.activity.draft.viewModel.NewMessageListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewMessageListBean(@Nullable com.pelrorix.knowledgeservice.activity.draft.viewModel.NewMessageListBean NewMessageListBean) {
        // Registers the new bean as observed field 0, replacing any earlier registration in that
        // slot. With a null bean, nothing is observed.
        updateRegistration(0, NewMessageListBean);
        this.mNewMessageListBean = NewMessageListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewMessageListBean((com.pelrorix.knowledgeservice.activity.draft.viewModel.NewMessageListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewMessageListBean(com.pelrorix.knowledgeservice.activity.draft.viewModel.NewMessageListBean NewMessageListBean, int fieldId) {
        // Property id 0 means the whole bean reported a change. It maps to the same bit as setting
        // a new bean, so every view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 60) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newNewMessage = 0;
        com.pelrorix.knowledgeservice.activity.draft.viewModel.NewMessageListBean newMessageListBean = mNewMessageListBean;
        java.lang.String messageTitle = null;
        java.lang.String newMessageListBeanMessageTimeJavaLangString = null;
        java.lang.String draftCodeJavaLangString = null;
        java.lang.String draftTitleJavaLangString = null;
        java.lang.String draftCode = null;
        java.lang.String tvTimeAndroidStringItemDraftTimeTvTimeResourcesGetStringRStringItemDraftTimeNewMessageListBeanMessageTime = null;
        java.lang.String draftTitle = null;
        boolean newMessageListBeanNewMessage = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 covers bits 0, 1 and 4: a new bean, a newMessage change or a full rebind.
            // With a null bean the flag stays false, and tvNew is made invisible.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (newMessageListBean != null) {
                        // read newMessageListBean.newMessage
                        newMessageListBeanNewMessage = newMessageListBean.isNewMessage();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(newMessageListBeanNewMessage) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read newMessageListBean.newMessage ? View.VISIBLE : View.INVISIBLE
                    newNewMessage = ((newMessageListBeanNewMessage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x15 covers bits 0, 2 and 4, so a messageTitle notification on its own
            // recomputes only this value.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (newMessageListBean != null) {
                        // read newMessageListBean.messageTitle
                        messageTitle = newMessageListBean.getMessageTitle();
                    }
            }
            // Mask 0x19 covers bits 0, 3 and 4. The message time goes through String.format and is
            // then substituted into the item_draft_time string resource to build tvTime's text.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (newMessageListBean != null) {
                        // read newMessageListBean.messageTime
                        newMessageListBeanMessageTimeJavaLangString = newMessageListBean.getMessageTime();
                    }


                    // read @string/item_draft_time with String.format(newMessageListBean.messageTime)
                    tvTimeAndroidStringItemDraftTimeTvTimeResourcesGetStringRStringItemDraftTimeNewMessageListBeanMessageTime = this.tvTime.getResources().getString(com.pelrorix.knowledgeservice.R.string.item_draft_time, java.lang.String.format(newMessageListBeanMessageTimeJavaLangString));
            }
            // Mask 0x11 has no bit of its own for any property. draftCode and draftTitle therefore
            // refresh only when a new bean is set, the whole bean reports a change, or everything
            // is invalidated. A null bean or null value gives the fixed label followed by the text
            // null.
            if ((dirtyFlags & 0x11L) != 0) {


                    if (newMessageListBean != null) {
                        // read newMessageListBean.draftCode
                        draftCode = newMessageListBean.getDraftCode();
                        // read newMessageListBean.draftTitle
                        draftTitle = newMessageListBean.getDraftTitle();
                    }


                    // label + draftCode
                    draftCodeJavaLangString = "\u7a3f\u53f7: " + draftCode;
                    // label + draftTitle
                    draftTitleJavaLangString = "\u9898\u76ee: " + draftTitle;
            }
        }
        // Only the views whose mask matched are written. Example: a messageTitle notification sets
        // only 0x4. Then 0x4 & 0x11, 0x4 & 0x13 and 0x4 & 0x19 are all zero, while 0x4 & 0x15 is
        // 0x4, so tvTitle alone is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, draftCodeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftTitle, draftTitleJavaLangString);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // INVISIBLE rather than GONE keeps the marker's space in the layout, so the row does
            // not shift when the flag toggles.
            this.tvNew.setVisibility(newNewMessage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringItemDraftTimeTvTimeResourcesGetStringRStringItemDraftTimeNewMessageListBeanMessageTime);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newMessageListBean
        flag 1 (0x2L): newMessageListBean.newMessage
        flag 2 (0x4L): newMessageListBean.messageTitle
        flag 3 (0x8L): newMessageListBean.messageTime
        flag 4 (0x10L): null
        flag 5 (0x20L): newMessageListBean.newMessage ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): newMessageListBean.newMessage ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
