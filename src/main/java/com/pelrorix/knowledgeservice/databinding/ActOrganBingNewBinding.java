/*
 * Base binding type for the act_organ_bing_new layout. It holds the four views that have ids and
 * the two bindable variables, an OrganizationControlNew and an OrganizationListBean, and leaves
 * the setters to a subclass so it can schedule rebinding. The static inflate and bind methods all
 * route to ViewDataBinding, passing either the caller's component or the default one from
 * DataBindingUtil.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew;
import com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean;

public abstract class ActOrganBingNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected OrganizationControlNew mViewCtrl;

  @Bindable
  protected OrganizationListBean mOrganizationListBean;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will register; the
   * view arguments come already found in the inflated layout.
   */
  protected ActOrganBingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flState, TextView titleBarTv, TextView tvBack, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flState = flState;
    this.titleBarTv = titleBarTv;
    this.tvBack = tvBack;
    this.tvState = tvState;
  }

  /**
   * Abstract so that a subclass can mark its dirty bits and request a rebind along with storing
   * the value; the getter only returns the stored field.
   */
  public abstract void setViewCtrl(@Nullable OrganizationControlNew viewCtrl);

  @Nullable
  public OrganizationControlNew getViewCtrl() {
    return mViewCtrl;
  }

  public abstract void setOrganizationListBean(@Nullable OrganizationListBean organizationListBean);

  @Nullable
  public OrganizationListBean getOrganizationListBean() {
    return mOrganizationListBean;
  }

  @NonNull
  public static ActOrganBingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrganBingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActOrganBingNewBinding>inflateInternal(inflater, R.layout.act_organ_bing_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrganBingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrganBingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent-based layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ActOrganBingNewBinding>inflateInternal(inflater, R.layout.act_organ_bing_new, null, false, component);
  }

  public static ActOrganBingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrganBingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_organ_bing_new; the cast expects the binding found
    // for that layout to be of this type.
    return (ActOrganBingNewBinding)bind(component, view, R.layout.act_organ_bing_new);
  }
}
