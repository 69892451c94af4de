/*
 * Gives typed references to the four views of the activity_message_interact layout: a
 * RecyclerView, a SmartRefreshLayout and two TextViews. It creates the binding by inflating that
 * layout or by binding to a tree already inflated from it. It declares no variables, so callers
 * use it only for view access. Overloads without a component argument delegate to deprecated
 * siblings with the default binding component.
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

public abstract class ActivityMessageInteractBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNewMsgRecyclerView;

  @NonNull
  public final SmartRefreshLayout srRefreshLayout;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvBack;

  /**
   * The views arrive already located. Each final field is set once and never reassigned.
   */
  protected ActivityMessageInteractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvNewMsgRecyclerView, SmartRefreshLayout srRefreshLayout,
      TextView titleBarTv, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewMsgRecyclerView = rvNewMsgRecyclerView;
    this.srRefreshLayout = srRefreshLayout;
    this.titleBarTv = titleBarTv;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root, if any, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageInteractBinding>inflateInternal(inflater, R.layout.activity_message_interact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityMessageInteractBinding>inflateInternal(inflater, R.layout.activity_message_interact, null, false, component);
  }

  public static ActivityMessageInteractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageInteractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout; the result is cast to this
    // type.
    return (ActivityMessageInteractBinding)bind(component, view, R.layout.activity_message_interact);
  }
}
