/*
 * Abstract binding for item_literature. It exposes four views as final fields: a content
 * container, the title, the source and a delete text view. The constructor sets each field once.
 * Instances come from inflate or bind, and the overloads that take no component forward
 * DataBindingUtil's default component to the deprecated overloads that call inflateInternal or
 * bind.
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
 * Binding for item_literature, one collected article: title and source, and a delete view.
 */
public abstract class ItemLiteratureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvSource;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Subclasses must pass the views in this order: container, delete, source, title. This is
   * alphabetical by field name, not the order of the view ids in the layout.
   */
  protected ItemLiteratureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llContent,
      android.widget.TextView tvDelete,
      android.widget.TextView tvSource,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvDelete = tvDelete;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLiteratureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiteratureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemLiteratureBinding>inflateInternal(inflater, R.layout.item_literature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiteratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiteratureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemLiteratureBinding>inflateInternal(inflater, R.layout.item_literature, null, false, component);
  }

  public static ItemLiteratureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiteratureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to the view, or builds one. The view must come from
    // item_literature for the cast to hold.
    return (ItemLiteratureBinding)bind(component, view, R.layout.item_literature);
  }
}
