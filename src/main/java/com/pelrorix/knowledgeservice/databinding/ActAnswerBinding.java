/*
 * Gives typed access to the views of the act_answer layout and holds an ArticleVM variable for it.
 * The five views arrive already located and are kept in final fields, while the ArticleVM is
 * written only through the setter that the concrete subclass defines. All the static inflate and
 * bind overloads end in the ViewDataBinding helpers with R.layout.act_answer, and the overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actAnswerRlv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until setItemArticleVM is called; the getter below returns it unchanged.
   */
  @Bindable
  protected ArticleVM mItemArticleVM;

  /**
   * The views are looked up by the subclass and passed in, so this constructor only stores them;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actAnswerRlv, ImageView ivBack, ConstraintLayout title, TextView titleBarTv,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actAnswerRlv = actAnswerRlv;
    this.ivBack = ivBack;
    this.title = title;
    this.titleBarTv = titleBarTv;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setItemArticleVM(@Nullable ArticleVM itemArticleVM);

  @Nullable
  public ArticleVM getItemArticleVM() {
    return mItemArticleVM;
  }

  @NonNull
  public static ActAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one differ only in
    // where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, following the usual
    // LayoutInflater rule.
    return ViewDataBinding.<ActAnswerBinding>inflateInternal(inflater, R.layout.act_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActAnswerBinding>inflateInternal(inflater, R.layout.act_answer, null, false, component);
  }

  public static ActAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an act_answer view that was already inflated instead of inflating a new one.
    return (ActAnswerBinding)bind(component, view, R.layout.act_answer);
  }
}
