/*
 * Abstract binding for item_mine_eduction. It holds ten views and one ArticleVM variable,
 * mItemArticleVM. The constructor assigns each view field once. getItemArticleVM reads the
 * variable, and only the abstract setItemArticleVM writes it; that setter's implementation decides
 * whether views refresh. inflate and bind create instances, and the overloads that take no
 * component forward DataBindingUtil's default component to the deprecated ones.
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
 * Binding for item_mine_eduction, one continuing-education article row bound to an ArticleVM.
 */
public abstract class ItemMineEductionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fl3;

  @NonNull
  public final android.widget.LinearLayout linearLayout3;

  @NonNull
  public final android.widget.LinearLayout linearLayout4;

  /**
   * Typed as FrameLayout despite its name, so code must treat it as a container, not as a
   * TextView.
   */
  @NonNull
  public final android.widget.FrameLayout textView1;

  @NonNull
  public final android.widget.TextView textView2;

  /**
   * textView3, textView5, textView6 and textView7 use the app's TCTextView widget, not the
   * platform TextView, so casts to TextView elsewhere depend on that widget's type.
   */
  @NonNull
  public final com.pelrorix.knowledgeservice.widget.TCTextView textView3;

  @NonNull
  public final com.pelrorix.knowledgeservice.widget.TCTextView textView5;

  @NonNull
  public final com.pelrorix.knowledgeservice.widget.TCTextView textView6;

  @NonNull
  public final com.pelrorix.knowledgeservice.widget.TCTextView textView7;

  @NonNull
  public final android.widget.TextView tvTitle1;

  @Bindable
  protected com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM mItemArticleVM;

  /**
   * Views arrive in field order. A subclass must pass matching types, for example a FrameLayout
   * for both fl3 and textView1, or the assignment fails to compile.
   */
  protected ItemMineEductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fl3,
      android.widget.LinearLayout linearLayout3,
      android.widget.LinearLayout linearLayout4,
      android.widget.FrameLayout textView1,
      android.widget.TextView textView2,
      com.pelrorix.knowledgeservice.widget.TCTextView textView3,
      com.pelrorix.knowledgeservice.widget.TCTextView textView5,
      com.pelrorix.knowledgeservice.widget.TCTextView textView6,
      com.pelrorix.knowledgeservice.widget.TCTextView textView7,
      android.widget.TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl3 = fl3;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * The implementation decides whether setting a new ArticleVM marks views dirty. A null value is
   * allowed.
   */
  public abstract void setItemArticleVM(@Nullable com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM itemArticleVM);

  @Nullable
  public com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM getItemArticleVM() {
    return mItemArticleVM;
  }

  @NonNull
  public static ItemMineEductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineEductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_mine_eduction. attachToRoot decides whether the row is added to root or only
    // takes its layout parameters.
    return ViewDataBinding.<ItemMineEductionBinding>inflateInternal(inflater, R.layout.item_mine_eduction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineEductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineEductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until it is
    // added.
    return ViewDataBinding.<ItemMineEductionBinding>inflateInternal(inflater, R.layout.item_mine_eduction, null, false, component);
  }

  public static ItemMineEductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineEductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mine_eduction.
    return (ItemMineEductionBinding)bind(component, view, R.layout.item_mine_eduction);
  }
}
