/*
 * Declares the typed title view and the AuthorItemData slot for the item_author_group_title
 * header, plus the static factories that create them. Each inflate overload resolves to
 * inflateInternal with R.layout.item_author_group_title. The bind overloads wrap a view already
 * inflated from that layout. Overloads that take no component substitute DataBindingUtil's
 * default. The concrete subclass implements setItemData, which writes mItemData and updates
 * tvTitle to match it.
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
 * Binding for item_author_group_title, bound to one AuthorItemData.
 */
public abstract class ItemAuthorGroupTitleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the located view; it stays public so code holding the binding
   * can style or read the header text directly.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Written only by the subclass's setItemData, which also queues a rebind; getItemData returns
   * the stored reference, null until set.
   */
  @Bindable
  protected com.pelrorix.knowledgeservice.model.AuthorItemData mItemData;

  protected ItemAuthorGroupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemAuthorGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller's parent and attach flag pass through unchanged; with attachToRoot false the
    // parent just supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorGroupTitleBinding>inflateInternal(inflater, R.layout.item_author_group_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemAuthorGroupTitleBinding>inflateInternal(inflater, R.layout.item_author_group_title, null, false, component);
  }

  public static ItemAuthorGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorGroupTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.item_author_group_title, so view must be the root of
    // that layout for the cast to succeed.
    return (ItemAuthorGroupTitleBinding)bind(component, view, R.layout.item_author_group_title);
  }
}
