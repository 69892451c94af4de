/*
 * Declares the typed view fields of fragment_home_page, the one bindable variable mViewCtrl of
 * type HomePageControl, and the static factories that inflate the layout or bind an existing root.
 * The views are handed in once by a subclass constructor, and the final fields are never
 * reassigned. setViewCtrl is abstract and left to the concrete binding, while getViewCtrl reads
 * back the stored field. Every factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_page.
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
 * Binding for fragment_home_page, the thought home: title, module grid, claim counters and the
 * thought list, bound to a HomePageControl.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.GridView gvContent;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivPubThought;

  @NonNull
  public final android.widget.RelativeLayout rlBeing;

  @NonNull
  public final android.widget.RelativeLayout rlClaim;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvThought;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vTop;

  @Bindable
  protected com.pelrorix.knowledgeservice.thought.viewModel.HomePageControl mViewCtrl;

  /**
   * The eight views arrive in alphabetical field order, gvContent first and vTop last.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.GridView gvContent,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivPubThought,
      android.widget.RelativeLayout rlBeing,
      android.widget.RelativeLayout rlClaim,
      androidx.recyclerview.widget.RecyclerView rvThought,
      android.widget.TextView tvTitle,
      android.view.View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvContent = gvContent;
    this.ivBack = ivBack;
    this.ivPubThought = ivPubThought;
    this.rlBeing = rlBeing;
    this.rlClaim = rlClaim;
    this.rvThought = rvThought;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  /**
   * The concrete binding must implement this; null is accepted.
   */
  public abstract void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.thought.viewModel.HomePageControl viewCtrl);

  @Nullable
  public com.pelrorix.knowledgeservice.thought.viewModel.HomePageControl getViewCtrl() {
    // Null until a control has been assigned.
    return mViewCtrl;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params unless attachToRoot is true, in which case the
    // layout is also added to it.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is left detached.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to be fragment_home_page.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
