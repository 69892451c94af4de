/*
 * Declares the typed binding for one pending-manuscript row: it exposes the LinearLayout with id
 * linearLayout4 and keeps an optional ManuscriptVM in the bindable field mManuscriptVM, which a
 * subclass writes through setManuscriptVM. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_pending_mt layout id. The
 * overloads without a component supply DataBindingUtil's default component. Rows are inflated
 * first and then given their view model.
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
 * Binding for item_pending_mt, one pending manuscript row bound to a ManuscriptVM.
 */
public abstract class ItemPendingMtBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearLayout4;

  /**
   * getManuscriptVM returns this as stored; it is null until setManuscriptVM runs in a subclass.
   */
  @Bindable
  protected com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM mManuscriptVM;

  protected ItemPendingMtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
  }

  public abstract void setManuscriptVM(@Nullable com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM manuscriptVM);

  @Nullable
  public com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM getManuscriptVM() {
    return mManuscriptVM;
  }

  @NonNull
  public static ItemPendingMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both entry points produce
    // the same binding for item_pending_mt.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingMtBinding>inflateInternal(inflater, R.layout.item_pending_mt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingMtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's XML layout params are not
    // applied until a parent adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingMtBinding>inflateInternal(inflater, R.layout.item_pending_mt, null, false, component);
  }

  public static ItemPendingMtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingMtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_pending_mt, the layout id passed to bind.
    return (ItemPendingMtBinding)bind(component, view, R.layout.item_pending_mt);
  }
}
