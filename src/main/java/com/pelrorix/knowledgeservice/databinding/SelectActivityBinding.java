/*
 * Holds the single RecyclerView of the select_activity layout and gives static ways to obtain it
 * by inflating that layout or by attaching to a view already built from it. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated ones, which call
 * the ViewDataBinding helpers with R.layout.select_activity.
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

import com.pelrorix.knowledgeservice.R;

public abstract class SelectActivityBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * Stores the RecyclerView after ViewDataBinding has taken the component, root view and local
   * field count; the field is final and stays fixed for the binding's life.
   */
  protected SelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecyclerView = imageRecyclerView;
  }

  /**
   * For an activity content view, root is usually null and attachToRoot false, and the caller
   * passes the returned root view to setContentView.
   */
  @NonNull
  public static SelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectActivityBinding>inflateInternal(inflater, R.layout.select_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectActivityBinding>inflateInternal(inflater, R.layout.select_activity, null, false, component);
  }

  public static SelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from select_activity.
   */
  @Deprecated
  public static SelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectActivityBinding)bind(component, view, R.layout.select_activity);
  }
}
