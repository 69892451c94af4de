/*
 * Declares the binding for a grid item with an icon, a name and a description, backed by one
 * TopSubModelItemData variable. The constructor stores the three views once in final fields, while
 * a subclass supplies the setter and rebind logic. The static inflate and bind methods all resolve
 * to the item_gv_top_sub_model layout, using the default component when none is given.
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
import com.pelrorix.knowledgeservice.thought.model.TopSubModelItemData;

public abstract class ItemGvTopSubModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the value last passed to the setter; getTopSubModelItemData returns it and gives null
   * until one is set.
   */
  @Bindable
  protected TopSubModelItemData mTopSubModelItemData;

  protected ItemGvTopSubModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  public abstract void setTopSubModelItemData(@Nullable TopSubModelItemData topSubModelItemData);

  @Nullable
  public TopSubModelItemData getTopSubModelItemData() {
    return mTopSubModelItemData;
  }

  @NonNull
  public static ItemGvTopSubModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGvTopSubModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; in either case the binding
    // returned belongs to this layout's root view.
    return ViewDataBinding.<ItemGvTopSubModelBinding>inflateInternal(inflater, R.layout.item_gv_top_sub_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGvTopSubModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGvTopSubModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root view to a container.
    return ViewDataBinding.<ItemGvTopSubModelBinding>inflateInternal(inflater, R.layout.item_gv_top_sub_model, null, false, component);
  }

  public static ItemGvTopSubModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGvTopSubModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, then casts
    // the shared helper's result to this type.
    return (ItemGvTopSubModelBinding)bind(component, view, R.layout.item_gv_top_sub_model);
  }
}
