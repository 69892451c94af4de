/*
 * Holds direct, typed references to the views of the activity_journal_card_main_xx layout, and
 * creates them either by inflating that layout or by binding to a view tree already inflated from
 * it. Each inflate and bind overload without a component argument passes the default binding
 * component to its deprecated sibling, which does the work. The layout declares no variables, so
 * the concrete subclass only fills these references and keeps a dirty flag.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.NoScrollViewPager;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityJournalCardMainXxBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveScrollerLayout cslContainer;

  @NonNull
  public final LinearLayout llNotLogin;

  @NonNull
  public final View llTitle;

  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View vAnchor;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Receives views the subclass has already located. Each view is stored once in a final field, so
   * a binding never points at a different view later. _localFieldCount is the number of observable
   * slots the subclass watches; the subclass shown passes 0.
   */
  protected ActivityJournalCardMainXxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveScrollerLayout cslContainer, LinearLayout llNotLogin, View llTitle,
      TabLayout tlContent, TabLayout tlType, TextView tvLogin, View vAnchor, View view5,
      View view6, NoScrollViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslContainer = cslContainer;
    this.llNotLogin = llNotLogin;
    this.llTitle = llTitle;
    this.tlContent = tlContent;
    this.tlType = tlType;
    this.tvLogin = tvLogin;
    this.vAnchor = vAnchor;
    this.view5 = view5;
    this.view6 = view6;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityJournalCardMainXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root, if given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJournalCardMainXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJournalCardMainXxBinding>inflateInternal(inflater, R.layout.activity_journal_card_main_xx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJournalCardMainXxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJournalCardMainXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the XML layout parameters of the root view are not resolved
    // against a parent, and the caller must add the returned view itself.
    return ViewDataBinding.<ActivityJournalCardMainXxBinding>inflateInternal(inflater, R.layout.activity_journal_card_main_xx, null, false, component);
  }

  public static ActivityJournalCardMainXxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJournalCardMainXxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this same layout; the result is cast to
    // this type.
    return (ActivityJournalCardMainXxBinding)bind(component, view, R.layout.activity_journal_card_main_xx);
  }
}
