/*
 * Declares the view references and factory methods for the buy-article layout, together with a
 * bindable reference to the BuyArticleActivity. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.act_buy_article, and casts the result to this type. The
 * concrete subclass supplies setActivity.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;

/**
 * The public final view fields are assigned once in the constructor and point at views in the
 * inflated act_buy_article layout.
 */
public abstract class ActBuyArticleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView actBuyArticleRecycleView;
  @NonNull
  public final com.pelrorix.knowledgeservice.widget.CustomSearchBar csSearch;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout title;
  @NonNull
  public final android.widget.TextView titleBarTv;
  /**
   * Written by the subclass's setActivity and read back through getActivity; it is null until set.
   */
  @Bindable
  protected com.pelrorix.knowledgeservice.activity.eduction.activity.BuyArticleActivity mActivity;

  protected ActBuyArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView actBuyArticleRecycleView,
      com.pelrorix.knowledgeservice.widget.CustomSearchBar csSearch,
      android.widget.ImageView ivBack,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.constraintlayout.widget.ConstraintLayout title,
      android.widget.TextView titleBarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actBuyArticleRecycleView = actBuyArticleRecycleView;
    this.csSearch = csSearch;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.titleBarTv = titleBarTv;
  }

  /**
   * Implemented by the subclass; it decides whether storing the activity also triggers a rebind.
   */
  public abstract void setActivity(@Nullable com.pelrorix.knowledgeservice.activity.eduction.activity.BuyArticleActivity Activity);

  @Nullable
  public com.pelrorix.knowledgeservice.activity.eduction.activity.BuyArticleActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated views are added to
   * root.
   */
  @NonNull
  public static ActBuyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates act_buy_article and casts the result; the cast assumes the layout maps to this
   * binding type.
   */
  @NonNull
  @Deprecated
  public static ActBuyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActBuyArticleBinding)inflateInternal(inflater, R.layout.act_buy_article, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActBuyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActBuyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActBuyArticleBinding)inflateInternal(inflater, R.layout.act_buy_article, null, false, component);
  }
  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static ActBuyArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActBuyArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view.
    return (ActBuyArticleBinding)bind(component, view, R.layout.act_buy_article);
  }
}
