/*
 * Gives typed access to the five mapped views of the fragment_journal_card_ing_x2 layout: a scroll
 * root, a search bar, a container, a text view and a RecyclerView. Its static factories inflate
 * that layout or bind an existing view of it. All of them pass
 * R.layout.fragment_journal_card_ing_x2 to ViewDataBinding, and the library picks the concrete
 * subclass from that id. The fields are final and are set only by the constructor.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

/**
 * Abstract; a library-selected subclass performs the view lookup and calls the constructor below.
 */
public abstract class FragmentJournalCardIngX2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final CustomSearchBar csbSearch;

  @NonNull
  public final LinearLayout llJnMember;

  /**
   * The layout root; the subclass passes bindings[0] here.
   */
  @NonNull
  public final NestedScrollView svContext;

  @NonNull
  public final TextView tvNoCanBuyList;

  /**
   * Arguments after the first three must match the subclass's cast order. The subclass passes 0
   * for _localFieldCount because nothing observable is tracked.
   */
  protected FragmentJournalCardIngX2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView canContentView, CustomSearchBar csbSearch,
      LinearLayout llJnMember, NestedScrollView svContext, TextView tvNoCanBuyList) {
    // Must run before the fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.csbSearch = csbSearch;
    this.llJnMember = llJnMember;
    this.svContext = svContext;
    this.tvNoCanBuyList = tvNoCanBuyList;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static FragmentJournalCardIngX2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJournalCardIngX2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_journal_card_ing_x2 and casts the resulting binding to this type.
    return ViewDataBinding.<FragmentJournalCardIngX2Binding>inflateInternal(inflater, R.layout.fragment_journal_card_ing_x2, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static FragmentJournalCardIngX2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJournalCardIngX2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is not attached anywhere; the caller places getRoot() into a hierarchy.
    return ViewDataBinding.<FragmentJournalCardIngX2Binding>inflateInternal(inflater, R.layout.fragment_journal_card_ing_x2, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing new is inflated.
   */
  public static FragmentJournalCardIngX2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalCardIngX2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns ViewDataBinding, hence the cast; the layout id selects the binding
    // class.
    return (FragmentJournalCardIngX2Binding)bind(component, view, R.layout.fragment_journal_card_ing_x2);
  }
}
