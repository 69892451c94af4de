/*
 * Fills the grid item from TopSubModelItemData. Name and description go to two text views, and the
 * icon resource id goes to the image view through the model's own static setImageViewResource.
 * Setting the variable ORs in bit 0x1 and requests a rebind. executeBindings copies the flags and,
 * if any bit is set, rereads all three values, and no observer watches fields inside the data
 * object.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.thought.model.TopSubModelItemData;

public class ItemGvTopSubModelBindingImpl extends ItemGvTopSubModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout linearLayout;

  public ItemGvTopSubModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root LinearLayout at 0, the icon at 1, the name at 2 and the description at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemGvTopSubModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.tvDesc.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is in the 0x3 mask, so the first pass fills all three views.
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
      // Variable id 105 is the only accepted one; any other id returns false.
      if (105 == variableId) {
        setTopSubModelItemData((TopSubModelItemData) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setTopSubModelItemData(@Nullable TopSubModelItemData TopSubModelItemData) {
    this.mTopSubModelItemData = TopSubModelItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so a set call during this pass schedules
    // another.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String topSubModelItemDataName = null;
    java.lang.String topSubModelItemDataDesc = null;
    TopSubModelItemData topSubModelItemData = mTopSubModelItemData;
    // Starts at 0, so a null data object passes resource id 0 to setImageViewResource.
    int topSubModelItemDataIconResId = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if (topSubModelItemData != null) {
          // read topSubModelItemData.name
          topSubModelItemDataName = topSubModelItemData.getName();
          // read topSubModelItemData.desc
          topSubModelItemDataDesc = topSubModelItemData.getDesc();
          // read topSubModelItemData.iconResId
          topSubModelItemDataIconResId = topSubModelItemData.getIconResId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon goes through the model's static helper rather than a library adapter, so how id 0
      // is shown depends on that helper.
      TopSubModelItemData.setImageViewResource(this.ivIcon, topSubModelItemDataIconResId);
      TextViewBindingAdapter.setText(this.tvDesc, topSubModelItemDataDesc);
      TextViewBindingAdapter.setText(this.tvName, topSubModelItemDataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topSubModelItemData
      flag 1 (0x2L): null
  flag mapping end*/
}
