/*
 * Fills the editor-recommended list item from an EditorRecommendItemData. Setting the item marks a
 * dirty bit, and executeBindings then copies its title into tvTitle and its journal_cn value into
 * the second text view. The icon and divider are located by view id and are never written here.
 * The item itself is not observed, so edits inside it appear only after the item is set again or
 * the binding is invalidated.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.R;

public class ItemEditorRecommendedBindingImpl extends ItemEditorRecommendedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon and divider are located by view id rather than by binding tag. This table maps
        // their ids to slots 3 and 4 so that mapBindings can still fill those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_divider, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemEditorRecommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 is tvTitle, 2 is the journal text view, 3 is the
        // divider and 4 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEditorRecommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Only the tag-mapped views have their tags cleared here; ivIcon and llDivider, found by
        // id, are left alone.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full refresh, because executeBindings tests
                // against mask 0x3.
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
        // 32 is the editorRecommendItem variable id. Any other id returns false.
        if (32 == variableId) {
            setEditorRecommendItem((com.pelrorix.knowledgeservice.firstPage.model.EditorRecommendItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditorRecommendItem(@Nullable com.pelrorix.knowledgeservice.firstPage.model.EditorRecommendItemData EditorRecommendItem) {
        // The item is stored without updateRegistration, so changes inside it raise no callback
        // and never reach onFieldChange.
        this.mEditorRecommendItem = EditorRecommendItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrorix.knowledgeservice.firstPage.model.EditorRecommendItemData editorRecommendItem = mEditorRecommendItem;
        java.lang.String editorRecommendItemTitle = null;
        java.lang.String editorRecommendItemJournalCn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears both text views on this pass.
                if (editorRecommendItem != null) {
                    // read editorRecommendItem.title
                    editorRecommendItemTitle = editorRecommendItem.getTitle();
                    // read editorRecommendItem.journal_cn
                    editorRecommendItemJournalCn = editorRecommendItem.getJournal_cn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, editorRecommendItemJournalCn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, editorRecommendItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editorRecommendItem
        flag 1 (0x2L): null
    flag mapping end*/
}
