/*
 * Typed handle for the act_login layout. It stores the back image, the TabLayout and the ViewPager
 * that the implementation subclass passes in, and offers the standard inflate and bind factories
 * for this layout. It declares no variables, so screens drive it only through these three view
 * fields.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

/**
 * Binding for act_login: back button, the log-in / register tabs and the pager that holds the
 * two fragments.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Holds the log-in and register tabs; vpLogin below holds the pages they switch between.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tlLogin;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpLogin;

  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      com.google.android.material.tabs.TabLayout tlLogin,
      androidx.viewpager.widget.ViewPager vpLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tlLogin = tlLogin;
    this.vpLogin = vpLogin;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument form that takes an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root view is unattached until the caller
    // places it.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_login layout for this cast to hold.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
