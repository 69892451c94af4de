/*
 * Gives typed, non-null access to the views of the act_message_info layout, among them a WebView
 * and several TextViews. It declares no bindable variable and no set methods, so it only holds
 * view references that callers fill directly. The static inflate and bind factories resolve the
 * layout through R.layout.act_message_info and let ViewDataBinding create the concrete subclass
 * that supplies the views to the constructor.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public abstract class ActMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDraftTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The view arguments are stored as given; _localFieldCount is passed to ViewDataBinding, which
   * sizes its observable slots from it.
   */
  protected ActMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout title, TextView titleBarTv, TextView tvCode,
      TextView tvDraftTitle, TextView tvTime, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.title = title;
    this.titleBarTv = titleBarTv;
    this.tvCode = tvCode;
    this.tvDraftTitle = tvDraftTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Passes the parent and attachToRoot through unchanged and adds the default component, which is
   * null unless one was installed with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMessageInfoBinding>inflateInternal(inflater, R.layout.act_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and never attaches, so the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMessageInfoBinding>inflateInternal(inflater, R.layout.act_message_info, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from act_message_info instead of inflating a new one.
   */
  @NonNull
  public static ActMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMessageInfoBinding)bind(component, view, R.layout.act_message_info);
  }
}
