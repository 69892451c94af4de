/*
 * Declares the login screen's binding contract: public handles to the two check boxes, the account
 * and password fields and the two sign-in icons, plus the bindable loginFragment variable, whose
 * setter the generated subclass supplies. Every static inflate and bind overload passes
 * R.layout.fragment_login to ViewDataBinding's inflateInternal or bind. They use DataBindingUtil's
 * default component when none is given, so the concrete binding is chosen through the layout id.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

/**
 * Binding for fragment_login: account and password fields, the two check boxes and the third-party
 * sign-in icons.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbLook;

  @NonNull
  public final android.widget.CheckBox cbTongyi;

  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.ImageView loginAuthWb;

  @NonNull
  public final android.widget.ImageView loginAuthWx;

  /**
   * Written only by the subclass's setLoginFragment; getLoginFragment returns it as stored, which
   * is null before the first call.
   */
  @Bindable
  protected com.pelrorix.knowledgeservice.activity.login.fragment.LoginFragment mLoginFragment;

  /**
   * The subclass pulls these views from its bindings array. They are stored in final fields, so
   * they stay fixed for the life of the binding.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbLook,
      android.widget.CheckBox cbTongyi,
      android.widget.EditText etAccount,
      android.widget.EditText etPwd,
      android.widget.ImageView loginAuthWb,
      android.widget.ImageView loginAuthWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLook = cbLook;
    this.cbTongyi = cbTongyi;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.loginAuthWb = loginAuthWb;
    this.loginAuthWx = loginAuthWx;
  }

  public abstract void setLoginFragment(@Nullable com.pelrorix.knowledgeservice.activity.login.fragment.LoginFragment loginFragment);

  @Nullable
  public com.pelrorix.knowledgeservice.activity.login.fragment.LoginFragment getLoginFragment() {
    return mLoginFragment;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_login instead of inflating a new one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
