/*
 * Declares the typed view fields for fragment_fp_recommend and the static ways to obtain them:
 * inflate the layout afresh or bind an already inflated root view. Every overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_fp_recommend. When no component
 * is given, DataBindingUtil's default component is used. A concrete subclass fills the three
 * fields from its constructor.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

/**
 * Binding for fragment_fp_recommend: the recommendation list inside a load-more layout.
 */
public abstract class FragmentFpRecommendBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView canContentView;

  @NonNull
  public final com.pelrorix.knowledgeservice.widget.RotateRefreshView canRefreshFooter;

  @NonNull
  public final com.pelrorix.knowledgeservice.widget.CanRefreshLayout cfContainer;

  /**
   * _localFieldCount is the number of observables the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected FragmentFpRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView canContentView,
      com.pelrorix.knowledgeservice.widget.RotateRefreshView canRefreshFooter,
      com.pelrorix.knowledgeservice.widget.CanRefreshLayout cfContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.canRefreshFooter = canRefreshFooter;
    this.cfContainer = cfContainer;
  }

  @NonNull
  public static FragmentFpRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFpRecommendBinding>inflateInternal(inflater, R.layout.fragment_fp_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFpRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the root is added to no parent and gets no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentFpRecommendBinding>inflateInternal(inflater, R.layout.fragment_fp_recommend, null, false, component);
  }

  public static FragmentFpRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFpRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_fp_recommend.
    return (FragmentFpRecommendBinding)bind(component, view, R.layout.fragment_fp_recommend);
  }
}
