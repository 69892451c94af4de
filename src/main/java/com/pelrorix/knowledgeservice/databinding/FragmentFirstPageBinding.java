/*
 * Binds the fragment_first_page layout to typed references for a FrameLayout, an ImageView, a
 * LinearLayout, a TabLayout and a plain View, stored once by the constructor. Each inflate or bind
 * overload ends in ViewDataBinding with R.layout.fragment_first_page. The variants without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFirstPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView icScanNew;

  /**
   * Held as a LinearLayout here, although a field of the same name in the contending binding is a
   * SwipeRefreshLayout.
   */
  @NonNull
  public final LinearLayout sfContainer;

  @NonNull
  public final TabLayout tlTopNav;

  @NonNull
  public final View vStatusBar;

  /**
   * The five views arrive already resolved; _localFieldCount goes to ViewDataBinding as given.
   */
  protected FragmentFirstPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView icScanNew, LinearLayout sfContainer, TabLayout tlTopNav,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.icScanNew = icScanNew;
    this.sfContainer = sfContainer;
    this.tlTopNav = tlTopNav;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only to produce layout parameters
    // for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstPageBinding>inflateInternal(inflater, R.layout.fragment_first_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null, the view is returned detached and its top-level layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<FragmentFirstPageBinding>inflateInternal(inflater, R.layout.fragment_first_page, null, false, component);
  }

  public static FragmentFirstPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being a FragmentFirstPageBinding.
    return (FragmentFirstPageBinding)bind(component, view, R.layout.fragment_first_page);
  }
}
