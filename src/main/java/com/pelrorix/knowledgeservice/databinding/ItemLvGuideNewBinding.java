/*
 * Abstract binding for item_lv_guide_new that holds seven views: the heart icon, the content
 * container, the date, source and title texts, and two favourite text views. The constructor
 * assigns each final field once from its arguments. inflate and bind create instances, and the
 * overloads that take no component forward DataBindingUtil's default component to the deprecated
 * ones.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

/**
 * Binding for item_lv_guide_new, one guide or case article: title, source, date and the
 * favourite controls.
 */
public abstract class ItemLvGuideNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHeart;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvDate;

  /**
   * tvFavorite and tvFavoriteDel are separate views. Nothing in this class sets their text or
   * visibility.
   */
  @NonNull
  public final android.widget.TextView tvFavorite;

  @NonNull
  public final android.widget.TextView tvFavoriteDel;

  @NonNull
  public final android.widget.TextView tvSource;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, starting with ivHeart. Subclasses therefore have
   * to reorder their id slots to match, not pass them by index.
   */
  protected ItemLvGuideNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHeart,
      android.widget.LinearLayout llContent,
      android.widget.TextView tvDate,
      android.widget.TextView tvFavorite,
      android.widget.TextView tvFavoriteDel,
      android.widget.TextView tvSource,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeart = ivHeart;
    this.llContent = llContent;
    this.tvDate = tvDate;
    this.tvFavorite = tvFavorite;
    this.tvFavoriteDel = tvFavoriteDel;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLvGuideNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLvGuideNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_lv_guide_new. When attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemLvGuideNewBinding>inflateInternal(inflater, R.layout.item_lv_guide_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLvGuideNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLvGuideNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ItemLvGuideNewBinding>inflateInternal(inflater, R.layout.item_lv_guide_new, null, false, component);
  }

  public static ItemLvGuideNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLvGuideNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_lv_guide_new.
    return (ItemLvGuideNewBinding)bind(component, view, R.layout.item_lv_guide_new);
  }
}
