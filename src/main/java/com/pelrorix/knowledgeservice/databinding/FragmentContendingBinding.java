/*
 * Binds the fragment_contending layout to a SwipeRefreshLayout, a CanRefreshLayout holding a
 * ListView and a RotateRefreshView, and the binding of an included no-content hint layout. The
 * constructor only stores these references, and the static factories inflate or bind with
 * R.layout.fragment_contending. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;

public abstract class FragmentContendingBinding extends ViewDataBinding {
  @NonNull
  public final ListView canContentView;

  @NonNull
  public final RotateRefreshView canRefreshFooter;

  @NonNull
  public final CanRefreshLayout cfContainer;

  /**
   * A binding object for an included layout rather than a view, so its views are reached through
   * this field's own members.
   */
  @NonNull
  public final LayoutNoContentHintDbBinding llNoContentHint;

  @NonNull
  public final SwipeRefreshLayout sfContainer;

  /**
   * llNoContentHint arrives as a ready binding; _localFieldCount tells ViewDataBinding how many
   * observed fields to track.
   */
  protected FragmentContendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView canContentView, RotateRefreshView canRefreshFooter, CanRefreshLayout cfContainer,
      LayoutNoContentHintDbBinding llNoContentHint, SwipeRefreshLayout sfContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.canRefreshFooter = canRefreshFooter;
    this.cfContainer = cfContainer;
    this.llNoContentHint = llNoContentHint;
    this.sfContainer = sfContainer;
  }

  @NonNull
  public static FragmentContendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContendingBinding>inflateInternal(inflater, R.layout.fragment_contending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top-level layout_ attributes are not applied and the view
    // is returned detached.
    return ViewDataBinding.<FragmentContendingBinding>inflateInternal(inflater, R.layout.fragment_contending, null, false, component);
  }

  public static FragmentContendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id yields a FragmentContendingBinding.
    return (FragmentContendingBinding)bind(component, view, R.layout.fragment_contending);
  }
}
