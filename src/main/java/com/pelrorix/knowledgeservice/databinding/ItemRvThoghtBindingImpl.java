/*
 * Wires one list row to a ThoughtContentData item: it fills an icon image and three text views
 * (name, department and the detail's description) from the item, and exposes the row's other views
 * as plain references for callers. setItemData or setVariable stores the item, sets a dirty bit
 * and asks for a rebind. executeBindings later copies and clears the bits under the instance lock
 * and pushes the item's values into the views. The item is not observed, so edits made inside an
 * item that is already set only show after setItemData or invalidateAll is called again.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ItemRvThoghtBindingImpl extends ItemRvThoghtBinding  {

    /**
     * This row has no included layouts, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound value; each id is paired with its slot in the array
        // that mapBindings fills, here slots 6 to 15, after the root and the tagged views in slots
        // 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_nine, 6);
        sViewsWithIds.put(R.id.tv_post_time, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.ll_more_action, 9);
        sViewsWithIds.put(R.id.tv_praise, 10);
        sViewsWithIds.put(R.id.tv_comment, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
        sViewsWithIds.put(R.id.fl_praise, 13);
        sViewsWithIds.put(R.id.rv_comment, 14);
        sViewsWithIds.put(R.id.tv_more_comment, 15);
    }
    /**
     * Root LinearLayout with no public field; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the root's view tree into a 16-slot array, one slot per tagged view or per
     * id in sViewsWithIds, and the private constructor takes it from there.
     */
    public ItemRvThoghtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts in the super call must follow the parent constructor's parameter order, and each
     * index must match the slot mapBindings gave that view; a mismatch throws ClassCastException
     * or wires the wrong view. The local field count is 0 because nothing here is observed.
     */
    private ItemRvThoghtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.pelrorix.knowledgeservice.widget.NineGridView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDept.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first pass to fill every bound view, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, so it redraws every view
                // just as a new item would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 49 is accepted and routed to setItemData; any other id returns false so the
     * caller knows it was ignored. A value of the wrong type throws ClassCastException in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItemData((com.pelrorix.knowledgeservice.thought.model.ThoughtContentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.pelrorix.knowledgeservice.thought.model.ThoughtContentData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 records a new item; it is ORed in under the same lock executeBindings uses
            // to read and reset the flags, so a pass running at the same time cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * No observable is registered, so a field change can never dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change made during this pass sets fresh
        // bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconUri = null;
        java.lang.String dept = null;
        com.pelrorix.knowledgeservice.thought.model.ThoughtContentDetailData detail = null;
        java.lang.String name = null;
        java.lang.String content = null;
        com.pelrorix.knowledgeservice.thought.model.ThoughtContentData itemData = mItemData;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value stays null, so the image and all three texts are
                // cleared rather than left showing the previous row. The description is read only
                // when detail is non-null.
                if (itemData != null) {
                    // read itemData.icon
                    iconUri = itemData.getIcon();
                    // read itemData.det
                    dept = itemData.getDet();
                    // read itemData.detail
                    detail = itemData.getDetail();
                    // read itemData.name
                    name = itemData.getName();
                }


                // read itemData.detail.desc
            content = (detail) != (null) ? detail.getDesc() : null;
        }
        // Example: after setItemData alone the flags are 0x1, 0x1 & 0x3 is non-zero, so all four
        // views are set; with no bits set they are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivIcon, iconUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDept, dept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
