/*
 * Exposes flKwd, the TagFlowLayout in item_author_kwd, and declares no bound data variable, so its
 * content comes from whatever code holds the binding. The inflate overloads pass
 * R.layout.item_author_kwd to inflateInternal, with or without a parent. The bind overloads wrap
 * an existing view from the same layout. Overloads that omit the component use DataBindingUtil's
 * default.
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
 * Binding for item_author_kwd: the keyword tags, filled by the adapter.
 */
public abstract class ItemAuthorKwdBinding extends ViewDataBinding {
  /**
   * Assigned once from the view found during mapping; the layout binds no expression to it, so its
   * tags and items are set entirely by the caller.
   */
  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout flKwd;

  protected ItemAuthorKwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhy.view.flowlayout.TagFlowLayout flKwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flKwd = flKwd;
  }

  @NonNull
  public static ItemAuthorKwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes parent and attach flag through; when attachToRoot is false the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorKwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorKwdBinding>inflateInternal(inflater, R.layout.item_author_kwd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorKwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorKwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemAuthorKwdBinding>inflateInternal(inflater, R.layout.item_author_kwd, null, false, component);
  }

  public static ItemAuthorKwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorKwdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_author_kwd, since the lookup uses that layout id.
    return (ItemAuthorKwdBinding)bind(component, view, R.layout.item_author_kwd);
  }
}
