/*
 * Declares the typed view fields for the guide library screen and the static factories that create
 * them. Each inflate overload ends in the library's inflateInternal with activity_guide_lib_new.
 * Each bind overload wraps a view already inflated from that layout. Overloads without a component
 * fill in DataBindingUtil's default one. ActivityGuideLibNewBindingImpl supplies the constructor
 * arguments from the inflated view tree, so the final fields are set once and never change.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CustomScrollViewPager;
import com.pelrorix.knowledgeservice.widget.CustomSearchGuideBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGuideLibNewBinding extends ViewDataBinding {
  @NonNull
  public final CustomSearchGuideBar csSearch;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final CustomScrollViewPager vpRecommendContent;

  /**
   * Only subclasses construct this, passing views already found in the inflated tree. The local
   * field count tells the base class how many observable fields to track.
   */
  protected ActivityGuideLibNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSearchGuideBar csSearch, TextView titleBarTv, TabLayout tlType, TextView tvBack,
      TextView tvSubject, CustomScrollViewPager vpRecommendContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csSearch = csSearch;
    this.titleBarTv = titleBarTv;
    this.tlType = tlType;
    this.tvBack = tvBack;
    this.tvSubject = tvSubject;
    this.vpRecommendContent = vpRecommendContent;
  }

  @NonNull
  public static ActivityGuideLibNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideLibNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideLibNewBinding>inflateInternal(inflater, R.layout.activity_guide_lib_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideLibNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideLibNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is detached and gets no parent layout
    // parameters. The caller must add binding.getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityGuideLibNewBinding>inflateInternal(inflater, R.layout.activity_guide_lib_new, null, false, component);
  }

  public static ActivityGuideLibNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideLibNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of an existing view inflated from activity_guide_lib_new
    // and casts it to this type.
    return (ActivityGuideLibNewBinding)bind(component, view, R.layout.activity_guide_lib_new);
  }
}
