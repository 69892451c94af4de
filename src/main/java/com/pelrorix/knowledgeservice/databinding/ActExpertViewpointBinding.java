/*
 * Gives typed access to the views of the act_expert_viewpoint layout, including a nested binding
 * for an included no-content hint layout, plus one bindable ExpertViewpointControl. The static
 * inflate and bind factories resolve the layout through R.layout.act_expert_viewpoint and let
 * ViewDataBinding create the concrete subclass. That subclass fills every field and implements
 * setViewCtrl.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.thought.viewControl.ExpertViewpointControl;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

public abstract class ActExpertViewpointBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final CustomSearchBar csSearch;

  /**
   * Holds the binding of the included layout, not a plain view, so its views are reached through
   * this object; the concrete subclass forwards invalidation and lifecycle owner changes to it.
   */
  @NonNull
  public final LayoutNoContentHintDbBinding llNoContentHint;

  @NonNull
  public final SwipeRefreshLayout sfContainer;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvBack;

  /**
   * Written only by the subclass's setViewCtrl and read back by getViewCtrl; it stays null until a
   * control is set.
   */
  @Bindable
  protected ExpertViewpointControl mViewCtrl;

  /**
   * _localFieldCount reserves observable slots; the concrete subclass passes 1, which it uses to
   * observe llNoContentHint.
   */
  protected ActExpertViewpointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView canContentView, CustomSearchBar csSearch,
      LayoutNoContentHintDbBinding llNoContentHint, SwipeRefreshLayout sfContainer,
      TextView titleBarTv, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.csSearch = csSearch;
    this.llNoContentHint = llNoContentHint;
    this.sfContainer = sfContainer;
    this.titleBarTv = titleBarTv;
    this.tvBack = tvBack;
  }

  public abstract void setViewCtrl(@Nullable ExpertViewpointControl viewCtrl);

  @Nullable
  public ExpertViewpointControl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Same as the four-argument overload with the default component, which is null unless one was
   * installed through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActExpertViewpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActExpertViewpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActExpertViewpointBinding>inflateInternal(inflater, R.layout.act_expert_viewpoint, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActExpertViewpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActExpertViewpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActExpertViewpointBinding>inflateInternal(inflater, R.layout.act_expert_viewpoint, null, false, component);
  }

  /**
   * Intended for a view tree already inflated from act_expert_viewpoint; ViewDataBinding chooses
   * the binding from that layout id, and the cast relies on it.
   */
  @NonNull
  public static ActExpertViewpointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActExpertViewpointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActExpertViewpointBinding)bind(component, view, R.layout.act_expert_viewpoint);
  }
}
