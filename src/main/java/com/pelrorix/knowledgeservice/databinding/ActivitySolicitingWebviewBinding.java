/*
 * Exposes the button, progress web view and two title-bar text views of
 * activity_soliciting_webview as typed fields, plus a bindable SolicitingBean data slot. The
 * subclass supplies setData, while getData returns what was stored. Static inflate and bind
 * overloads all pass this layout's id into ViewDataBinding. Versions without a component argument
 * delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean;
import com.pelrorix.knowledgeservice.widget.ProgressWebView;

public abstract class ActivitySolicitingWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Button confrimBtn;

  @NonNull
  public final ProgressWebView pwbContent;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvBack;

  /**
   * Current data variable, as set through setData; it is null until set.
   */
  @Bindable
  protected SolicitingBean mData;

  /**
   * Receives views already located by the subclass and fixes them in final fields.
   * _localFieldCount lets the base class reserve observer slots.
   */
  protected ActivitySolicitingWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confrimBtn, ProgressWebView pwbContent, TextView titleBarTv,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confrimBtn = confrimBtn;
    this.pwbContent = pwbContent;
    this.titleBarTv = titleBarTv;
    this.tvBack = tvBack;
  }

  public abstract void setData(@Nullable SolicitingBean Data);

  @Nullable
  public SolicitingBean getData() {
    return mData;
  }

  @NonNull
  public static ActivitySolicitingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolicitingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated tree to root. With false, a non-null root only
    // provides layout parameters.
    return (ActivitySolicitingWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_soliciting_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySolicitingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolicitingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view must be attached by the caller.
    return (ActivitySolicitingWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_soliciting_webview, null, false, component);
  }

  public static ActivitySolicitingWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySolicitingWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from activity_soliciting_webview. The layout id picks the
    // matching binding.
    return (ActivitySolicitingWebviewBinding)bind(component, view, R.layout.activity_soliciting_webview);
  }
}
