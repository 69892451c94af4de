/*
 * Binds the frag_draft_msg layout to typed references for a RecyclerView, a SmartRefreshLayout and
 * a TextView, set once by the constructor. Each inflate and bind overload ends in ViewDataBinding
 * with R.layout.frag_draft_msg. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component.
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

public abstract class FragDraftMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actTsgNewRecyclerView;

  @NonNull
  public final SmartRefreshLayout actTsgNewRefreshLayout;

  @NonNull
  public final TextView ivNodata;

  /**
   * The views are passed in already resolved; _localFieldCount is forwarded to ViewDataBinding
   * without change.
   */
  protected FragDraftMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actTsgNewRecyclerView, SmartRefreshLayout actTsgNewRefreshLayout,
      TextView ivNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTsgNewRecyclerView = actTsgNewRecyclerView;
    this.actTsgNewRefreshLayout = actTsgNewRefreshLayout;
    this.ivNodata = ivNodata;
  }

  @NonNull
  public static FragDraftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new tree is added to root; if false, root is used only to build
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDraftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragDraftMsgBinding>inflateInternal(inflater, R.layout.frag_draft_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragDraftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDraftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached and its top-level layout_
    // attributes are not applied.
    return ViewDataBinding.<FragDraftMsgBinding>inflateInternal(inflater, R.layout.frag_draft_msg, null, false, component);
  }

  public static FragDraftMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDraftMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (FragDraftMsgBinding)bind(component, view, R.layout.frag_draft_msg);
  }
}
