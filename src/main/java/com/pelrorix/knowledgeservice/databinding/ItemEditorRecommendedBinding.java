/*
 * Declares the views and the bindable EditorRecommendItemData for the editor-recommended list
 * item, plus the static factories that inflate or bind the item_editor_recommended layout. Every
 * factory reaches inflateInternal or the base bind with that layout id. The non-deprecated
 * factories pass DataBindingUtil's default component. A concrete subclass supplies the views and
 * implements the setter.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.firstPage.model.EditorRecommendItemData;

public abstract class ItemEditorRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as a plain View, so callers get only View methods on the divider.
   */
  @NonNull
  public final View llDivider;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter. getEditorRecommendItem returns it as is, and returns null
   * until it is set.
   */
  @Bindable
  protected EditorRecommendItemData mEditorRecommendItem;

  /**
   * Receives the icon, divider and title views already located by the subclass, and stores them
   * unchanged.
   */
  protected ItemEditorRecommendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, View llDivider, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llDivider = llDivider;
    this.tvTitle = tvTitle;
  }

  public abstract void setEditorRecommendItem(@Nullable EditorRecommendItemData editorRecommendItem);

  @Nullable
  public EditorRecommendItemData getEditorRecommendItem() {
    return mEditorRecommendItem;
  }

  @NonNull
  public static ItemEditorRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root is not yet inside root and must be added by the
    // caller, though root still supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditorRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditorRecommendedBinding>inflateInternal(inflater, R.layout.item_editor_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditorRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditorRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is left detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemEditorRecommendedBinding>inflateInternal(inflater, R.layout.item_editor_recommended, null, false, component);
  }

  public static ItemEditorRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditorRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditorRecommendedBinding)bind(component, view, R.layout.item_editor_recommended);
  }
}
