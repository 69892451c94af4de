/*
 * Declares the typed view holder for the fragment_register layout. The phone, code and password
 * inputs, the SMS button and the checkbox are exposed as final fields, along with the
 * RegisterFragment variable that the layout binds to. Static inflate and bind factories create an
 * instance from a LayoutInflater or from an existing view. FragmentRegisterBindingImpl implements
 * setRegisterFragment and the rebinding; getRegisterFragment returns whatever was last stored.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.fragment.RegisterFragment;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSmsCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final CheckBox fragmentCheckBox;

  /**
   * Holds the fragment last passed to setRegisterFragment and is null until then. The subclass
   * reads it on each binding pass and in its text-change listeners.
   */
  @Bindable
  protected RegisterFragment mRegisterFragment;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSmsCode, EditText etCode, EditText etPhone, EditText etPwd, CheckBox fragmentCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSmsCode = btnSmsCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.fragmentCheckBox = fragmentCheckBox;
  }

  public abstract void setRegisterFragment(@Nullable RegisterFragment registerFragment);

  @Nullable
  public RegisterFragment getRegisterFragment() {
    return mRegisterFragment;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_register through the data binding library, which returns the binding for
    // that layout; parent and attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the root's
    // layout_ attributes from the XML are not applied.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated; the cast assumes the view came from
    // fragment_register.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
