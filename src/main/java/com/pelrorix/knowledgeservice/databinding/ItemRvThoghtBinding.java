/*
 * Holds public references to the fourteen id'd views of the item_rv_thoght layout, including a
 * FlowLayout, a NineGridView and a RecyclerView. It also holds the bindable ThoughtContentData
 * item and provides static factories that inflate or bind that layout. Callers reach the views
 * through the fields. Storing an item is left to the concrete setItemData, which this abstract
 * type requires but does not define.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.thought.model.ThoughtContentData;
import com.pelrorix.knowledgeservice.widget.NineGridView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemRvThoghtBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flPraise;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final NineGridView layoutNine;

  @NonNull
  public final LinearLayout llMoreAction;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvPraise;

  /**
   * Holds the last value given to setItemData; it is null until first set, and getItemData returns
   * it as is.
   */
  @Bindable
  protected ThoughtContentData mItemData;

  /**
   * The parameters are in alphabetical order of field name. Each one is stored positionally into
   * its field, so a caller that swaps two of the many TextViews still compiles but wires the wrong
   * view.
   */
  protected ItemRvThoghtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flPraise, ImageView ivIcon, ImageView ivMore, NineGridView layoutNine,
      LinearLayout llMoreAction, RecyclerView rvComment, TextView tvComment, TextView tvDelete,
      TextView tvDept, TextView tvInfo, TextView tvMoreComment, TextView tvName,
      TextView tvPostTime, TextView tvPraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPraise = flPraise;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.layoutNine = layoutNine;
    this.llMoreAction = llMoreAction;
    this.rvComment = rvComment;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvDept = tvDept;
    this.tvInfo = tvInfo;
    this.tvMoreComment = tvMoreComment;
    this.tvName = tvName;
    this.tvPostTime = tvPostTime;
    this.tvPraise = tvPraise;
  }

  /**
   * A concrete binding must supply this, storing the item and scheduling a rebind of the views.
   */
  public abstract void setItemData(@Nullable ThoughtContentData itemData);

  @Nullable
  public ThoughtContentData getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemRvThoghtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so both overloads inflate through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvThoghtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvThoghtBinding>inflateInternal(inflater, R.layout.item_rv_thoght, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvThoghtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvThoghtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached, and attachToRoot is fixed at false.
    return ViewDataBinding.<ItemRvThoghtBinding>inflateInternal(inflater, R.layout.item_rv_thoght, null, false, component);
  }

  public static ItemRvThoghtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvThoghtBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of item_rv_thoght; the cast holds only when the library
    // returns a binding for that layout.
    return (ItemRvThoghtBinding)bind(component, view, R.layout.item_rv_thoght);
  }
}
