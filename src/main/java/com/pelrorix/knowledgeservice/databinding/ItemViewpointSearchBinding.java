/*
 * Holds typed references to the nine views of the item_viewpoint_search layout and gives static
 * ways to obtain them, either by inflating that layout or by attaching to a view already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.item_viewpoint_search, and DataBindingUtil's default component is used when the caller
 * supplies none. The constructor is protected, so callers get instances from these helpers rather
 * than by calling new.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public abstract class ItemViewpointSearchBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final View llDivider;

  @NonNull
  public final TextView tvBriefIntro;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding first, then
   * stores each view; the fields are final, so a binding keeps the same views for its whole life.
   */
  protected ItemViewpointSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivNext, View llDivider, TextView tvBriefIntro, TextView tvContent,
      TextView tvIndex, TextView tvPoster, TextView tvPublishDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.llDivider = llDivider;
    this.tvBriefIntro = tvBriefIntro;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.tvPoster = tvPoster;
    this.tvPublishDate = tvPublishDate;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the inflated row is added to root; with a null root there is no
   * parent to attach to or to take layout parameters from.
   */
  @NonNull
  public static ItemViewpointSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewpointSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewpointSearchBinding>inflateInternal(inflater, R.layout.item_viewpoint_search, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the caller must
   * add the returned root view somewhere itself.
   */
  @NonNull
  public static ItemViewpointSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewpointSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewpointSearchBinding>inflateInternal(inflater, R.layout.item_viewpoint_search, null, false, component);
  }

  public static ItemViewpointSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the looked-up binding to this type, so the view passed in is expected to have been
   * inflated from item_viewpoint_search.
   */
  @Deprecated
  public static ItemViewpointSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewpointSearchBinding)bind(component, view, R.layout.item_viewpoint_search);
  }
}
