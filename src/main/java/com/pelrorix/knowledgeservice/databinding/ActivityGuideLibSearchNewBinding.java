/*
 * Holds typed references to the views of the guide library search layout: a FrameLayout container,
 * a CustomSearchBar, a title TextView and a back TextView. The static inflate overloads route to
 * inflateInternal with activity_guide_lib_search_new. The bind overloads attach to a view that
 * layout already produced. Variants without a component use DataBindingUtil's default. The fields
 * are final and set once by the constructor from views found in the inflated tree.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

public abstract class ActivityGuideLibSearchNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomSearchBar csSearch;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvBack;

  /**
   * Reserved for a subclass that finds the four views, which must be passed in exactly this order.
   */
  protected ActivityGuideLibSearchNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, CustomSearchBar csSearch, TextView titleBarTv,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.csSearch = csSearch;
    this.titleBarTv = titleBarTv;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityGuideLibSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideLibSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideLibSearchNewBinding>inflateInternal(inflater, R.layout.activity_guide_lib_search_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideLibSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideLibSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root to a container itself.
    return ViewDataBinding.<ActivityGuideLibSearchNewBinding>inflateInternal(inflater, R.layout.activity_guide_lib_search_new, null, false, component);
  }

  public static ActivityGuideLibSearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideLibSearchNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the library's lookup for an already inflated view and casts the result to this
    // layout's binding.
    return (ActivityGuideLibSearchNewBinding)bind(component, view, R.layout.activity_guide_lib_search_new);
  }
}
