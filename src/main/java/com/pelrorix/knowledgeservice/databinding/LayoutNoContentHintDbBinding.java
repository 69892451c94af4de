/*
 * Holds typed references to the six views of the layout_no_content_hint_db layout: a hint image
 * and text, the no-content container, a login row with its text, and a btJump view typed as a
 * TextView. Static inflate overloads create the layout and bind overloads attach to an existing
 * view from it, each resolving to a ViewDataBinding helper with
 * R.layout.layout_no_content_hint_db. LayoutNoContentHintDbBindingImpl is the subclass that
 * supplies the view references to the constructor.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public abstract class LayoutNoContentHintDbBinding extends ViewDataBinding {

  @NonNull
  public final TextView btJump;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llLoginHint;

  @NonNull
  public final LinearLayout llNoContentHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLogin;

  /**
   * Argument order matters: the subclass passes views by position from its bindings array, so
   * reordering parameters here would put views into the wrong fields.
   */
  protected LayoutNoContentHintDbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btJump, ImageView ivHint, LinearLayout llLoginHint,
      LinearLayout llNoContentHint, TextView tvHint, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJump = btJump;
    this.ivHint = ivHint;
    this.llLoginHint = llLoginHint;
    this.llNoContentHint = llNoContentHint;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
  }

  /**
   * Attaches to root only when attachToRoot is true and root is not null.
   */
  @NonNull
  public static LayoutNoContentHintDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoContentHintDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoContentHintDbBinding>inflateInternal(inflater, R.layout.layout_no_content_hint_db, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, leaving the caller to add the returned root view to a parent.
   */
  @NonNull
  public static LayoutNoContentHintDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoContentHintDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoContentHintDbBinding>inflateInternal(inflater, R.layout.layout_no_content_hint_db, null, false, component);
  }

  public static LayoutNoContentHintDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for the view with the given component and casts it, so the
   * view must come from layout_no_content_hint_db.
   */
  @Deprecated
  public static LayoutNoContentHintDbBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoContentHintDbBinding)bind(component, view, R.layout.layout_no_content_hint_db);
  }
}
