/*
 * Declares the contributor row binding: public handles to the title and subtitle text views and
 * the bindable itemData, whose setter the generated subclass implements. All inflate and bind
 * overloads resolve through R.layout.item_author_contrib and use DataBindingUtil's default
 * component when none is passed.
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
 * Binding for item_author_contrib, a contributor or corresponding-author row bound to one
 * AuthorItemData.
 */
public abstract class ItemAuthorContribBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Written by the subclass's setItemData; getItemData returns the stored value, which is null
   * before the first set.
   */
  @Bindable
  protected com.pelrorix.knowledgeservice.model.AuthorItemData mItemData;

  /**
   * Both views come from the subclass's bindings array and stay fixed once stored.
   */
  protected ItemAuthorContribBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemData(@Nullable com.pelrorix.knowledgeservice.model.AuthorItemData itemData);

  @Nullable
  public com.pelrorix.knowledgeservice.model.AuthorItemData getItemData() {
    return mItemData;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemAuthorContribBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorContribBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorContribBinding>inflateInternal(inflater, R.layout.item_author_contrib, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ItemAuthorContribBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorContribBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorContribBinding>inflateInternal(inflater, R.layout.item_author_contrib, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_author_contrib instead of inflating a new one.
   */
  public static ItemAuthorContribBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorContribBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAuthorContribBinding)bind(component, view, R.layout.item_author_contrib);
  }
}
