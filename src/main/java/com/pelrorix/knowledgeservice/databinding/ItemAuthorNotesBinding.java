/*
 * Exposes tvTitle, the text view of item_author_notes, with no bound data variable, so the text is
 * set by whatever code holds the binding. The inflate overloads hand R.layout.item_author_notes to
 * inflateInternal, with or without a parent. The bind overloads wrap a view already inflated from
 * that layout. Overloads without a component fall back to DataBindingUtil's default.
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
 * Binding for item_author_notes: one author statement, which the adapter renders as HTML.
 */
public abstract class ItemAuthorNotesBinding extends ViewDataBinding {
  /**
   * Assigned once from the view found during mapping; no expression writes to it, so its text
   * comes only from callers.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemAuthorNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAuthorNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Parent and attach flag go straight through; with attachToRoot false the parent only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorNotesBinding>inflateInternal(inflater, R.layout.item_author_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root must be added to a container by the caller.
    return ViewDataBinding.<ItemAuthorNotesBinding>inflateInternal(inflater, R.layout.item_author_notes, null, false, component);
  }

  public static ItemAuthorNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by R.layout.item_author_notes, so view must be that layout's root.
    return (ItemAuthorNotesBinding)bind(component, view, R.layout.item_author_notes);
  }
}
