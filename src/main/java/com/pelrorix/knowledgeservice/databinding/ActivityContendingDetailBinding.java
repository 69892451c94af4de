/*
 * Declares the typed view references and the itemData variable for the contending-detail layout,
 * plus static factories that inflate that layout or bind an existing view to it. The concrete
 * subclass supplies setItemData and the binding logic; this class only stores the views handed to
 * its constructor and returns mItemData.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.thought.model.ContendingItemData;

public abstract class ActivityContendingDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoomTitlebarNewBinding inTitle;

  @NonNull
  public final LinearLayout llSupported;

  @NonNull
  public final ProgressBar pbSupport;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvBlueView;

  @NonNull
  public final TextView tvContendingTopic;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRedView;

  /**
   * Holds the last value passed to setItemData; the subclass writes it and getItemData reads it
   * back, and it is null until set.
   */
  @Bindable
  protected ContendingItemData mItemData;

  /**
   * Each view is assigned once here and never replaced, so every public field stays valid for the
   * life of the binding.
   */
  protected ActivityContendingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoomTitlebarNewBinding inTitle, LinearLayout llSupported, ProgressBar pbSupport, TextView tvBlue,
      TextView tvBlueView, TextView tvContendingTopic, TextView tvRed, TextView tvRedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.llSupported = llSupported;
    this.pbSupport = pbSupport;
    this.tvBlue = tvBlue;
    this.tvBlueView = tvBlueView;
    this.tvContendingTopic = tvContendingTopic;
    this.tvRed = tvRed;
    this.tvRedView = tvRedView;
  }

  public abstract void setItemData(@Nullable ContendingItemData itemData);

  @Nullable
  public ContendingItemData getItemData() {
    return mItemData;
  }

  @NonNull
  public static ActivityContendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to activity_contending_detail, and the result is cast to
    // this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contending_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contending_detail, null, false, component);
  }

  public static ActivityContendingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContendingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // activity_contending_detail.
    return (ActivityContendingDetailBinding)bind(component, view, R.layout.activity_contending_detail);
  }
}
