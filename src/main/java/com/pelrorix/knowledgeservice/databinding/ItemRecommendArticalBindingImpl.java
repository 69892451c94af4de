/*
 * Connects a RecommendItemData to the item_recommend_artical layout, but only the title text of
 * tvTitle is set from it. Three views come from binding tags in slots 0 to 2, and nine more come
 * by view ID through sViewsWithIds in slots 3 to 11. setItemData stores the item, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings reads the title whenever
 * either bit is set, under mask 0x3. No field is observed, so a change inside the item reaches the
 * view only through another setItemData or invalidateAll.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecommendArticalBindingImpl extends ItemRecommendArticalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view ID to its slot in the bindings array, so mapBindings can find
        // views that carry no binding tag; these slot numbers must match the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.ll_divider, 3);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.v_top_space, 4);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_uninterest, 5);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.v_space, 6);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_source, 7);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_arrow, 8);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.cv_uninterest_hint, 9);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_uninterest, 10);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_uninterest_close, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRecommendArticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the tagged views 0 to 2 plus the nine ID-mapped views 3 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRecommendArticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.Space) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only the three tagged views have their tags cleared; the ID-mapped views keep their
        // tags.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and mask 0x3 in executeBindings tests it together
                // with the item bit 0x1.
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
        // Only variable id 49 sets the item; setItemData sends the same id to
        // notifyPropertyChanged.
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
        android.text.Spanned itemDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the title stays null, and that null is what reaches the text
                // view.
                if (itemData != null) {
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The Spanned title goes to the view unchanged, so its spans keep their styling there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
    }

}
