/*
 * Declares the view fields and the itemData variable for the item_rv_important_journals row, and
 * provides static helpers that inflate that layout or bind a view already inflated from it. All
 * inflate and bind paths go through ViewDataBinding or DataBindingUtil with
 * R.layout.item_rv_important_journals, and the concrete subclass they return supplies ivMore,
 * llContent and setItemData.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

/**
 * Subclasses resolve the two views and implement setItemData.
 */
public abstract class ItemRvImportantJournalsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.LinearLayout llContent;

  // variables
  @Bindable
  @Nullable
  protected com.pelrorix.knowledgeservice.thought.model.ImportantJournalsItemData mItemData;

  /**
   * The subclass passes the two views it found in the inflated layout and the number of observable
   * fields it tracks.
   */
  protected ItemRvImportantJournalsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull android.widget.ImageView ivMore,
      @NonNull android.widget.LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.llContent = llContent;
  }

  /**
   * Implementations store the value in mItemData and request a rebind.
   */
  public abstract void setItemData(
      @Nullable com.pelrorix.knowledgeservice.thought.model.ImportantJournalsItemData ItemData);

  /**
   * Returns the last item set, or null if none has been set.
   */
  @Nullable
  public com.pelrorix.knowledgeservice.thought.model.ImportantJournalsItemData getItemData() {
    return mItemData;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and the view is attached
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemRvImportantJournalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvImportantJournalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_rv_important_journals, whichever component is given.
    return ViewDataBinding.<ItemRvImportantJournalsBinding>inflateInternal(inflater, R.layout.item_rv_important_journals, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvImportantJournalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvImportantJournalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvImportantJournalsBinding>inflateInternal(inflater, R.layout.item_rv_important_journals, null, false, component);
  }

  /**
   * Binds a view already inflated from item_rv_important_journals, using the default component.
   */
  public static ItemRvImportantJournalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvImportantJournalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemRvImportantJournalsBinding)bind(component, view, R.layout.item_rv_important_journals);
  }
}
