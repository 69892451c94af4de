/*
 * Declares the typed binding for one level-2 outline row: it exposes the row's title TextView and
 * keeps an optional Category in the bindable field mItemData, which only a subclass writes,
 * through setItemData. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_outline_level_2 layout id. The overloads without a component
 * fill in DataBindingUtil's default component. The usual order is to inflate once per row, then
 * call setItemData.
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
 * Binding for item_outline_level_2, one level-2 entry of an article outline.
 */
public abstract class ItemOutlineLevel2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Returned unchanged by getItemData; null until a subclass stores a value.
   */
  @Bindable
  protected com.pelrorix.knowledgeservice.model.Category mItemData;

  protected ItemOutlineLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItemData(@Nullable com.pelrorix.knowledgeservice.model.Category itemData);

  @Nullable
  public com.pelrorix.knowledgeservice.model.Category getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemOutlineLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both routes build the
    // same binding for the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineLevel2Binding>inflateInternal(inflater, R.layout.item_outline_level_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutlineLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's XML layout params are not
    // applied until a parent adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineLevel2Binding>inflateInternal(inflater, R.layout.item_outline_level_2, null, false, component);
  }

  public static ItemOutlineLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineLevel2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_outline_level_2, the layout id handed to
    // bind here.
    return (ItemOutlineLevel2Binding)bind(component, view, R.layout.item_outline_level_2);
  }
}
