/*
 * Connects a RecommendItemData to the item_recommend_news layout by setting the source text of
 * tvSource and the title of tvTitle. The root, tvTitle and tvSource come from binding tags in
 * slots 0 to 2, and seven more views come by view ID in slots 3 to 9. setItemData sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings refreshes both texts when either bit is set. No
 * field is observed, so changes inside the item show up only after another setItemData or
 * invalidateAll.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecommendNewsBindingImpl extends ItemRecommendNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view ID to its slot in the bindings array, and these numbers must
        // match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.ll_divider, 3);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_icon, 4);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_uninterest, 5);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_arrow, 6);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.cv_uninterest_hint, 7);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_uninterest, 8);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_uninterest_close, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRecommendNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the tagged views 0 to 2 plus the seven ID-mapped views 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRecommendNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared here; the ID-mapped views keep theirs.
        this.tvSource.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, tested together with the item bit 0x1 under mask
                // 0x3.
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
        // Only variable id 49 sets the item; any other id returns false and changes nothing.
        if (49 == variableId) {
            setItemData((com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // The flags are cleared under the lock, so a setItemData that lands during the pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData itemData = mItemData;
        java.lang.String itemDataSource = null;
        android.text.Spanned itemDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Both values are read in one step; with a null item both stay null.
                if (itemData != null) {
                    // read itemData.source
                    itemDataSource = itemData.getSource();
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                }
        }
        // Both texts are written together under the same mask, so a new item never leaves an old
        // source beside a new title.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, itemDataSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
    }

}
