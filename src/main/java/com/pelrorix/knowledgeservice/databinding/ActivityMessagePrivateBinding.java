/*
 * Holds typed references to the views of the activity_message_private layout, plus a bindable
 * JournalInfoBean slot, and offers static factories that inflate or wrap that layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id. The overloads without a component argument pass DataBindingUtil's default
 * component. Callers therefore get a concrete subclass instance from the framework rather than
 * constructing one. The view fields are final and set once by the protected constructor, while
 * storing journalInfo is left to the subclass's setJournalInfo.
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

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ActivityMessagePrivateBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader lcHeader;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final SmartRefreshLayout srRefreshLayout;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvBack;

  /**
   * Backing value for the journalInfo variable. The subclass setter writes it and getJournalInfo
   * reads it back; it is null until set.
   */
  @Bindable
  protected JournalInfoBean mJournalInfo;

  /**
   * Only subclasses call this, passing views already located in the inflated hierarchy.
   * _localFieldCount goes to the base class, which sizes its observable-field slots from it.
   */
  protected ActivityMessagePrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader lcHeader, RecyclerView rvRecyclerView, SmartRefreshLayout srRefreshLayout,
      TextView titleBarTv, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lcHeader = lcHeader;
    this.rvRecyclerView = rvRecyclerView;
    this.srRefreshLayout = srRefreshLayout;
    this.titleBarTv = titleBarTv;
    this.tvBack = tvBack;
  }

  public abstract void setJournalInfo(@Nullable JournalInfoBean JournalInfo);

  @Nullable
  public JournalInfoBean getJournalInfo() {
    return mJournalInfo;
  }

  @NonNull
  public static ActivityMessagePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root, when non-null,
    // only supplies layout parameters.
    return (ActivityMessagePrivateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_private, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ActivityMessagePrivateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_private, null, false, component);
  }

  public static ActivityMessagePrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagePrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_message_private instead of inflating a new one.
    // The layout id lets the base bind choose the matching binding.
    return (ActivityMessagePrivateBinding)bind(component, view, R.layout.activity_message_private);
  }
}
