/*
 * Declares the binding type for the act_article_info layout. It exposes fourteen views as public
 * final fields, among them a RecyclerView, a SmartRefreshLayout and the title bar pieces, and
 * holds a bindable ArticleVM variable. The static inflate and bind factories resolve through
 * ViewDataBinding against R.layout.act_article_info, and setItemArticleVM is left to a subclass.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActArticleInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actArticleRecycleView;

  @NonNull
  public final SmartRefreshLayout eductionRefreshLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Despite its name, textView1 is a FrameLayout, so callers must treat it as a container rather
   * than call text methods on it.
   */
  @NonNull
  public final FrameLayout textView1;

  @NonNull
  public final TextView textView2;

  /**
   * textView3 is likewise a LinearLayout, not a text view.
   */
  @NonNull
  public final LinearLayout textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Holds the view model set through setItemArticleVM. It stays null until a value is set.
   */
  @Bindable
  protected ArticleVM mItemArticleVM;

  /**
   * Arguments are assigned one-to-one in declaration order. A subclass must pass the views in
   * exactly this order, or fields receive views of the wrong type.
   */
  protected ActArticleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actArticleRecycleView, SmartRefreshLayout eductionRefreshLayout, ImageView ivBack,
      LinearLayout linearLayout, LinearLayout linearLayout1, LinearLayout linearLayout5,
      FrameLayout textView1, TextView textView2, LinearLayout textView3, TextView textView4,
      ConstraintLayout title, TextView titleBarTv, TextView tvOne, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actArticleRecycleView = actArticleRecycleView;
    this.eductionRefreshLayout = eductionRefreshLayout;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout5 = linearLayout5;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.title = title;
    this.titleBarTv = titleBarTv;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Nullable
  public ArticleVM getItemArticleVM() {
    return mItemArticleVM;
  }

  /**
   * The implementing class decides whether setting the view model also triggers a rebind.
   */
  public abstract void setItemArticleVM(@Nullable ArticleVM itemArticleVM);

  @NonNull
  public static ActArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActArticleInfoBinding>inflateInternal(inflater, R.layout.act_article_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not yet in any container.
    return ViewDataBinding.<ActArticleInfoBinding>inflateInternal(inflater, R.layout.act_article_info, null, false, component);
  }

  public static ActArticleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActArticleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout. The cast is needed because the base bind
    // returns a plain ViewDataBinding.
    return (ActArticleInfoBinding)bind(component, view, R.layout.act_article_info);
  }
}
