/*
 * Holds typed references to three views of layout fragment_journal_card_over, a RecyclerView and
 * two LinearLayouts, and lets callers get a binding either by inflating that layout or by binding
 * an existing view tree. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload in ViewDataBinding.bind, always with R.layout.fragment_journal_card_over.
 * Overloads without a component use DataBindingUtil's default. The fields are final and assigned
 * only in the protected constructor, which a concrete subclass calls after it has found the views.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;

public abstract class FragmentJournalCardOverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final LinearLayout llHaveList;

  @NonNull
  public final LinearLayout llNotHaveList;

  /**
   * Stores the views as given; _localFieldCount sizes the observer slots that ViewDataBinding
   * keeps for this binding.
   */
  protected FragmentJournalCardOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView canContentView, LinearLayout llHaveList,
      LinearLayout llNotHaveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.llHaveList = llHaveList;
    this.llNotHaveList = llNotHaveList;
  }

  @NonNull
  public static FragmentJournalCardOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJournalCardOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed on uncast; inflateInternal picks the concrete
    // binding class from the layout id.
    return ViewDataBinding.<FragmentJournalCardOverBinding>inflateInternal(inflater, R.layout.fragment_journal_card_over, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJournalCardOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJournalCardOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root view is returned detached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<FragmentJournalCardOverBinding>inflateInternal(inflater, R.layout.fragment_journal_card_over, null, false, component);
  }

  @NonNull
  public static FragmentJournalCardOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJournalCardOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_journal_card_over.
    return (FragmentJournalCardOverBinding)bind(component, view, R.layout.fragment_journal_card_over);
  }
}
