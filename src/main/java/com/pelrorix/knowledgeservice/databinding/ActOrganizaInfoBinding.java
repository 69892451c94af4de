/*
 * Declares the typed binding for the act_organiza_info layout. It exposes five LinearLayout rows
 * and two title-bar TextViews as final fields, and holds two bindable variables: an
 * OrganizationBingIn and an OrganizationBingInfoAct controller. Their setters are abstract, while
 * the getters read the protected fields directly. The static inflate and bind overloads all
 * resolve to ViewDataBinding with this layout id, using the default component when none is given.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.organization.activity.OrganizationBingInfoAct;
import com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationBingIn;

public abstract class ActOrganizaInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDepartments;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOrganizationName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvBack;

  /**
   * Written by a subclass's setter and read back unchanged by getOrganizationBingIn; the field
   * stays null until that setter runs.
   */
  @Bindable
  protected OrganizationBingIn mOrganizationBingIn;

  @Bindable
  protected OrganizationBingInfoAct mViewCtrl;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount is the number of
   * observable registration slots that the subclass needs.
   */
  protected ActOrganizaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDepartments, LinearLayout llEmail, LinearLayout llName,
      LinearLayout llOrganizationName, LinearLayout llPhone, TextView titleBarTv,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDepartments = llDepartments;
    this.llEmail = llEmail;
    this.llName = llName;
    this.llOrganizationName = llOrganizationName;
    this.llPhone = llPhone;
    this.titleBarTv = titleBarTv;
    this.tvBack = tvBack;
  }

  public abstract void setViewCtrl(@Nullable OrganizationBingInfoAct viewCtrl);

  @Nullable
  public OrganizationBingInfoAct getViewCtrl() {
    return mViewCtrl;
  }

  public abstract void setOrganizationBingIn(@Nullable OrganizationBingIn organizationBingIn);

  @Nullable
  public OrganizationBingIn getOrganizationBingIn() {
    return mOrganizationBingIn;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated hierarchy is added to that parent;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActOrganizaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrganizaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActOrganizaInfoBinding>inflateInternal(inflater, R.layout.act_organiza_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrganizaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrganizaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the hierarchy is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActOrganizaInfoBinding>inflateInternal(inflater, R.layout.act_organiza_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from act_organiza_info instead of inflating a new one.
   */
  public static ActOrganizaInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrganizaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_organiza_info, so it yields this binding
    // type.
    return (ActOrganizaInfoBinding)bind(component, view, R.layout.act_organiza_info);
  }
}
