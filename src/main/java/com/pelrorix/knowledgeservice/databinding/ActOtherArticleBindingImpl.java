/*
 * Keeps an article screen's views in step with an ArticleVM and the first item of that view
 * model's data list. Setting the view model, or a change reported by it or by that first item,
 * sets bits in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * bits under the lock and writes only the views whose mask matches. The bits are 0x1 for a new
 * view model, 0x4 for its journal name, 0x2 and 0x8 for changes on the first item, and 0x10 for a
 * full invalidation. Each mask used in executeBindings includes 0x10, so a full invalidation
 * refreshes every bound view.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActOtherArticleBindingImpl extends ActOtherArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_back, 7);
        sViewsWithIds.put(R.id.eduction_refreshLayout, 8);
        sViewsWithIds.put(R.id.act_article_recycleView, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActOtherArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 10-slot array, one slot for each
        // tagged or id-only view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActOtherArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: slot 0 for the view model and slot 1 for the first
        // list item, matching the ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been mapped, so the tag is free again for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.titleBarTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x10, and it replaces the bits rather than OR-ing them
                // in.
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
        // Variable id 48 is the only one accepted here; for any other id nothing is stored and
        // false is returned.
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
        // Registering in slot 0 routes the view model's property-change callbacks to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ItemArticleVM);
        this.mItemArticleVM = ItemArticleVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 48 changed, and then asks for a rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot that fired, so slot 0 means the view model and slot 1
        // means the first list item; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemArticleVM((com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM) object, fieldId);
            case 1 :
                return onChangeItemArticleVMData0((com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemArticleVM(com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM ItemArticleVM, int fieldId) {
        // Field 0 means the whole view model changed, so it sets the same bit as assigning a new
        // view model and all of its views are refreshed.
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
        return false;
    }
    private boolean onChangeItemArticleVMData0(com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM.DataBean ItemArticleVMData0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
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
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // the views are being written sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM itemArticleVM = mItemArticleVM;
        java.lang.String itemArticleVMGetJournalName = null;
        com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM.DataBean articleVMIndexInDataGet0 = null;
        java.lang.String articleVMIndexInDataGet0Year = null;
        java.lang.String articleVMIndexInDataGet0Credit = null;
        boolean articleVMIndexInDataGet0OnEnd = false;
        java.util.List<com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM.DataBean> articleVMData = null;
        int textViewVISIBLETextViewGONE = 0;

        // 0x1f covers all five bits, so this block runs on any change at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is 0x1, 0x2, 0x8 and 0x10, meaning any change that can affect the first list
            // item.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (itemArticleVM != null) {
                    // read itemArticleVM.getData()
                    articleVMData = itemArticleVM.getData();
                }
                if (articleVMData != null) {
                    // read articleVM.IndexInData(0)
                    articleVMIndexInDataGet0 = getFromList(articleVMData, 0);
                }


                // The item is registered again on every pass so that slot 1 follows whatever
                // element is now first; when that element is null, the registration is dropped.
                updateRegistration(1, articleVMIndexInDataGet0);


                if (articleVMIndexInDataGet0 != null) {
                    // read articleVM.IndexInData(0).onEnd
                    articleVMIndexInDataGet0OnEnd = articleVMIndexInDataGet0.isOnEnd();
                }
            if((dirtyFlags & 0x1bL) != 0) {
                if(articleVMIndexInDataGet0OnEnd) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read articleVM.IndexInData(0).onEnd ? View.GONE : View.VISIBLE
                textViewVISIBLETextViewGONE = ((articleVMIndexInDataGet0OnEnd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // Year and credit are read only for bits 0x1, 0x2 or 0x10; with no item they stay
                // null and the texts are set to null.
                if ((dirtyFlags & 0x13L) != 0 && articleVMIndexInDataGet0 != null) {
                    // read articleVM.IndexInData(0).year
                    articleVMIndexInDataGet0Year = articleVMIndexInDataGet0.getYear();
                    // read articleVM.IndexInData(0).credit
                    articleVMIndexInDataGet0Credit = articleVMIndexInDataGet0.getCredit();
                }
            }
        }
        // 0x15 is 0x1, 0x4 and 0x10, covering a new view model, a journal-name change and a full
        // invalidation.
        if ((dirtyFlags & 0x15L) != 0) {



                if (itemArticleVM != null) {
                    // read itemArticleVM.journalName
                    itemArticleVMGetJournalName = itemArticleVM.getJournalName();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.mboundView4.setVisibility(textViewVISIBLETextViewGONE);
            this.mboundView5.setVisibility(textViewVISIBLETextViewGONE);
            this.mboundView6.setVisibility(textViewVISIBLETextViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, articleVMIndexInDataGet0Credit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, articleVMIndexInDataGet0Year);
        }
        // The same journal name fills both textView2 and the title bar.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemArticleVMGetJournalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBarTv, itemArticleVMGetJournalName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
