/*
 * Holds public references to the twelve id'd views of the item_rv_recommand layout and provides
 * static factories that inflate or bind it. The views form two parallel sets of icon, name,
 * article, fans and pay-attention views (the second set has the suffix 2), plus clRecommend2 and
 * tvChange. No bindable data is declared, so callers fill the views directly through these fields.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public abstract class ItemRvRecommandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecommend2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final TextView tvAritcle;

  @NonNull
  public final TextView tvAritcle2;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFans2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPayAttention;

  @NonNull
  public final TextView tvPayAttention2;

  /**
   * The parameters are in alphabetical order of field name, not layout order. The concrete binding
   * passes each view from its own slot in the bindings array, so any change to this order must be
   * matched there; swapping two TextViews would still compile.
   */
  protected ItemRvRecommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecommend2, ImageView ivIcon, ImageView ivIcon2, TextView tvAritcle,
      TextView tvAritcle2, TextView tvChange, TextView tvFans, TextView tvFans2, TextView tvName,
      TextView tvName2, TextView tvPayAttention, TextView tvPayAttention2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecommend2 = clRecommend2;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.tvAritcle = tvAritcle;
    this.tvAritcle2 = tvAritcle2;
    this.tvChange = tvChange;
    this.tvFans = tvFans;
    this.tvFans2 = tvFans2;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPayAttention = tvPayAttention;
    this.tvPayAttention2 = tvPayAttention2;
  }

  @NonNull
  public static ItemRvRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then runs the same inflate path as the component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns its binding, attaching the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemRvRecommandBinding>inflateInternal(inflater, R.layout.item_rv_recommand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvRecommandBinding>inflateInternal(inflater, R.layout.item_rv_recommand, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_rv_recommand, using the default component.
   */
  public static ItemRvRecommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvRecommandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvRecommandBinding)bind(component, view, R.layout.item_rv_recommand);
  }
}
