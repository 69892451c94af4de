/*
 * Declares the five views and the bindable ArticleVM of the education list item, plus the static
 * factories that inflate or bind the item_education_list layout. All factories reach
 * inflateInternal or the base bind with that layout id. The non-deprecated factories pass
 * DataBindingUtil's default component. A concrete subclass assigns the views and implements
 * setArticleVM.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;
import com.pelrorix.knowledgeservice.widget.LeanTextView;

public abstract class ItemEducationListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvOnend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LeanTextView tvYear;

  /**
   * Set only through a subclass's setArticleVM. getArticleVM returns it as is, and returns null
   * before the first set.
   */
  @Bindable
  protected ArticleVM mArticleVM;

  /**
   * The views arrive already located by the subclass and are stored unchanged. _localFieldCount
   * tells the base class how many observable fields the subclass will register.
   */
  protected ItemEducationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl1, TextView tvCredit, TextView tvOnend, TextView tvTitle,
      LeanTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl1 = fl1;
    this.tvCredit = tvCredit;
    this.tvOnend = tvOnend;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  public abstract void setArticleVM(@Nullable ArticleVM articleVM);

  @Nullable
  public ArticleVM getArticleVM() {
    return mArticleVM;
  }

  @NonNull
  public static ItemEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEducationListBinding>inflateInternal(inflater, R.layout.item_education_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemEducationListBinding>inflateInternal(inflater, R.layout.item_education_list, null, false, component);
  }

  public static ItemEducationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEducationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_education_list layout, since that layout id decides
    // which binding is created.
    return (ItemEducationListBinding)bind(component, view, R.layout.item_education_list);
  }
}
