/*
 * Holds typed references to the five views of the layout_no_content_hint_db_beige layout: a hint
 * image and text, the outer no-content container, and a login row with its text. The static
 * inflate overloads inflate that layout, and the bind overloads attach to a view already inflated
 * from it. Each two-argument overload passes DataBindingUtil's default component to its deprecated
 * counterpart, which takes the component explicitly.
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

public abstract class LayoutNoContentHintDbBeigeBinding extends ViewDataBinding {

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
   * Fills the final view fields after ViewDataBinding has taken the component, root and local
   * field count; llNoContentHint and llLoginHint are separate containers that the caller can show
   * or hide independently.
   */
  protected LayoutNoContentHintDbBeigeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHint, LinearLayout llLoginHint,
      LinearLayout llNoContentHint, TextView tvHint, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHint = ivHint;
    this.llLoginHint = llLoginHint;
    this.llNoContentHint = llNoContentHint;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
  }

  /**
   * A null root is allowed; attachToRoot only has an effect when a parent is given.
   */
  @NonNull
  public static LayoutNoContentHintDbBeigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoContentHintDbBeigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoContentHintDbBeigeBinding>inflateInternal(inflater, R.layout.layout_no_content_hint_db_beige, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, the same as passing null and false
   * explicitly.
   */
  @NonNull
  public static LayoutNoContentHintDbBeigeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoContentHintDbBeigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoContentHintDbBeigeBinding>inflateInternal(inflater, R.layout.layout_no_content_hint_db_beige, null, false, component);
  }

  public static LayoutNoContentHintDbBeigeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from layout_no_content_hint_db_beige; a view from another
   * layout does not yield this type.
   */
  @Deprecated
  public static LayoutNoContentHintDbBeigeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNoContentHintDbBeigeBinding)bind(component, view, R.layout.layout_no_content_hint_db_beige);
  }
}
