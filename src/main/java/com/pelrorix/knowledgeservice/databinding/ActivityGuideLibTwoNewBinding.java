/*
 * Exposes typed references to every named view in the second guide library layout, along with
 * factories that inflate or bind it. Besides the back, title, search and tab views, it holds three
 * LinearLayout containers, llNew, llHot and llOther, and a CustomScrollViewPager. Seven
 * LinearLayout options share a name suffix with an ImageView and a TextView, for example btHot,
 * ivHot and tvHot. Every inflate overload ends in inflateInternal with activity_guide_lib_two_new,
 * and bind overloads wrap a view already inflated from it. DataBindingUtil's default component is
 * used when none is given.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CustomScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGuideLibTwoNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btHot;

  @NonNull
  public final LinearLayout btJune;

  @NonNull
  public final LinearLayout btMarch;

  @NonNull
  public final LinearLayout btNew;

  @NonNull
  public final LinearLayout btNewLive;

  @NonNull
  public final LinearLayout btPublish;

  /**
   * Unlike the other bt fields, btSearch is an ImageView, not a LinearLayout.
   */
  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final LinearLayout btYear;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivJune;

  @NonNull
  public final ImageView ivMarch;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivNewLive;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJune;

  @NonNull
  public final TextView tvMarch;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewLive;

  @NonNull
  public final TextView tvPublish;

  /**
   * Despite its tv prefix, tvSubject holds an ImageView, so TextView methods cannot be called on
   * it.
   */
  @NonNull
  public final ImageView tvSubject;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final CustomScrollViewPager vpRecommendContent;

  /**
   * A subclass must pass all thirty views in exactly this order. The order is alphabetical by
   * field name and differs from the slot order in the id table of
   * ActivityGuideLibTwoNewBindingImpl.
   */
  protected ActivityGuideLibTwoNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btHot, LinearLayout btJune, LinearLayout btMarch,
      LinearLayout btNew, LinearLayout btNewLive, LinearLayout btPublish, ImageView btSearch,
      LinearLayout btYear, ImageView ivHot, ImageView ivJune, ImageView ivMarch, ImageView ivNew,
      ImageView ivNewLive, ImageView ivPublish, ImageView ivYear, LinearLayout llHot,
      LinearLayout llNew, LinearLayout llOther, TabLayout tabType, TextView titleBarTv,
      TextView tvBack, TextView tvHot, TextView tvJune, TextView tvMarch, TextView tvNew,
      TextView tvNewLive, TextView tvPublish, ImageView tvSubject, TextView tvYear,
      CustomScrollViewPager vpRecommendContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHot = btHot;
    this.btJune = btJune;
    this.btMarch = btMarch;
    this.btNew = btNew;
    this.btNewLive = btNewLive;
    this.btPublish = btPublish;
    this.btSearch = btSearch;
    this.btYear = btYear;
    this.ivHot = ivHot;
    this.ivJune = ivJune;
    this.ivMarch = ivMarch;
    this.ivNew = ivNew;
    this.ivNewLive = ivNewLive;
    this.ivPublish = ivPublish;
    this.ivYear = ivYear;
    this.llHot = llHot;
    this.llNew = llNew;
    this.llOther = llOther;
    this.tabType = tabType;
    this.titleBarTv = titleBarTv;
    this.tvBack = tvBack;
    this.tvHot = tvHot;
    this.tvJune = tvJune;
    this.tvMarch = tvMarch;
    this.tvNew = tvNew;
    this.tvNewLive = tvNewLive;
    this.tvPublish = tvPublish;
    this.tvSubject = tvSubject;
    this.tvYear = tvYear;
    this.vpRecommendContent = vpRecommendContent;
  }

  @NonNull
  public static ActivityGuideLibTwoNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses root for layout parameters and attaches the new view to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideLibTwoNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideLibTwoNewBinding>inflateInternal(inflater, R.layout.activity_guide_lib_two_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideLibTwoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideLibTwoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityGuideLibTwoNewBinding>inflateInternal(inflater, R.layout.activity_guide_lib_two_new, null, false, component);
  }

  public static ActivityGuideLibTwoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideLibTwoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of a view inflated from activity_guide_lib_two_new and
    // casts it to this type.
    return (ActivityGuideLibTwoNewBinding)bind(component, view, R.layout.activity_guide_lib_two_new);
  }
}
