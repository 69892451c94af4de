/*
 * Exposes typed, non-null references to the views of layout fragment_journal_card_ing_x3 and
 * offers static ways to get them: inflate the layout, with or without a parent, or bind a view
 * tree that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. Overloads
 * without a component use DataBindingUtil's default component. The concrete subclass decides which
 * inflated view lands in each field. The fields are final and set once in the constructor, and the
 * class declares no variable setters, so a binding only holds view handles.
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

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView;

public abstract class FragmentJournalCardIngX3Binding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final LinearLayout llImageCode;

  @NonNull
  public final LinearLayout llJnNotMember;

  @NonNull
  public final CustomSlideToUnlockView slideToUnlock;

  @NonNull
  public final NestedScrollView svContext;

  @NonNull
  public final TextView tvRule;

  /**
   * Called only by subclasses once they have found the views in the inflated tree;
   * _localFieldCount is how many observable fields the subclass tracks, and it goes straight to
   * ViewDataBinding.
   */
  protected FragmentJournalCardIngX3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etImageCode, ImageView ivImageCode,
      LinearLayout llImageCode, LinearLayout llJnNotMember, CustomSlideToUnlockView slideToUnlock,
      NestedScrollView svContext, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.ivImageCode = ivImageCode;
    this.llImageCode = llImageCode;
    this.llJnNotMember = llJnNotMember;
    this.slideToUnlock = slideToUnlock;
    this.svContext = svContext;
    this.tvRule = tvRule;
  }

  @NonNull
  public static FragmentJournalCardIngX3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it; with true it is added before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJournalCardIngX3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalCardIngX3Binding>inflateInternal(inflater, R.layout.fragment_journal_card_ing_x3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJournalCardIngX3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJournalCardIngX3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and
    // without layout parameters taken from a parent.
    return ViewDataBinding.<FragmentJournalCardIngX3Binding>inflateInternal(inflater, R.layout.fragment_journal_card_ing_x3, null, false, component);
  }

  @NonNull
  public static FragmentJournalCardIngX3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJournalCardIngX3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_journal_card_ing_x3; a view from
    // another layout does not produce this type.
    return (FragmentJournalCardIngX3Binding)bind(component, view, R.layout.fragment_journal_card_ing_x3);
  }
}
