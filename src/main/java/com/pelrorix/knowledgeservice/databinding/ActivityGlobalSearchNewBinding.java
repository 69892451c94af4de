/*
 * Declares the views of the global search layout: the search field, the clear icon, the history
 * and search containers, the keyword history list, the clear-all icon and the search-or-cancel
 * text. It has no bindable variables. The static factories inflate activity_global_search_new or
 * bind an already inflated view, and the constructor stores each view once.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public abstract class ActivityGlobalSearchNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llHistoryContainer;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final ListView lvKwHistory;

  @NonNull
  public final ImageView tvClearAll;

  @NonNull
  public final TextView tvSearchOrCancel;

  /**
   * Takes the views in the order the concrete subclass casts them from its slot array; every field
   * is final and annotated non-null.
   */
  protected ActivityGlobalSearchNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchContent, ImageView ivClear,
      LinearLayout llHistoryContainer, LinearLayout llSearchContainer, ListView lvKwHistory,
      ImageView tvClearAll, TextView tvSearchOrCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.ivClear = ivClear;
    this.llHistoryContainer = llHistoryContainer;
    this.llSearchContainer = llSearchContainer;
    this.lvKwHistory = lvKwHistory;
    this.tvClearAll = tvClearAll;
    this.tvSearchOrCancel = tvSearchOrCancel;
  }

  @NonNull
  public static ActivityGlobalSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component; with attachToRoot true the result is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties the factory to activity_global_search_new, and the returned object is cast to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_global_search_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlobalSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_global_search_new, null, false, component);
  }

  public static ActivityGlobalSearchNewBinding bind(@NonNull View view) {
    // For a view that is already inflated, e.g. by setContentView, this wraps it without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlobalSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_global_search_new.
    return (ActivityGlobalSearchNewBinding)bind(component, view, R.layout.activity_global_search_new);
  }
}
