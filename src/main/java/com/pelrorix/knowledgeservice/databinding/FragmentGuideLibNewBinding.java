/*
 * Declares the typed fields of fragment_guide_lib_new and the static factory methods that inflate
 * the layout or bind an existing root. One field, llNoContentHint, holds a nested
 * LayoutNoContentHintDbBinding rather than a view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_guide_lib_new, taking
 * DataBindingUtil's default component unless one is passed. A subclass constructor supplies the
 * views and the nested binding.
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
 * Binding for fragment_guide_lib_new: the article count, the refreshable list and the included
 * no-content hint.
 */
public abstract class FragmentGuideLibNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView canContentView;

  /**
   * Holds the include's own binding object, not a view.
   */
  @NonNull
  public final com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding llNoContentHint;

  @NonNull
  public final android.widget.LinearLayout llTotal;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout sfContainer;

  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * The subclass passes 1 here so the nested binding can be observed as a local field.
   */
  protected FragmentGuideLibNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView canContentView,
      com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBinding llNoContentHint,
      android.widget.LinearLayout llTotal,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout sfContainer,
      android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.llNoContentHint = llNoContentHint;
    this.llTotal = llTotal;
    this.sfContainer = sfContainer;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentGuideLibNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideLibNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentGuideLibNewBinding>inflateInternal(inflater, R.layout.fragment_guide_lib_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideLibNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideLibNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideLibNewBinding>inflateInternal(inflater, R.layout.fragment_guide_lib_new, null, false, component);
  }

  public static FragmentGuideLibNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideLibNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_guide_lib_new.
    return (FragmentGuideLibNewBinding)bind(component, view, R.layout.fragment_guide_lib_new);
  }
}
