/*
 * Fills the three-cover journal row from one FpJournalGroupItemData. For each of the left, center
 * and right entries, it loads the cover image from the entry's image URL and shows its unread
 * count. Only the group reference passed to the setter is tracked, and no observer watches fields
 * inside the group or its entries, so edits there show only after another set call or
 * invalidateAll. Setting the group marks bit 0x1 and requests a rebind. executeBindings then
 * copies the flags, reads all three entries and writes all six views.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.firstPage.model.FpJournalGroupItemData;
import com.pelrorix.knowledgeservice.firstPage.model.FpJournalItemData;

public class ItemFpJournalBindingImpl extends ItemFpJournalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view has an id mapping, so every view is found through its binding tag.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout constraintLayout;

  public ItemFpJournalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root layout is at 0, and covers and counts alternate from slot 1 (left 1 and 2,
    // center 3 and 4, right 5 and 6).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemFpJournalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing inside the group object is registered for change notices.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.ivCoverImg.setTag(null);
    this.ivCoverImg1.setTag(null);
    this.ivCoverImg2.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.tvNotRead.setTag(null);
    this.tvNotRead1.setTag(null);
    this.tvNotRead2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies in the 0x3 mask, so the next pass rewrites all six views.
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
      // Only variable id 50 is accepted; other ids return false and leave the binding unchanged.
      if (50 == variableId) {
        setItemGroupData((FpJournalGroupItemData) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItemGroupData(@Nullable FpJournalGroupItemData ItemGroupData) {
    // The new group is stored without any observer registration, so later edits inside it need
    // another set call or invalidateAll to appear.
    this.mItemGroupData = ItemGroupData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every call returns false and marks nothing dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock so bits set during this pass trigger a fresh one
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDataRightUnReadCount = null;
    java.lang.String itemDataRightImgUrl = null;
    FpJournalGroupItemData itemGroupData = mItemGroupData;
    java.lang.String itemDataLeftUnReadCount = null;
    java.lang.String itemDataLeftImgUrl = null;
    FpJournalItemData itemDataRight = null;
    FpJournalItemData itemDataLeft = null;
    java.lang.String itemDataCenterImgUrl = null;
    java.lang.String itemDataCenterUnReadCount = null;
    FpJournalItemData itemDataCenter = null;

    // Both flag bits select the same work, so any pass with bits set rereads the whole group.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null group, or a null entry below, leaves that entry's URL and count null, and those
        // nulls are still written to the views.
        if (itemGroupData != null) {
          // read itemGroupData.itemDataRight
          itemDataRight = itemGroupData.getItemDataRight();
          // read itemGroupData.itemDataLeft
          itemDataLeft = itemGroupData.getItemDataLeft();
          // read itemGroupData.itemDataCenter
          itemDataCenter = itemGroupData.getItemDataCenter();
        }

        if (itemDataRight != null) {
          // read itemGroupData.itemDataRight.unReadCount
          itemDataRightUnReadCount = itemDataRight.getUnReadCount();
          // read itemGroupData.itemDataRight.imgUrl
          itemDataRightImgUrl = itemDataRight.getImgUrl();
        }

        if (itemDataLeft != null) {
          // read itemGroupData.itemDataLeft.unReadCount
          itemDataLeftUnReadCount = itemDataLeft.getUnReadCount();
          // read itemGroupData.itemDataLeft.imgUrl
          itemDataLeftImgUrl = itemDataLeft.getImgUrl();
        }

        if (itemDataCenter != null) {
          // read itemGroupData.itemDataCenter.imgUrl
          itemDataCenterImgUrl = itemDataCenter.getImgUrl();
          // read itemGroupData.itemDataCenter.unReadCount
          itemDataCenterUnReadCount = itemDataCenter.getUnReadCount();
        }
    }
    // Example: after setItemGroupData the flags are 0x1, and 0x1 & 0x3 = 0x1, so all three URLs
    // and counts are pushed even if only one entry differs.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageUri(this.ivCoverImg, itemDataLeftImgUrl);
      ImageViewBindingAdapter.setImageUri(this.ivCoverImg1, itemDataCenterImgUrl);
      ImageViewBindingAdapter.setImageUri(this.ivCoverImg2, itemDataRightImgUrl);
      TextViewBindingAdapter.setText(this.tvNotRead, itemDataLeftUnReadCount);
      TextViewBindingAdapter.setText(this.tvNotRead1, itemDataCenterUnReadCount);
      TextViewBindingAdapter.setText(this.tvNotRead2, itemDataRightUnReadCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemGroupData
      flag 1 (0x2L): null
  flag mapping end*/
}
