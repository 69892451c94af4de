/*
 * Declares the typed view and included-binding fields for the important-journal detail layout,
 * plus the item data variable that the implementation pushes into the embedded journal row. Every
 * static inflate and bind overload resolves to R.layout.activity_importent_journals_detail. The
 * shorter overloads fill in the default binding component from DataBindingUtil. The concrete
 * setter for the item data is left to a subclass, while the getter here only returns the stored
 * field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.thought.model.ImportantJournalsItemData;

public abstract class ActivityImportentJournalsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  @Bindable
  protected ImportantJournalsItemData mItemData;

  @NonNull
  public final ItemRvImportantJournalsBinding inJournalInfo;

  @NonNull
  public final CoomTitlebarNewBinding inTitle;

  protected ActivityImportentJournalsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView canContentView,
      ItemRvImportantJournalsBinding inJournalInfo, CoomTitlebarNewBinding inTitle) {
    // _localFieldCount sizes the slots for observed objects; the implementation passes 2, one for
    // each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.inJournalInfo = inJournalInfo;
    this.inTitle = inTitle;
  }

  public abstract void setItemData(@Nullable ImportantJournalsItemData itemData);

  @Nullable
  public ImportantJournalsItemData getItemData() {
    return mItemData;
  }

  @NonNull
  public static ActivityImportentJournalsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Non-deprecated entry point that fills in the default component before delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportentJournalsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the inflated view is not added to parent, which then only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityImportentJournalsDetailBinding>inflateInternal(inflater, R.layout.activity_importent_journals_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityImportentJournalsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportentJournalsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityImportentJournalsDetailBinding>inflateInternal(inflater, R.layout.activity_importent_journals_detail, null, false, component);
  }

  public static ActivityImportentJournalsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportentJournalsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view should come from this layout.
    return (ActivityImportentJournalsDetailBinding)bind(component, view, R.layout.activity_importent_journals_detail);
  }
}
