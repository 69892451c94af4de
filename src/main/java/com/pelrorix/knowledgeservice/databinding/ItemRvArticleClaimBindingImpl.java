/*
 * Keeps the article claim row in step with its BeingArticleItemData and DataDealor in both
 * directions. Setters and observed property changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes the bits and updates only the views whose inputs changed: the
 * getWrites text, the title and source, and the checkbox state. setData registers the item as an
 * observable in slot 0, so its change events arrive through onFieldChange and onChangeData. When
 * the user toggles the checkbox, the inverse listener writes the new state back into the item.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ItemRvArticleClaimBindingImpl extends ItemRvArticleClaimBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 6 to 8 must match the casts in the private constructor; slots 0 to 5 hold the views
    // not listed here.
    sViewsWithIds.put(R.id.ll_content, 6);
    sViewsWithIds.put(R.id.tv_claim, 7);
    sViewsWithIds.put(R.id.tv_ignore, 8);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.CheckBox mboundView5;
  /**
   * Installed by executeBindings on a pass that has bit 0x8; it reads mData when the box is
   * toggled, so it follows whichever item is bound at that moment.
   */
  private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of data.isChecked
      //         is data.setChecked(((boolean) callbackArg_0))
      boolean callbackArg_0 = mboundView5.isChecked();
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      com.pelrorix.knowledgeservice.thought.model.BeingArticleItemData data = mData;



      // With no item bound the toggle is dropped and nothing is stored.
      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {




        // Writes only to the item; the checkbox already shows the state the user chose.
        data.setChecked(((boolean) callbackArg_0));
      }
    }
  };

  public ItemRvArticleClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, five views without listed ids and three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemRvArticleClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 local field because setData registers the item in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.CheckBox) bindings[5];
    this.mboundView5.setTag(null);
    this.tvContendingTopic.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone passes every mask in executeBindings (0xb, 0x9, 0xd and 0x8), so the first
        // pass fills all views and installs the checkbox listener.
        mDirtyFlags = 0x8L;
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
    // Two ids are accepted, each routed to its own setter; any other id returns false.
    if (25 == variableId) {
      setDataDealor((com.pelrorix.knowledgeservice.thought.adapter.BeingArticleAdapter.DataDealor) variable);
    }
    else if (24 == variableId) {
      setData((com.pelrorix.knowledgeservice.thought.model.BeingArticleItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataDealor(@Nullable com.pelrorix.knowledgeservice.thought.adapter.BeingArticleAdapter.DataDealor DataDealor) {
    this.mDataDealor = DataDealor;
    synchronized(this) {
        // Bit 0x2 is only in mask 0xb, so a new DataDealor recomputes just the getWrites text.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.pelrorix.knowledgeservice.thought.model.BeingArticleItemData Data) {
    // Moves observation in slot 0 to the new item, so change events from a previously bound item
    // no longer mark this row dirty.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
        // Bit 0x1 is in masks 0x9, 0xb and 0xd, so a new item refreshes title, source, getWrites
        // text and checked state, but does not reinstall the listener.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, so any other slot returns false.
        return onChangeData((com.pelrorix.knowledgeservice.thought.model.BeingArticleItemData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.pelrorix.knowledgeservice.thought.model.BeingArticleItemData Data, int fieldId) {
    // fieldId 0 sets the same bit as setData, so every view fed by the item is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        else if (fieldId == 13) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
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
        // Reading and clearing under the lock lets changes that arrive mid-pass set fresh bits for
        // the next pass.
        mDirtyFlags = 0;
    }
    com.pelrorix.knowledgeservice.thought.adapter.BeingArticleAdapter.DataDealor dataDealor = mDataDealor;
    java.lang.String dataDealorGetWritesDataJavaLangStringMBoundView2AndroidStringDataDealorGetWritesDataString = null;
    com.pelrorix.knowledgeservice.thought.model.BeingArticleItemData data = mData;
    boolean dataChecked = false;
    java.lang.String dataTitle = null;
    java.lang.String dataSource = null;

    if ((dirtyFlags & 0xfL) != 0) {



                // getWrites is skipped while no DataDealor is set, leaving the text null; when it
                // runs it may receive a null data.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (dataDealor != null) {
                        // read dataDealor.getWrites(data)
                        dataDealorGetWritesDataJavaLangStringMBoundView2AndroidStringDataDealorGetWritesDataString = dataDealor.getWrites(data);
                    }
                }


                if ((dirtyFlags & 0x9L) != 0) {

                        // With a null item the title and source stay null and the checkbox value
                        // stays false.
                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                            // read data.source
                            dataSource = data.getSource();
                        }
                }
                // Example: a change reported with fieldId 13 leaves dirtyFlags at 0x4; 0x4 & 0xd
                // is non-zero while 0x4 & 0x9 and 0x4 & 0xb are zero, so only isChecked is read.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.checked
                            dataChecked = data.isChecked();
                        }
                }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDealorGetWritesDataJavaLangStringMBoundView2AndroidStringDataDealorGetWritesDataString);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSource);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContendingTopic, dataTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, dataChecked);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Passes no OnCheckedChangeListener, only the inverse listener, so user toggles flow back
        // to the item; this runs only on a pass with bit 0x8.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): dataDealor
      flag 2 (0x4L): data.checked
      flag 3 (0x8L): null
    flag mapping end*/
}
