/*
 * Declares the article row binding: three public view handles and the bindable articleListItem,
 * whose setter is left to the generated subclass. Every inflate and bind overload resolves through
 * R.layout.item_aritcle_info and falls back to DataBindingUtil's default component, so callers
 * receive the subclass registered for that layout.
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
 * Binding for item_aritcle_info, one article row of a continuing-education course.
 */
public abstract class ItemAritcleInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSp;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Holds whatever setArticleListItem last stored; getArticleListItem returns it unchanged, which
   * is null before the first call.
   */
  @Bindable
  protected com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleListItem mArticleListItem;

  /**
   * The views come from the subclass's bindings array and are kept in final fields.
   */
  protected ItemAritcleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clSp,
      android.widget.TextView tvState,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSp = clSp;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  public abstract void setArticleListItem(@Nullable com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleListItem articleListItem);

  @Nullable
  public com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleListItem getArticleListItem() {
    return mArticleListItem;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemAritcleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAritcleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAritcleInfoBinding>inflateInternal(inflater, R.layout.item_aritcle_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ItemAritcleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAritcleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAritcleInfoBinding>inflateInternal(inflater, R.layout.item_aritcle_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_aritcle_info.
   */
  public static ItemAritcleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAritcleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ItemAritcleInfoBinding)bind(component, view, R.layout.item_aritcle_info);
  }
}
