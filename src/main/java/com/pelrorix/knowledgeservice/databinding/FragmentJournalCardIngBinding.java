/*
 * Gives typed access to the views of the fragment_journal_card_ing layout. Its static factories
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the data
 * binding library turns that id into a concrete binding such as FragmentJournalCardIngBindingImpl.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The view fields
 * are assigned once in the constructor, so callers read them after inflate or bind returns.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;
import com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView;

/**
 * Abstract so that the library can supply the subclass that actually looks the views up; callers
 * only ever see this type.
 */
public abstract class FragmentJournalCardIngBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHaveList;

  @NonNull
  public final LinearLayout llImageCode;

  @NonNull
  public final LinearLayout llJnMember;

  @NonNull
  public final LinearLayout llJnNotMember;

  @NonNull
  public final LinearLayout llNotHaveList;

  @NonNull
  public final ListViewInScrollView lvJournalCardIng;

  @NonNull
  public final CustomSlideToUnlockView slideToUnlock;

  /**
   * Root of the layout: the subclass passes bindings[0], the view mapBindings records for the
   * root, as this field.
   */
  @NonNull
  public final NestedScrollView svContext;

  @NonNull
  public final TextView tvNoCanBuyList;

  @NonNull
  public final TextView tvRule;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * Argument order must match the subclass's casts exactly. The five LinearLayout parameters share
   * one type, so swapping two of them would still compile but would bind the wrong view.
   */
  protected FragmentJournalCardIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView canContentView, EditText etCode, EditText etImageCode, EditText etSearchKey,
      ImageView ivImageCode, ImageView ivSearch, LinearLayout llHaveList, LinearLayout llImageCode,
      LinearLayout llJnMember, LinearLayout llJnNotMember, LinearLayout llNotHaveList,
      ListViewInScrollView lvJournalCardIng, CustomSlideToUnlockView slideToUnlock,
      NestedScrollView svContext, TextView tvNoCanBuyList, TextView tvRule) {
    // The superclass must be set up first, because Java allows no field assignment before super().
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.etSearchKey = etSearchKey;
    this.ivImageCode = ivImageCode;
    this.ivSearch = ivSearch;
    this.llHaveList = llHaveList;
    this.llImageCode = llImageCode;
    this.llJnMember = llJnMember;
    this.llJnNotMember = llJnNotMember;
    this.llNotHaveList = llNotHaveList;
    this.lvJournalCardIng = lvJournalCardIng;
    this.slideToUnlock = slideToUnlock;
    this.svContext = svContext;
    this.tvNoCanBuyList = tvNoCanBuyList;
    this.tvRule = tvRule;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and attachToRoot true adds the
   * inflated tree to root.
   */
  @NonNull
  public static FragmentJournalCardIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen binding component in place of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static FragmentJournalCardIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_journal_card_ing and returns the binding the library built for
    // it, cast to this type.
    return ViewDataBinding.<FragmentJournalCardIngBinding>inflateInternal(inflater, R.layout.fragment_journal_card_ing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentJournalCardIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJournalCardIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentJournalCardIngBinding>inflateInternal(inflater, R.layout.fragment_journal_card_ing, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout, instead of inflating a new
   * tree.
   */
  public static FragmentJournalCardIngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalCardIngBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns a general ViewDataBinding, hence the cast; the layout id tells the
    // library which binding class to build for view.
    return (FragmentJournalCardIngBinding)bind(component, view, R.layout.fragment_journal_card_ing);
  }
}
