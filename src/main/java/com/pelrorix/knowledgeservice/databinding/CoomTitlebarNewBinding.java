/*
 * Wraps the coom_titlebar_new layout, exposing tvBack and tvTitleBar as final fields, with no
 * bindable variable. Instances come either from the static inflate overloads, which inflate
 * R.layout.coom_titlebar_new, or from bind, which attaches to an existing view of that layout.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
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

import com.pelrorix.knowledgeservice.R;

public abstract class CoomTitlebarNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitleBar;

  /**
   * Stores the two views handed in by the subclass; they are never reassigned.
   */
  protected CoomTitlebarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvTitleBar = tvTitleBar;
  }

  @NonNull
  public static CoomTitlebarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only lends its
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.coom_titlebar_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CoomTitlebarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoomTitlebarNewBinding>inflateInternal(inflater, R.layout.coom_titlebar_new, root, attachToRoot, component);
  }

  @NonNull
  public static CoomTitlebarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.coom_titlebar_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CoomTitlebarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller receives a detached view.
    return ViewDataBinding.<CoomTitlebarNewBinding>inflateInternal(inflater, R.layout.coom_titlebar_new, null, false, component);
  }

  public static CoomTitlebarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CoomTitlebarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited static bind for this layout id.
    return (CoomTitlebarNewBinding)bind(component, view, R.layout.coom_titlebar_new);
  }
}
