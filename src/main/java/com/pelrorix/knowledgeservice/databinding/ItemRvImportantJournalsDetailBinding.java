/*
 * Declares the binding type for a journal detail row: it holds the bindable item data and provides
 * static factories that inflate or bind the item_rv_important_journals_detail layout. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * it to the matching overload, and that overload calls inflateInternal or bind.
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
import com.pelrorix.knowledgeservice.thought.model.ImportentJournalDetailItemData;

public abstract class ItemRvImportantJournalsDetailBinding extends ViewDataBinding {
  @Bindable
  protected ImportentJournalDetailItemData mItemData;

  protected ItemRvImportantJournalsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the item, marks it dirty and requests a rebind of the row's views.
   */
  public abstract void setItemData(@Nullable ImportentJournalDetailItemData itemData);

  @Nullable
  public ImportentJournalDetailItemData getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemRvImportantJournalsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvImportantJournalsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvImportantJournalsDetailBinding>inflateInternal(inflater, R.layout.item_rv_important_journals_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvImportantJournalsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvImportantJournalsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated unattached, so the parent does not supply any layout
    // params.
    return ViewDataBinding.<ItemRvImportantJournalsDetailBinding>inflateInternal(inflater, R.layout.item_rv_important_journals_detail, null, false, component);
  }

  public static ItemRvImportantJournalsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvImportantJournalsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the library returns a binding created for this layout.
    return (ItemRvImportantJournalsDetailBinding)bind(component, view, R.layout.item_rv_important_journals_detail);
  }
}
