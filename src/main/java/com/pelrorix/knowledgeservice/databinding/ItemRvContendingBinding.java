/*
 * Holds typed references to the views of the item_rv_contending layout and two bound variables, a
 * ContendingItemData and a ContendingAdapter.IBindPresenter, and provides the static methods that
 * create the binding. Each inflate overload builds that single layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view tree already made from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The abstract setters
 * leave storing the variables and refreshing the views to a subclass, while the getters return the
 * stored references.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.thought.adapter.ContendingAdapter;
import com.pelrorix.knowledgeservice.thought.model.ContendingItemData;

public abstract class ItemRvContendingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotSupport;

  @NonNull
  public final LinearLayout llSupported;

  @NonNull
  public final ProgressBar pbSupport;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvBlueView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContendingTopic;

  @NonNull
  public final TextView tvRedView;

  @NonNull
  public final TextView tvSupportBlue;

  @NonNull
  public final TextView tvSupportRed;

  /**
   * Item last stored by the subclass's setItemData, or null before any call.
   */
  @Bindable
  protected ContendingItemData mItemData;

  /**
   * Presenter last stored by setPresenter, or null; kept apart from the item so either can be
   * replaced on its own.
   */
  @Bindable
  protected ContendingAdapter.IBindPresenter mPresenter;

  /**
   * Views arrive already located; the constructor only stores them, so a subclass must pass them
   * in this parameter order.
   */
  protected ItemRvContendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotSupport, LinearLayout llSupported, ProgressBar pbSupport,
      RelativeLayout rlComment, TextView tvBlueView, TextView tvCommentCount,
      TextView tvContendingTopic, TextView tvRedView, TextView tvSupportBlue,
      TextView tvSupportRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotSupport = llNotSupport;
    this.llSupported = llSupported;
    this.pbSupport = pbSupport;
    this.rlComment = rlComment;
    this.tvBlueView = tvBlueView;
    this.tvCommentCount = tvCommentCount;
    this.tvContendingTopic = tvContendingTopic;
    this.tvRedView = tvRedView;
    this.tvSupportBlue = tvSupportBlue;
    this.tvSupportRed = tvSupportRed;
  }

  /**
   * Left to a subclass; getItemData returns only what it keeps in mItemData.
   */
  public abstract void setItemData(@Nullable ContendingItemData itemData);

  /**
   * Left to a subclass; getPresenter returns only what it keeps in mPresenter.
   */
  public abstract void setPresenter(@Nullable ContendingAdapter.IBindPresenter presenter);

  @Nullable
  public ContendingItemData getItemData() {
    return mItemData;
  }

  @Nullable
  public ContendingAdapter.IBindPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemRvContendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvContendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, always with
    // item_rv_contending.
    return ViewDataBinding.<ItemRvContendingBinding>inflateInternal(inflater, R.layout.item_rv_contending, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvContendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvContendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a root that is not attached to any ViewGroup.
    return ViewDataBinding.<ItemRvContendingBinding>inflateInternal(inflater, R.layout.item_rv_contending, null, false, component);
  }

  public static ItemRvContendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvContendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was built from item_rv_contending, the layout id passed to bind.
    return (ItemRvContendingBinding)bind(component, view, R.layout.item_rv_contending);
  }
}
