/*
 * Declares typed references to the ten views of the activity_transmission layout, among them a
 * check box and two ConstraintLayouts, plus one bindable ThoughtContentData variable. setItemData
 * is left to the subclass, which stores the value in the protected mItemData field that
 * getItemData returns. The static inflate and bind overloads resolve against
 * R.layout.activity_transmission. Those lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.thought.model.ThoughtContentData;

public abstract class ActivityTransmissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbInner;

  @NonNull
  public final ConstraintLayout clDynamic;

  @NonNull
  public final ConstraintLayout inTitle;

  @NonNull
  public final ImageView ivResIcon;

  @NonNull
  public final TextView tvAddEmoji;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBar;

  /**
   * Null until setItemData is called; getItemData returns it unchanged.
   */
  @Bindable
  protected ThoughtContentData mItemData;

  /**
   * The views arrive already located in the inflated hierarchy, in the same order as the fields
   * above, and each is stored once in a final field.
   */
  protected ActivityTransmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbInner, ConstraintLayout clDynamic, ConstraintLayout inTitle, ImageView ivResIcon,
      TextView tvAddEmoji, TextView tvBack, TextView tvSource, TextView tvSubmit, TextView tvTitle,
      TextView tvTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInner = cbInner;
    this.clDynamic = clDynamic;
    this.inTitle = inTitle;
    this.ivResIcon = ivResIcon;
    this.tvAddEmoji = tvAddEmoji;
    this.tvBack = tvBack;
    this.tvSource = tvSource;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTitleBar = tvTitleBar;
  }

  /**
   * The implementation in this document stores the value in mItemData and requests a rebind; null
   * is accepted.
   */
  public abstract void setItemData(@Nullable ThoughtContentData ItemData);

  @Nullable
  public ThoughtContentData getItemData() {
    return mItemData;
  }

  @NonNull
  public static ActivityTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_transmission, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransmissionBinding>inflateInternal(inflater, R.layout.activity_transmission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_transmission, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached root view to add itself.
    return ViewDataBinding.<ActivityTransmissionBinding>inflateInternal(inflater, R.layout.activity_transmission, null, false, component);
  }

  public static ActivityTransmissionBinding bind(@NonNull View view) {
    // Use this for a view that already holds this layout, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTransmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout id, and the cast narrows it
    // to this type.
    return (ActivityTransmissionBinding)bind(component, view, R.layout.activity_transmission);
  }
}
