/*
 * Fills a dynamic-feed row from one ThoughtContentData: the icon, name and department come from
 * the item, and the title, source and description come from its nested detail object. setItemData
 * raises bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears these bits under
 * the lock and rewrites all six bound views whenever either bit is set. The row has no click
 * handling and observes no fields.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.R;

/**
 * Only the six expression-bound views are written here; the other id-named views are just exposed
 * to outside code.
 */
public class ItemRvDynamicBindingImpl extends ItemRvDynamicBinding  {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 8–18; slots 0–7 are the views located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_dynamic, 8);
        sViewsWithIds.put(R.id.iv_res_icon, 9);
        sViewsWithIds.put(R.id.tv_post_time, 10);
        sViewsWithIds.put(R.id.iv_more, 11);
        sViewsWithIds.put(R.id.ll_more_action, 12);
        sViewsWithIds.put(R.id.tv_praise, 13);
        sViewsWithIds.put(R.id.tv_comment, 14);
        sViewsWithIds.put(R.id.tv_transmit, 15);
        sViewsWithIds.put(R.id.fl_praise, 16);
        sViewsWithIds.put(R.id.rv_comment, 17);
        sViewsWithIds.put(R.id.tv_more_comment, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4 is cleared of its tag but receives no value in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings fills a 19-entry array, slots 0–18.
     */
    public ItemRvDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemRvDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local field slots; each view argument is cast from its fixed slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.nex3z.flowlayout.FlowLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tag on each tagged view so that only the root keeps a tag, the one
        // setRootTag writes.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDept.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        this.tvSource.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings writes every bound view, even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits rather than adding to them; 0x2 alone passes the 0x3
            // mask.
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
        // Only id 49 is accepted; a value that is not a ThoughtContentData makes the cast throw.
        if (49 == variableId) {
            setItemData((com.pelrorix.knowledgeservice.thought.model.ThoughtContentData) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.pelrorix.knowledgeservice.thought.model.ThoughtContentData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 tells executeBindings to reread every getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock. A setItemData call during this pass raises its
            // bit again, so a later pass picks up the change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataDet = null;
        java.lang.String itemDataDetailTitle = null;
        java.lang.String itemDataDetailSource = null;
        java.lang.String itemDataName = null;
        java.lang.String itemDataDetailDesc = null;
        com.pelrorix.knowledgeservice.thought.model.ThoughtContentDetailData itemDataDetail = null;
        java.lang.String itemDataIcon = null;
        com.pelrorix.knowledgeservice.thought.model.ThoughtContentData itemData = mItemData;

        // Mask 0x3 covers a new item (0x1) and a full rebind (0x2), and both lead to the same
        // work.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four values null, and then detail is null too.
                if (itemData != null) {
                    // read itemData.det
                    itemDataDet = itemData.getDet();
                    // read itemData.icon
                    itemDataIcon = itemData.getIcon();
                    // read itemData.detail
                    itemDataDetail = itemData.getDetail();
                    // read itemData.name
                    itemDataName = itemData.getName();
                }


                // A null detail leaves title, source and description null while icon, name and det
                // still show.
                if (itemDataDetail != null) {
                    // read itemData.detail.title
                    itemDataDetailTitle = itemDataDetail.getTitle();
                    // read itemData.detail.source
                    itemDataDetailSource = itemDataDetail.getSource();
                    // read itemData.detail.desc
                    itemDataDetailDesc = itemDataDetail.getDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon string is handed to the image view as an image URI.
            ImageViewBindingAdapter.setImageUri(this.ivIcon, itemDataIcon);
            // tvDept shows the item's det value.
            TextViewBindingAdapter.setText(this.tvDept, itemDataDet);
            TextViewBindingAdapter.setText(this.tvInfo, itemDataDetailDesc);
            TextViewBindingAdapter.setText(this.tvName, itemDataName);
            TextViewBindingAdapter.setText(this.tvSource, itemDataDetailSource);
            TextViewBindingAdapter.setText(this.tvTitle, itemDataDetailTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
