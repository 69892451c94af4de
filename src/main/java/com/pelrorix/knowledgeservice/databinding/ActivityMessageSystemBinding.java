/*
 * Exposes the four id-bearing views of the activity_message_system layout as final fields and
 * supplies static inflate and bind factories for it. No bindable variable is declared, so the
 * binding only gives typed access to views. The factories without a component argument forward to
 * the deprecated overloads with DataBindingUtil's default component. Those overloads call into
 * ViewDataBinding with this layout's resource id and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageSystemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNewMsgRecyclerView;

  @NonNull
  public final SmartRefreshLayout srRefreshLayout;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvBack;

  /**
   * Called by the framework-created subclass with views already located. Each reference stays
   * fixed for the binding's lifetime.
   */
  protected ActivityMessageSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvNewMsgRecyclerView, SmartRefreshLayout srRefreshLayout,
      TextView titleBarTv, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewMsgRecyclerView = rvNewMsgRecyclerView;
    this.srRefreshLayout = srRefreshLayout;
    this.titleBarTv = titleBarTv;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root, when non-null,
    // only supplies layout parameters.
    return (ActivityMessageSystemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_system, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment. The returned root therefore gets no container layout
    // parameters and must be attached by the caller.
    return (ActivityMessageSystemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_system, null, false, component);
  }

  public static ActivityMessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_message_system. The base bind uses this layout id to
    // pick the matching binding.
    return (ActivityMessageSystemBinding)bind(component, view, R.layout.activity_message_system);
  }
}
