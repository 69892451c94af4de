/*
 * Declares typed references for the important journals layout and the static factories that
 * inflate or bind it. The layout holds a SwipeRefreshLayout, a CanRefreshLayout, a RecyclerView
 * and a RotateRefreshView. It also includes a title bar whose own binding, a
 * CoomTitlebarNewBinding, is exposed as inTitle. Inflate overloads end in inflateInternal with
 * activity_importent_journals, and bind overloads wrap an already inflated view. Overloads without
 * a component fall back to DataBindingUtil's default.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;

public abstract class ActivityImportentJournalsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final RotateRefreshView canRefreshFooter;

  @NonNull
  public final CanRefreshLayout cfContainer;

  /**
   * A nested binding for the included title bar layout, so its views are reached through inTitle
   * rather than as fields here.
   */
  @NonNull
  public final CoomTitlebarNewBinding inTitle;

  @NonNull
  public final SwipeRefreshLayout sfContainer;

  /**
   * A subclass supplies these views already found in the inflated tree, including the nested title
   * bar binding, in this order.
   */
  protected ActivityImportentJournalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView canContentView, RotateRefreshView canRefreshFooter,
      CanRefreshLayout cfContainer, CoomTitlebarNewBinding inTitle,
      SwipeRefreshLayout sfContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.canRefreshFooter = canRefreshFooter;
    this.cfContainer = cfContainer;
    this.inTitle = inTitle;
    this.sfContainer = sfContainer;
  }

  @NonNull
  public static ActivityImportentJournalsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportentJournalsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportentJournalsBinding>inflateInternal(inflater, R.layout.activity_importent_journals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportentJournalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportentJournalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root to a container.
    return ViewDataBinding.<ActivityImportentJournalsBinding>inflateInternal(inflater, R.layout.activity_importent_journals, null, false, component);
  }

  public static ActivityImportentJournalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportentJournalsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding of a view inflated from activity_importent_journals and
    // casts it to this type.
    return (ActivityImportentJournalsBinding)bind(component, view, R.layout.activity_importent_journals);
  }
}
