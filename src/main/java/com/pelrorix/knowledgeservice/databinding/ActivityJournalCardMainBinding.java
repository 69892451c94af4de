/*
 * Holds typed references to the journal card screen's views. These are a title view, a
 * not-logged-in panel with a login text, a ConsecutiveScrollerLayout, an anchor view, a TabLayout
 * and a NoScrollViewPager. There is no bindable variable, so the class only supplies view access
 * and the inflate and bind entry points. All of those entry points resolve to
 * R.layout.activity_journal_card_main, and the ones without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ActivityJournalCardMainBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveScrollerLayout cslContainer;

  @NonNull
  public final LinearLayout llNotLogin;

  /**
   * Typed only as View, so callers must cast it to reach anything beyond the base View API.
   */
  @NonNull
  public final View llTitle;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final TextView tvLogin;

  /**
   * Also a plain View reference, with no behavior of its own in this binding.
   */
  @NonNull
  public final View vAnchor;

  @NonNull
  public final NoScrollViewPager vpContent;

  protected ActivityJournalCardMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsecutiveScrollerLayout cslContainer, LinearLayout llNotLogin,
      View llTitle, TabLayout tlType, TextView tvLogin, View vAnchor, NoScrollViewPager vpContent) {
    // The base constructor records the root and the number of observable slots, which the
    // implementation sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cslContainer = cslContainer;
    this.llNotLogin = llNotLogin;
    this.llTitle = llTitle;
    this.tlType = tlType;
    this.tvLogin = tvLogin;
    this.vAnchor = vAnchor;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityJournalCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; parent and attachToParent behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJournalCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflation paths end here or in the parentless overload below, both bound to the same
    // layout id.
    return ViewDataBinding.<ActivityJournalCardMainBinding>inflateInternal(inflater, R.layout.activity_journal_card_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityJournalCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJournalCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the returned root is not attached, so the caller must add it to a
    // container or set it as content.
    return ViewDataBinding.<ActivityJournalCardMainBinding>inflateInternal(inflater, R.layout.activity_journal_card_main, null, false, component);
  }

  public static ActivityJournalCardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJournalCardMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so callers should pass a view inflated from this layout.
    return (ActivityJournalCardMainBinding)bind(component, view, R.layout.activity_journal_card_main);
  }
}
