/*
 * Declares the journal-page binding type. It exposes a search bar, a RecyclerView, a
 * SwipeRefreshLayout and the binding of an included no-content-hint layout. The static inflate and
 * bind overloads all end in the ViewDataBinding helpers with the fragment_fp_journal layout. A
 * subclass must supply the view lookups and keep the included binding in step with this one.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

public abstract class FragmentFpJournalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final CustomSearchBar csSearch;

  /**
   * A complete binding of its own rather than a plain view. Its views are reached through its
   * fields, and its pending work is flushed when this binding executes.
   */
  @NonNull
  public final LayoutNoContentHintDbBinding inNoContentHint;

  @NonNull
  public final SwipeRefreshLayout sfContainer;

  /**
   * The subclass passes 1 as _localFieldCount so the included binding can be watched as local
   * field 0.
   */
  protected FragmentFpJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView canContentView, CustomSearchBar csSearch,
      LayoutNoContentHintDbBinding inNoContentHint, SwipeRefreshLayout sfContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.csSearch = csSearch;
    this.inNoContentHint = inNoContentHint;
    this.sfContainer = sfContainer;
  }

  @NonNull
  public static FragmentFpJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFpJournalBinding>inflateInternal(inflater, R.layout.fragment_fp_journal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFpJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFpJournalBinding>inflateInternal(inflater, R.layout.fragment_fp_journal, null, false, component);
  }

  public static FragmentFpJournalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFpJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind being given this layout's id.
    return (FragmentFpJournalBinding)bind(component, view, R.layout.fragment_fp_journal);
  }
}
