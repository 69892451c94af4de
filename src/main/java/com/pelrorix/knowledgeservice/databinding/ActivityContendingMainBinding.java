/*
 * Holds the view references of the contending-main layout: a title bar include, a TabLayout and a
 * ViewPager. It also offers static factories that inflate that layout or bind an existing view to
 * it. The fields are set once by the constructor, and the binding logic lives in the concrete
 * subclass.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrorix.knowledgeservice.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityContendingMainBinding extends ViewDataBinding {
  @NonNull
  public final CoomTitlebarNewBinding inTitle;

  @NonNull
  public final TabLayout tlNavTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the concrete subclass passes 1, for
   * the title bar.
   */
  protected ActivityContendingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoomTitlebarNewBinding inTitle, TabLayout tlNavTitle, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.tlNavTitle = tlNavTitle;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityContendingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContendingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contending_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContendingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContendingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contending_main, null, false, component);
  }

  public static ActivityContendingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContendingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_contending_main.
    return (ActivityContendingMainBinding)bind(component, view, R.layout.activity_contending_main);
  }
}
