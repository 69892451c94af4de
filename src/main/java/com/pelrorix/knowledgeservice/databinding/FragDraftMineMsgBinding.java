/*
 * Binds the frag_draft_mine_msg layout to typed references for a RecyclerView, a
 * SmartRefreshLayout and a TextView, each fixed once in the constructor. Every static factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.frag_draft_mine_msg. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so inflate(inflater, root,
 * attachToRoot), inflate(inflater) and bind(view) are the usual entry points.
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

public abstract class FragDraftMineMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actTsgMineMsRecyclerView;

  @NonNull
  public final SmartRefreshLayout actTsgMineMsRefreshLayout;

  @NonNull
  public final TextView ivNodata;

  /**
   * The three views arrive already found in the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged and sets how many observed fields it tracks.
   */
  protected FragDraftMineMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actTsgMineMsRecyclerView, SmartRefreshLayout actTsgMineMsRefreshLayout,
      TextView ivNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTsgMineMsRecyclerView = actTsgMineMsRecyclerView;
    this.actTsgMineMsRefreshLayout = actTsgMineMsRefreshLayout;
    this.ivNodata = ivNodata;
  }

  @NonNull
  public static FragDraftMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDraftMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragDraftMineMsgBinding>inflateInternal(inflater, R.layout.frag_draft_mine_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragDraftMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDraftMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null here, so the layout's top-level layout_ attributes have no parent to resolve
    // against, and the view comes back unattached.
    return ViewDataBinding.<FragDraftMineMsgBinding>inflateInternal(inflater, R.layout.frag_draft_mine_msg, null, false, component);
  }

  public static FragDraftMineMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDraftMineMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragDraftMineMsgBinding.
    return (FragDraftMineMsgBinding)bind(component, view, R.layout.frag_draft_mine_msg);
  }
}
