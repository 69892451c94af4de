/*
 * Gives typed access to the views of the fragment_journal_card_ing_x1 layout, which holds more
 * views than the plain card layout. Besides the search, code entry and slide control views, it
 * adds a second RecyclerView with its own list containers, a ConstraintLayout, extra TextViews and
 * two plain View fields. Its static factories inflate that layout or attach to an existing view of
 * it. All of them pass R.layout.fragment_journal_card_ing_x1 to ViewDataBinding, which resolves
 * the concrete subclass. The fields are final and are filled from the constructor arguments only.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;
import com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView;

/**
 * Abstract; the concrete class that looks up the views is chosen by the library from the layout
 * id.
 */
public abstract class FragmentJournalCardIngX1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  /**
   * A second RecyclerView, separate from canContentView; the subclass passes bindings[14] here and
   * bindings[26] to canContentView.
   */
  @NonNull
  public final RecyclerView canContentViewNot;

  @NonNull
  public final ConstraintLayout clSp;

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
  public final LinearLayout llHaveListNot;

  @NonNull
  public final LinearLayout llImageCode;

  @NonNull
  public final LinearLayout llJnMember;

  @NonNull
  public final LinearLayout llJnNotMember;

  @NonNull
  public final LinearLayout llNotHaveListIng;

  @NonNull
  public final LinearLayout llNotHaveListNot;

  @NonNull
  public final LinearLayout llSeeOver;

  @NonNull
  public final ListViewInScrollView lvJournalCardIng;

  @NonNull
  public final CustomSlideToUnlockView slideToUnlock;

  /**
   * The layout root, taken from bindings[0] by the subclass.
   */
  @NonNull
  public final NestedScrollView svContext;

  @NonNull
  public final TextView tvNoCanBuyList;

  @NonNull
  public final TextView tvQdh;

  @NonNull
  public final TextView tvQgm;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSeeover;

  /**
   * Typed only as View, so the layout may give any view class here; reaching subclass methods
   * needs a cast.
   */
  @NonNull
  public final View vX1;

  @NonNull
  public final View vX2;

  /**
   * Takes 26 views after the three base arguments, and their order must match the subclass's
   * casts. Same-typed runs such as the eight LinearLayouts and the five TextViews would still
   * compile if reordered, but would then wire the wrong views.
   */
  protected FragmentJournalCardIngX1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView canContentView, RecyclerView canContentViewNot,
      ConstraintLayout clSp, EditText etCode, EditText etImageCode, EditText etSearchKey,
      ImageView ivImageCode, ImageView ivSearch, LinearLayout llHaveList, LinearLayout llHaveListNot,
      LinearLayout llImageCode, LinearLayout llJnMember, LinearLayout llJnNotMember,
      LinearLayout llNotHaveListIng, LinearLayout llNotHaveListNot, LinearLayout llSeeOver,
      ListViewInScrollView lvJournalCardIng, CustomSlideToUnlockView slideToUnlock,
      NestedScrollView svContext, TextView tvNoCanBuyList, TextView tvQdh, TextView tvQgm,
      TextView tvRule, TextView tvSeeover, View vX1, View vX2) {
    // Must come first; the fields below can only be assigned after the superclass constructor
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.canContentViewNot = canContentViewNot;
    this.clSp = clSp;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.etSearchKey = etSearchKey;
    this.ivImageCode = ivImageCode;
    this.ivSearch = ivSearch;
    this.llHaveList = llHaveList;
    this.llHaveListNot = llHaveListNot;
    this.llImageCode = llImageCode;
    this.llJnMember = llJnMember;
    this.llJnNotMember = llJnNotMember;
    this.llNotHaveListIng = llNotHaveListIng;
    this.llNotHaveListNot = llNotHaveListNot;
    this.llSeeOver = llSeeOver;
    this.lvJournalCardIng = lvJournalCardIng;
    this.slideToUnlock = slideToUnlock;
    this.svContext = svContext;
    this.tvNoCanBuyList = tvNoCanBuyList;
    this.tvQdh = tvQdh;
    this.tvQgm = tvQgm;
    this.tvRule = tvRule;
    this.tvSeeover = tvSeeover;
    this.vX1 = vX1;
    this.vX2 = vX2;
  }

  /**
   * root provides layout parameters, and attachToRoot decides whether the inflated tree is added
   * to it, as with LayoutInflater.
   */
  @NonNull
  public static FragmentJournalCardIngX1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit binding component rather than the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentJournalCardIngX1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_journal_card_ing_x1 and casts the library's binding to this type.
    return ViewDataBinding.<FragmentJournalCardIngX1Binding>inflateInternal(inflater, R.layout.fragment_journal_card_ing_x1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentJournalCardIngX1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJournalCardIngX1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached; the caller adds getRoot() to a view hierarchy.
    return ViewDataBinding.<FragmentJournalCardIngX1Binding>inflateInternal(inflater, R.layout.fragment_journal_card_ing_x1, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, without inflating again.
   */
  public static FragmentJournalCardIngX1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalCardIngX1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast is needed because the static bind returns ViewDataBinding; the layout id selects which
    // binding is built.
    return (FragmentJournalCardIngX1Binding)bind(component, view, R.layout.fragment_journal_card_ing_x1);
  }
}
