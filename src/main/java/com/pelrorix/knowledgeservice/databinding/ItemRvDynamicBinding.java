/*
 * Declares the typed view fields and the itemData variable for the item_rv_dynamic row layout,
 * together with static entry points that inflate or bind that layout. Every inflate and bind path
 * goes through ViewDataBinding or DataBindingUtil using R.layout.item_rv_dynamic, and the concrete
 * subclass that comes back fills these fields. setItemData is left abstract, so subclasses decide
 * how a new ThoughtContentData marks views for rebinding.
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
 * Subclasses receive the views already resolved and must implement setItemData.
 */
public abstract class ItemRvDynamicBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDynamic;

  /**
   * The FlowLayout comes from the com.nex3z.flowlayout library.
   */
  @NonNull
  public final com.nex3z.flowlayout.FlowLayout flPraise;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivResIcon;

  @NonNull
  public final android.widget.LinearLayout llMoreAction;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComment;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvDept;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvMoreComment;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPostTime;

  @NonNull
  public final android.widget.TextView tvPraise;

  @NonNull
  public final android.widget.TextView tvSource;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTransmit;

  // variables
  @Bindable
  @Nullable
  protected com.pelrorix.knowledgeservice.thought.model.ThoughtContentData mItemData;

  /**
   * The subclass passes in each view it pulled out of the inflated hierarchy. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected ItemRvDynamicBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout clDynamic,
      @NonNull com.nex3z.flowlayout.FlowLayout flPraise, @NonNull android.widget.ImageView ivIcon,
      @NonNull android.widget.ImageView ivMore, @NonNull android.widget.ImageView ivResIcon,
      @NonNull android.widget.LinearLayout llMoreAction,
      @NonNull androidx.recyclerview.widget.RecyclerView rvComment,
      @NonNull android.widget.TextView tvComment, @NonNull android.widget.TextView tvDept,
      @NonNull android.widget.TextView tvInfo, @NonNull android.widget.TextView tvMoreComment,
      @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvPostTime,
      @NonNull android.widget.TextView tvPraise, @NonNull android.widget.TextView tvSource,
      @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvTransmit) {
    // The base class sets up rebinding state before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDynamic = clDynamic;
    this.flPraise = flPraise;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivResIcon = ivResIcon;
    this.llMoreAction = llMoreAction;
    this.rvComment = rvComment;
    this.tvComment = tvComment;
    this.tvDept = tvDept;
    this.tvInfo = tvInfo;
    this.tvMoreComment = tvMoreComment;
    this.tvName = tvName;
    this.tvPostTime = tvPostTime;
    this.tvPraise = tvPraise;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvTransmit = tvTransmit;
  }

  /**
   * Implementations store the value in mItemData and schedule a rebind.
   */
  public abstract void setItemData(
      @Nullable com.pelrorix.knowledgeservice.thought.model.ThoughtContentData ItemData);

  /**
   * Returns whatever the last setItemData stored, or null before the first call.
   */
  @Nullable
  public com.pelrorix.knowledgeservice.thought.model.ThoughtContentData getItemData() {
    return mItemData;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot false, root is used
   * only for layout parameters.
   */
  @NonNull
  public static ItemRvDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates item_rv_dynamic, whatever component is passed.
   */
  @NonNull
  @Deprecated
  public static ItemRvDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvDynamicBinding>inflateInternal(inflater, R.layout.item_rv_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached anywhere.
   */
  @NonNull
  public static ItemRvDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemRvDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvDynamicBinding>inflateInternal(inflater, R.layout.item_rv_dynamic, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_rv_dynamic, using the default component.
   */
  public static ItemRvDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from item_rv_dynamic.
   */
  @Deprecated
  public static ItemRvDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvDynamicBinding)bind(component, view, R.layout.item_rv_dynamic);
  }
}
