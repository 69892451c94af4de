/*
 * Declares the institution screen's bound views (state frame, title, back and state texts) and two
 * bindable variables: an OrganizationListBean and an OrganizationControl. The subclass implements
 * the abstract setters, which store the value and schedule a rebind; the getters here just return
 * what was last stored. Static inflate and bind methods route through ViewDataBinding using
 * R.layout.act_organ_bing.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

/**
 * Binding for act_organ_bing: the institution card with its state badge, bound to the institution
 * and the OrganizationControl.
 */
public abstract class ActOrganBingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flState;

  @NonNull
  public final android.widget.TextView titleBarTv;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvState;

  @Bindable
  protected com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean mOrganizationListBean;

  /**
   * The controller the layout can call into; it is null until setViewCtrl runs.
   */
  @Bindable
  protected com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl mViewCtrl;

  /**
   * Views arrive in this parameter order from the concrete subclass. The two variables are not
   * constructor arguments; they are set afterwards through the setters.
   */
  protected ActOrganBingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flState,
      android.widget.TextView titleBarTv,
      android.widget.TextView tvBack,
      android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flState = flState;
    this.titleBarTv = titleBarTv;
    this.tvBack = tvBack;
    this.tvState = tvState;
  }

  /**
   * Implemented by the subclass, which stores the bean into mOrganizationListBean. Passing null is
   * allowed by the annotation.
   */
  public abstract void setOrganizationListBean(@Nullable com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean organizationListBean);

  @Nullable
  public com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean getOrganizationListBean() {
    // Returns the stored field directly, so it yields null before the first set.
    return mOrganizationListBean;
  }

  /**
   * Also implemented by the subclass. Null is permitted, which leaves the layout without a
   * controller.
   */
  public abstract void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl viewCtrl);

  @Nullable
  public com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActOrganBingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrganBingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates. Root and attachToRoot are
    // passed through unchanged.
    return ViewDataBinding.<ActOrganBingBinding>inflateInternal(inflater, R.layout.act_organ_bing, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrganBingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrganBingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root still has to be added to a container or set as
    // content.
    return ViewDataBinding.<ActOrganBingBinding>inflateInternal(inflater, R.layout.act_organ_bing, null, false, component);
  }

  public static ActOrganBingBinding bind(@NonNull View view) {
    // Binds an already-inflated act_organ_bing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrganBingBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by the layout id, and the result is cast to this class.
    return (ActOrganBingBinding)bind(component, view, R.layout.act_organ_bing);
  }
}
