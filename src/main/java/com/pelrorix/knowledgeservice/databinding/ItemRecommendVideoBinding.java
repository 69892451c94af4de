/*
 * Holds typed references to the views of the item_recommend_video layout and the RecommendItemData
 * bound to them, and gives the static entry points that create an instance. The inflate overloads
 * build the view tree through ViewDataBinding.inflateInternal, while bind wraps a view that
 * already holds that layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setItemData, which decides how a new
 * item reaches the views; getItemData only returns what was last stored.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData;

public abstract class ItemRecommendVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvUninterestHint;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUninterest;

  @NonNull
  public final ImageView ivUninterestClose;

  @NonNull
  public final View llDivider;

  @NonNull
  public final ConstraintLayout rlCoverImg;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUninterest;

  /**
   * Last value stored by setItemData; null until then, and it may be set back to null.
   */
  @Bindable
  protected RecommendItemData mItemData;

  /**
   * Receives views already located by the subclass and only stores them; _localFieldCount tells
   * the base class how many observable objects it may track.
   */
  protected ItemRecommendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvUninterestHint, ImageView ivArrow, ImageView ivFlag, ImageView ivIcon,
      ImageView ivUninterest, ImageView ivUninterestClose, View llDivider,
      ConstraintLayout rlCoverImg, TextView tvFlag, TextView tvSource, TextView tvTitle,
      TextView tvUninterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUninterestHint = cvUninterestHint;
    this.ivArrow = ivArrow;
    this.ivFlag = ivFlag;
    this.ivIcon = ivIcon;
    this.ivUninterest = ivUninterest;
    this.ivUninterestClose = ivUninterestClose;
    this.llDivider = llDivider;
    this.rlCoverImg = rlCoverImg;
    this.tvFlag = tvFlag;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvUninterest = tvUninterest;
  }

  /**
   * Left to a subclass; getItemData returns whatever the subclass keeps in mItemData.
   */
  public abstract void setItemData(@Nullable RecommendItemData itemData);

  @Nullable
  public RecommendItemData getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here or in the two-argument variant, always with item_recommend_video as
    // the layout.
    return ViewDataBinding.<ItemRecommendVideoBinding>inflateInternal(inflater, R.layout.item_recommend_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ItemRecommendVideoBinding>inflateInternal(inflater, R.layout.item_recommend_video, null, false, component);
  }

  public static ItemRecommendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was built from item_recommend_video, the layout id passed to bind.
    return (ItemRecommendVideoBinding)bind(component, view, R.layout.item_recommend_video);
  }
}
