/*
 * Abstract binding for the activity_account_new layout that holds direct references to its views:
 * the balance area, the service grid, the amount and rule texts, the charge-card input, the pay
 * button and the slide-to-unlock control. It declares no variables, so it only provides typed
 * access to views. The static inflate and bind methods pass R.layout.activity_account_new to the
 * data binding library.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.GridViewInScrollView;
import com.pelrorix.knowledgeservice.widget.NumberScrollTextView;
import com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView;

public abstract class ActivityAccountNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btSelectPay;

  @NonNull
  public final EditText etChargeCard;

  /**
   * Several fields use the app's own widget classes. The layout must declare these exact classes,
   * or the cast in the subclass constructor fails.
   */
  @NonNull
  public final GridViewInScrollView gvDetailService;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final CustomSlideToUnlockView slideToUnlock;

  /**
   * spTop is typed as a plain View.
   */
  @NonNull
  public final View spTop;

  @NonNull
  public final ScrollView svAccount;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final NumberScrollTextView tvBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRule;

  /**
   * The argument order must match the subclass's super call. Each field is final and is assigned
   * only here.
   */
  protected ActivityAccountNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSelectPay, EditText etChargeCard, GridViewInScrollView gvDetailService,
      LinearLayout llBalance, CustomSlideToUnlockView slideToUnlock, View spTop, ScrollView svAccount,
      TextView titleBarTv, TextView tvBack, NumberScrollTextView tvBalance, TextView tvMoney,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSelectPay = btSelectPay;
    this.etChargeCard = etChargeCard;
    this.gvDetailService = gvDetailService;
    this.llBalance = llBalance;
    this.slideToUnlock = slideToUnlock;
    this.spTop = spTop;
    this.svAccount = svAccount;
    this.titleBarTv = titleBarTv;
    this.tvBack = tvBack;
    this.tvBalance = tvBalance;
    this.tvMoney = tvMoney;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ActivityAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the globally set DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ActivityAccountNewBinding>inflateInternal(inflater, R.layout.activity_account_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout params are applied.
    return ViewDataBinding.<ActivityAccountNewBinding>inflateInternal(inflater, R.layout.activity_account_new, null, false, component);
  }

  public static ActivityAccountNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_account_new layout for this cast to hold.
    return (ActivityAccountNewBinding)bind(component, view, R.layout.activity_account_new);
  }
}
