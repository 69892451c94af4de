/*
 * Declares the title view handle and the AuthorItemData slot for the item_author_funding row,
 * together with the static factories that produce them. Every inflate overload ends in
 * inflateInternal with R.layout.item_author_funding. The bind overloads wrap a view that was
 * already inflated from that layout. Overloads without a component argument pass DataBindingUtil's
 * default component. The concrete subclass implements setItemData, which writes mItemData and
 * keeps tvTitle's text in step with it.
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
 * Binding for item_author_funding, bound to one AuthorItemData.
 */
public abstract class ItemAuthorFundingBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located, so callers can reach the
   * title text view without a findViewById.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Only the subclass's setItemData writes this field, and that call also schedules a rebind;
   * getItemData simply returns what was stored, possibly null.
   */
  @Bindable
  protected com.pelrorix.knowledgeservice.model.AuthorItemData mItemData;

  protected ItemAuthorFundingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItemData(@Nullable com.pelrorix.knowledgeservice.model.AuthorItemData itemData);

  @Nullable
  public com.pelrorix.knowledgeservice.model.AuthorItemData getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemAuthorFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attach flag go straight to the inflater; with attachToRoot false the parent
    // only supplies layout params for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorFundingBinding>inflateInternal(inflater, R.layout.item_author_funding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorFundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row comes back detached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemAuthorFundingBinding>inflateInternal(inflater, R.layout.item_author_funding, null, false, component);
  }

  public static ItemAuthorFundingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorFundingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_author_funding, so view must be the root of that layout
    // for the cast to hold.
    return (ItemAuthorFundingBinding)bind(component, view, R.layout.item_author_funding);
  }
}
