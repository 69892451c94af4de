/*
 * Binds the fragment_discovery layout to a GridView, a plain View and the binding of an included
 * title layout, each stored once by the constructor. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_discovery. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvDiscovery;

  /**
   * This is the included layout's binding, not a view, so the title's views are reached through
   * its own fields.
   */
  @NonNull
  public final IncludeTitleBinding top;

  @NonNull
  public final View vTop;

  /**
   * The three references arrive resolved; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gvDiscovery, IncludeTitleBinding top, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvDiscovery = gvDiscovery;
    this.top = top;
    this.vTop = vTop;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the view detached, and its top-level layout_ attributes unapplied.
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
  }

  public static FragmentDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout id matches fragment_discovery.
    return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
  }
}
