/*
 * Declares the binding for a row of three journal covers, each paired with an unread-count text
 * view, fed by one FpJournalGroupItemData variable. The constructor sets the final view fields
 * once, and a subclass supplies setItemGroupData and the update logic. Every static inflate and
 * bind overload ends in ViewDataBinding with the item_fp_journal layout, using the default binding
 * component unless the caller passes one.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.firstPage.model.FpJournalGroupItemData;

public abstract class ItemFpJournalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoverImg;

  @NonNull
  public final ImageView ivCoverImg1;

  @NonNull
  public final ImageView ivCoverImg2;

  @NonNull
  public final TextView tvNotRead;

  @NonNull
  public final TextView tvNotRead1;

  @NonNull
  public final TextView tvNotRead2;

  /**
   * Read by getItemGroupData and by the subclass when it rebinds; it stays null until a setter
   * call supplies a value.
   */
  @Bindable
  protected FpJournalGroupItemData mItemGroupData;

  protected ItemFpJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoverImg, ImageView ivCoverImg1, ImageView ivCoverImg2, TextView tvNotRead,
      TextView tvNotRead1, TextView tvNotRead2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverImg = ivCoverImg;
    this.ivCoverImg1 = ivCoverImg1;
    this.ivCoverImg2 = ivCoverImg2;
    this.tvNotRead = tvNotRead;
    this.tvNotRead1 = tvNotRead1;
    this.tvNotRead2 = tvNotRead2;
  }

  public abstract void setItemGroupData(@Nullable FpJournalGroupItemData itemGroupData);

  @Nullable
  public FpJournalGroupItemData getItemGroupData() {
    return mItemGroupData;
  }

  @NonNull
  public static ItemFpJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFpJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemFpJournalBinding>inflateInternal(inflater, R.layout.item_fp_journal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFpJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFpJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // must be attached by the caller.
    return ViewDataBinding.<ItemFpJournalBinding>inflateInternal(inflater, R.layout.item_fp_journal, null, false, component);
  }

  public static ItemFpJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFpJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns the base ViewDataBinding, hence the cast to this layout's
    // type.
    return (ItemFpJournalBinding)bind(component, view, R.layout.item_fp_journal);
  }
}
